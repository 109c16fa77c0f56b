/*
 * Describes a Parcelas record of ten typed fields. It exposes them to the WDStructure base in two
 * ways: by lowercase name through getMembreByName, and by position 0 to 9 through
 * getMembreByIndex. Both lookups pass anything else to the parent. Both return the field objects
 * themselves, so a write through either lookup changes this instance.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTJsonParcelas extends WDStructure {
    /**
     * Ids and the NaoPg and Fechado flags are integers and Valor_Recebido is a real number.
     * Latitude, longitude, date and time are kept as text.
     */
    public WDObjet mWD_IDContratos = new  WDEntier();
    public WDObjet mWD_Parcela_Nro = new  WDEntier();
    public WDObjet mWD_Valor_Recebido = new  WDReel();
    public WDObjet mWD_Latitude_Parc = new  WDChaineA();
    public WDObjet mWD_Longitude_Parc = new  WDChaineA();
    public WDObjet mWD_Data_Rec_Parc = new  WDChaineA();
    public WDObjet mWD_Hora_Rec_Parc = new  WDChaineA();
    public WDObjet mWD_FuncionariosID = new  WDEntier();
    public WDObjet mWD_NaoPg = new  WDEntier();
    public WDObjet mWD_Fechado = new  WDEntier();

    public GWDCSTJsonParcelas() {}

    /**
     * Matching uses equals on lowercase literals, so callers must pass the name already
     * lowercased. For example, "valor_recebido" returns mWD_Valor_Recebido, while "Valor_Recebido"
     * misses every branch and goes to super.getMembreByName.
     */
    protected WDObjet getMembreByName(String sNomMembre) {
        return (sNomMembre.equals("idcontratos") ? mWD_IDContratos : (sNomMembre.equals("parcela_nro") ? mWD_Parcela_Nro : (sNomMembre.equals("valor_recebido") ? mWD_Valor_Recebido : (sNomMembre.equals("latitude_parc") ? mWD_Latitude_Parc : (sNomMembre.equals("longitude_parc") ? mWD_Longitude_Parc : (sNomMembre.equals("data_rec_parc") ? mWD_Data_Rec_Parc : (sNomMembre.equals("hora_rec_parc") ? mWD_Hora_Rec_Parc : (sNomMembre.equals("funcionariosid") ? mWD_FuncionariosID : (sNomMembre.equals("naopg") ? mWD_NaoPg : (sNomMembre.equals("fechado") ? mWD_Fechado : super.getMembreByName(sNomMembre)))))))))));
    }

    /**
     * Each case fills membre with the field reference, the Java field name and the mixed-case WL
     * name, marks it non-static and serialisable, and returns true. Indices 0 to 9 follow the
     * order in which the fields are declared.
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
            membre.m_refMembre = mWD_Valor_Recebido;
            membre.m_strNomMembre = "mWD_Valor_Recebido";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Valor_Recebido";
            membre.m_bSerialisable = true;
            break ;
            case 3 :
            membre.m_refMembre = mWD_Latitude_Parc;
            membre.m_strNomMembre = "mWD_Latitude_Parc";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Latitude_Parc";
            membre.m_bSerialisable = true;
            break ;
            case 4 :
            membre.m_refMembre = mWD_Longitude_Parc;
            membre.m_strNomMembre = "mWD_Longitude_Parc";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Longitude_Parc";
            membre.m_bSerialisable = true;
            break ;
            case 5 :
            membre.m_refMembre = mWD_Data_Rec_Parc;
            membre.m_strNomMembre = "mWD_Data_Rec_Parc";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Data_Rec_Parc";
            membre.m_bSerialisable = true;
            break ;
            case 6 :
            membre.m_refMembre = mWD_Hora_Rec_Parc;
            membre.m_strNomMembre = "mWD_Hora_Rec_Parc";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Hora_Rec_Parc";
            membre.m_bSerialisable = true;
            break ;
            case 7 :
            membre.m_refMembre = mWD_FuncionariosID;
            membre.m_strNomMembre = "mWD_FuncionariosID";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "FuncionariosID";
            membre.m_bSerialisable = true;
            break ;
            case 8 :
            membre.m_refMembre = mWD_NaoPg;
            membre.m_strNomMembre = "mWD_NaoPg";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "NaoPg";
            membre.m_bSerialisable = true;
            break ;
            case 9 :
            membre.m_refMembre = mWD_Fechado;
            membre.m_strNomMembre = "mWD_Fechado";
            membre.m_bStatique = false;
            membre.m_strNomMembreWL = "Fechado";
            membre.m_bSerialisable = true;
            break ;
            default :
            // Indices past this structure's ten members are shifted down before the parent is
            // asked, so index 12 becomes parent index 2, and the parent's answer is returned.
            // Adding a field needs a new case here, a new name branch in getMembreByName, and this
            // offset raised to the new count.
            bTrouve = super.getMembreByIndex(nIndice - 10, membre);
            break ;
        };
        return bTrouve;
    }

}
