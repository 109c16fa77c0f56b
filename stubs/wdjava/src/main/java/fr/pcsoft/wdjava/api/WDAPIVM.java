// Stand-in for the generator's runtime: test mode, waiting, end of the program.
package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPIVM
{
	/** Never the designer's test mode on a device. */
	public static WDObjet enModeTest() { return new WDBooleen(false); }

	/** Waits n hundredths of a second. */
	public static void multitache(int n)
	{
		try { Thread.sleep(Math.max(n, 0) * 10L); }
		catch (InterruptedException e) { Thread.currentThread().interrupt(); }
	}

	/** Every window is finished, threads and automatic procedures stop, the GPS ends; the process stays (no System.exit). */
	public static void finProgramme()
	{
		for (Activity a : WDContexte.getActivites()) WDContexte.executerThreadUI(a::finish);
		WDAPIThread.terminerTout();
		WDAPIGPS.gpsTermine();
		if (WDProjet.getInstance() != null) WDProjet.getInstance().fermetureProjet();
		WDProcExecutorThread.getInstance().arreter();
	}
}
