// Stand-in for the generator's runtime: runs procedures on threads of their own and keeps their persistent notifications.
package fr.pcsoft.wdjava.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPIThread
{
	private static final Map<String, Thread> s_threads = new ConcurrentHashMap<>();
	private static final Map<String, WDNotification> s_notifications = new ConcurrentHashMap<>();

	/** Runs the procedure "COLL.PROC" (or "Window.PROC") by name on a new thread, with a copy of the parameters' values taken now; the mode is not used. */
	public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet... params)
	{
		String proc = procedure.getString();
		WDObjet[] valeurs = new WDObjet[params.length];
		for (int i = 0; i < params.length; i++)
		{
			WDObjet v = params[i].getValeur();
			valeurs[i] = WDObjet.of(v.isNumerique() ? (Object) v.getDouble() : v.getString());
		}
		Thread t = new Thread(() ->
		{
			try { WDProjet.getInstance().executerProcedure(proc, valeurs); }
			finally { s_threads.remove(nom, Thread.currentThread()); }
		}, nom);
		s_threads.put(nom, t);
		t.start();
	}

	/** Shows the notification as ongoing for as long as the program runs (until terminerTout). */
	public static void threadPersistant(String nom, WDObjet notification)
	{
		WDNotification n = (WDNotification) notification.getValeur();
		n.setPersistante(true);
		s_notifications.put(nom, n);
		n.afficher();
	}

	/** End of the program: interrupts the threads still running and removes their persistent notifications. */
	public static void terminerTout()
	{
		for (Thread t : s_threads.values()) t.interrupt();
		s_threads.clear();
		for (WDNotification n : s_notifications.values())
		{
			n.setPersistante(false);
			n.annuler();
		}
		s_notifications.clear();
	}
}
