// Stand-in for the generator's runtime: the Android context, the open activities and the window whose code is running.
package fr.pcsoft.wdjava.core.context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte
{
	private static volatile Context s_contexteAppli;
	private static volatile WDFenetre s_fenetreEnCours;
	private static final List<Activity> s_activites = new CopyOnWriteArrayList<>();

	/** The Application context: the current Application (tests start a new one each time), else the one the launcher gave. */
	public static Context getContexteAppli()
	{
		try
		{
			Object appli = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
			if (appli != null) return (Context) appli;
		}
		catch (ReflectiveOperationException e) {}
		return s_contexteAppli;
	}

	public static void setContexteAppli(Context contexte) { s_contexteAppli = contexte.getApplicationContext(); }

	/** The window whose event runs now, else the window in front. */
	public static WDFenetre getMaFenetre()
	{
		WDFenetre f = s_fenetreEnCours;
		if (f != null) return f;
		Activity a = getActivite();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	public static WDFenetre setFenetreEnCours(WDFenetre fenetre)
	{
		WDFenetre avant = s_fenetreEnCours;
		s_fenetreEnCours = fenetre;
		return avant;
	}

	/** The activity in front: the last one created or resumed that is still alive. */
	public static Activity getActivite()
	{
		for (int i = s_activites.size() - 1; i >= 0; i--)
		{
			Activity a = s_activites.get(i);
			if (!a.isFinishing() && !a.isDestroyed()) return a;
		}
		return null;
	}

	public static List<Activity> getActivites() { return s_activites; }

	public static void activiteDevant(Activity a)
	{
		s_activites.remove(a);
		s_activites.add(a);
	}

	public static void activiteDetruite(Activity a) { s_activites.remove(a); }

	/** Runs r on the main thread: now when called there, else posted. */
	public static void executerThreadUI(Runnable r)
	{
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else new Handler(Looper.getMainLooper()).post(r);
	}
}
