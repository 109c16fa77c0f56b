/*
 * Marks customer rows as sent by running one SQL UPDATE on the Clientes_SD table through the data
 * source named dsUpdate, between the start and end calls of the global procedure
 * Marca_Enviado_Solicitacoes.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

class GWDCPEXPORTACAO extends WDCollProcAndroid {
    public static void fWD_marca_Enviado_Solicitacoes() {
        initExecProcGlobale("Marca_Enviado_Solicitacoes");
        try {            
            WDObjet vWD_dsUpdate;
            WDObjet vWD_vrString;
            vWD_dsUpdate = new WDSourceDonnees();
            vWD_vrString = new WDChaineA();
            ((WDSourceDonnees) vWD_dsUpdate).setNomSource("dsUpdate");
            // The statement has no WHERE clause, so Transmitido becomes 1 on every row of
            // Clientes_SD, not only on rows handled in the current run.
            vWD_vrString.setValeur("update Clientes_SD set Clientes_SD.Transmitido = 1");
            WDAPIHF.hExecuteRequeteSQL(vWD_dsUpdate, new WDEntier(0), vWD_vrString.getString());
        } finally {
            finExecProcGlobale();
        }
    }
}
