/*
 * Holds two import helpers. One converts a fixed set of lowercase accented vowels in a string to
 * uppercase. The other closes file handles 1 to 3, deletes the VSContratos folder on the sd card
 * and creates it again.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCPIMPORTACAO extends WDCollProcAndroid {
    /**
     * Only the accented letters listed below change, each in its own replace pass. Plain letters
     * and other accented letters such as ç or õ stay as they are, so "não é" becomes "nÃo É". The
     * argument object is changed in place and is also returned.
     */
    public static WDObjet fWD_replace_Minuscula(WDObjet vWD_Texto) {
        initExecProcGlobale("Replace_Minuscula");
        try {            
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00e1"), new WDChaineA("\u00c1")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00e9"), new WDChaineA("\u00c9")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00ed"), new WDChaineA("\u00cd")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00f3"), new WDChaineA("\u00d3")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00fa"), new WDChaineA("\u00da")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00e3"), new WDChaineA("\u00c3")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00e1"), new WDChaineA("\u00c1")));
            vWD_Texto.setValeur(WDAPIChaine.remplace(vWD_Texto, new WDChaineA("\u00ea"), new WDChaineA("\u00ca")));
        } finally {
            finExecProcGlobale();
        }
        return vWD_Texto;
    }
    public static void fWD_exclui_Arquivos() {
        initExecProcGlobale("Exclui_Arquivos");
        try {            
            // Handles 1, 2 and 3 are closed before the folder is removed, so none of them is still
            // open on a file inside it.
            WDAPIFichier.fFerme(1);
            WDAPIFichier.fFerme(2);
            WDAPIFichier.fFerme(3);
            WDAPIFichier.fRepSupprime(new WDChaineA("/mnt/sdcard/VSContratos").getString(), 1);
            // The folder is created only when it is absent, so it exists after the call whether or
            // not the delete removed it.
            if (WDAPIFichier.fRepertoireExiste(new WDChaineA("/mnt/sdcard/VSContratos").getString()).opEgal(false)) {
                WDAPIFichier.fRepCree(new WDChaineA("/mnt/sdcard/VSContratos").getString());
            }
        } finally {
            finExecProcGlobale();
        }
    }
}
