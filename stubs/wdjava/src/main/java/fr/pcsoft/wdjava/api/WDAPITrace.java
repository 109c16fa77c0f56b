// Stand-in for the generator's runtime: the debug trace, written to the Android log.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace
{
	public static void trace(WDObjet message) { android.util.Log.d("WDTrace", message.getString()); }
}
