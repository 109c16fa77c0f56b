// Stand-in for the generator's runtime: base of the global procedure collections (GWDCP*).
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid
{
	/** Entry and exit of a global procedure: nothing to keep. */
	protected static void initExecProcGlobale(String nom) {}
	protected static void finExecProcGlobale() {}
}
