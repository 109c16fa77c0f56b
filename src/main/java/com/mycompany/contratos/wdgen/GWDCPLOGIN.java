/*
 * Checks the login stored in the parametros record with id 1 against funcionarios_sd. When the
 * login and password match, it copies the employee's supervisor value, and sometimes the employee
 * id, into parametros and into globals on GWDPContratos. A second procedure rebuilds the app's
 * shared notification. Verifica_Funcionario writes back to whichever parametros record the first
 * search positioned, so nothing may move that file's position between the two searches and
 * hModifie.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCPLOGIN extends WDCollProcAndroid {
    /**
     * Returns 1 when the login exists and the password matches, 0 when the login exists but the
     * password differs, and a void value when no employee has that login. When vWD_baixou equals
     * 1, the employee id comes from funcionarios_sd and is also saved into
     * parametros.id_fucnionario; otherwise the id already stored in parametros is used.
     */
    public static WDObjet fWD_verifica_Funcionario(WDObjet vWD_baixou) {
        initExecProcGlobale("Verifica_Funcionario");
        try {            
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd")).opEgal(true)) {
                if ((WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("senha").opDiff(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd").getRubriqueSansCasseNiAccent("senha")))) {
                    return new WDEntier(0);
                } else {
                    WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("supervisor").setValeur(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd").getRubriqueSansCasseNiAccent("supervisor"));
                    if (vWD_baixou.opEgal(1)) {
                        WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_fucnionario").setValeur(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd").getRubriqueSansCasseNiAccent("funcionariosid"));
                        GWDPContratos.vWD_vrCodFuncionario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd").getRubriqueSansCasseNiAccent("funcionariosid"));
                    } else {
                        GWDPContratos.vWD_vrCodFuncionario.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_fucnionario"));
                    }
                    GWDPContratos.vWD_vrsupervisor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd").getRubriqueSansCasseNiAccent("supervisor"));
                    // hModifie saves the supervisor value and the id copied above into the current
                    // parametros record, so it must come after those assignments.
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
                    // supervisor_dias is read from parametros, not from the employee row, so it
                    // keeps whatever value was stored earlier.
                    GWDPContratos.vWD_vrDiasSupervisor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("supervisor_dias"));
                    
                    return new WDEntier(1);
                }
            } else {
                return new WDVoid("fWD_verifica_Funcionario");
            }
        } finally {
            finExecProcGlobale();
        }
    }
    public static void fWD_aDICIONA_NOTIF() {
        initExecProcGlobale("ADICIONA_NOTIF");
        try {            
            // The shared notification is removed before its message, title and active-application
            // flag are set, and is then added again. As a result, repeated calls refresh the one
            // global notification object.
            WDAPINotification.notifSupprime(GWDPContratos.vWD_gSporadicNotification);
            GWDPContratos.vWD_gSporadicNotification.setProp(EWDPropriete.PROP_MESSAGE, "VS Contratos Ativo");
            GWDPContratos.vWD_gSporadicNotification.setProp(EWDPropriete.PROP_TITRE, "VS Contratos");
            GWDPContratos.vWD_gSporadicNotification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
            WDAPINotification.notifAjoute(GWDPContratos.vWD_gSporadicNotification);
        } finally {
            finExecProcGlobale();
        }
    }
}
