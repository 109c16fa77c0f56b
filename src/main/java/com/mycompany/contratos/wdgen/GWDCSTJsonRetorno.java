/*
 * Holds one Retorno record: a contract id, a Parcela number, an integer code RET and its text
 * RET_MSG. These are exposed to the WDStructure base by lowercase name and by index 0 to 3, each
 * lookup falling back to the parent.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTJsonRetorno extends WDStructure {
    public WDObjet mWD_IDContratos = new  WDEntier();
    public WDObjet mWD_Parcela_Nro = new  WDEntier();
    public WDObjet mWD_RET = new  WDEntier();
    public WDObjet mWD_RET_MSG = new  WDChaineA();

    public GWDCSTJsonRetorno() {}

    protected WDObjet getMembreByName(String sNomMembre) {
        // Only the exact lowercase names idcontratos, parcela_nro, ret and ret_msg match here. Any
        // other string, including a mixed-case one such as "RET", goes to the parent lookup.
        return (sNomMembre.equals("idcontratos") ? mWD_IDContratos : (sNomMembre.equals("parcela_nro") ? mWD_Parcela_Nro : (sNomMembre.equals("ret") ? mWD_RET : (sNomMembre.equals("ret_msg") ? mWD_RET_MSG : super.getMembreByName(sNomMembre)))));
    }

    /**
     * Cases 0 to 3 follow the field declaration order and return true, with each member marked
     * non-static and serialisable.
     */
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre) {
        boolean bTrouve= true;
        switch (nIndice) {
            case 0 :
            membre.m_refMembre = mWD_IDContratos;
            membre.m_strNomMembre = "mWD_IDContratos";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "IDContratos";
            membre.m_bSerialisable = true;
            break ;
            case 1 :
            membre.m_refMembre = mWD_Parcela_Nro;
            membre.m_strNomMembre = "mWD_Parcela_Nro";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Parcela_Nro";
            membre.m_bSerialisable = true;
            break ;
            case 2 :
            membre.m_refMembre = mWD_RET;
            membre.m_strNomMembre = "mWD_RET";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "RET";
            membre.m_bSerialisable = true;
            break ;
            case 3 :
            membre.m_refMembre = mWD_RET_MSG;
            membre.m_strNomMembre = "mWD_RET_MSG";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "RET_MSG";
            membre.m_bSerialisable = true;
            break ;
            default :
            // Index 4 and above go to the parent shifted by four, so index 5 becomes parent index
            // 1. The offset must equal the number of cases above.
            bTrouve = super.getMembreByIndex(nIndice - 4, membre);
            break ;
        };
        return bTrouve;
    }

}
