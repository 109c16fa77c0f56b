/*
 * Reads a GPS position and copies its latitude and longitude into the global variables on
 * GWDPContratos, keeping the previous values when a coordinate comes back empty or zero.
 * fWD_getPosition does not read the position itself; it passes the name "GetPosition" to the
 * executor thread, the same name the reading method registers with initExecProcGlobale.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCPGPS extends WDCollProcAndroid {
    public static void fWD_getPosition_autoWX() {
        initExecProcGlobale("GetPosition");
        try {            
            WDObjet vWD_MyPosition = new  WDInstance(new WDGeoPosition());
            vWD_MyPosition.setValeur(WDAPIGPS.gpsRecuperePosition(1500));
            // Both tests use the non-short-circuit &, so both are evaluated. A latitude of 0 or ""
            // leaves VRLatitude unchanged, while -23.5 replaces it; the longitude line below
            // follows the same rule.
            GWDPContratos.vWD_VRLatitude.setValeur((vWD_MyPosition.getProp(EWDPropriete.PROP_LATITUDE).opDiff("") & vWD_MyPosition.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)) ? vWD_MyPosition.getProp(EWDPropriete.PROP_LATITUDE): GWDPContratos.vWD_VRLatitude);
            GWDPContratos.vWD_VRLongitude.setValeur((vWD_MyPosition.getProp(EWDPropriete.PROP_LONGITUDE).opDiff("") & vWD_MyPosition.getProp(EWDPropriete.PROP_LONGITUDE).opDiff(0)) ? vWD_MyPosition.getProp(EWDPropriete.PROP_LONGITUDE): GWDPContratos.vWD_VRLongitude);
        } finally {
            finExecProcGlobale();
        }
    }
    public static void fWD_getPosition() {
        WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("GetPosition", 0, 1500L, 500, 0);
    }
}
