// Stand-in for the generator's runtime: access to the application's Android context.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDAppManager
{
	private WDAppManager() {}

	public static Context getContext() { return WDContexte.getContexteAppli(); }
}
