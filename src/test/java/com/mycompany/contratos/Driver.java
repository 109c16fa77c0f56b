/*
 * Lets tests drive the app the way a user does, through Robolectric activity controllers. Every
 * action (typing, clicking, selecting, answering a dialog, running code) ends in pomper. pomper
 * repeatedly idles the main looper, builds any activity the app started, destroys finished ones
 * and rethrows app errors. It stops once both the app's execution thread and the looper are idle,
 * or fails after the time limit. m_activites acts as the back stack in launch order: its last
 * non-finishing entry is the activity in front, and every field lookup searches that activity by
 * view tag.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.activite.WDActiviteLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Drives the app under Robolectric: starts it from the launcher activity, builds each activity it starts, pumps the
 * main looper until the execution thread is idle or waits on a dialog, answers dialogs, types into and clicks fields
 * (by their names) of the window in front.
 */
public class Driver
{
	/**
	 * Time limit for one pomper call. The clock restarts on every call, so a chain of actions can
	 * take longer than this in total.
	 */
	private static final long DELAI_MS = 60_000;
	/**
	 * Kept from oldest to newest; lancer moves a reordered activity to the end. Entries are never
	 * removed once destroyed, so readers skip the finishing ones.
	 */
	private final List<ActivityController<? extends Activity>> m_activites = new ArrayList<>();

	/**
	 * Ends what a previous start left (windows, threads, automatic procedures), starts the app and pumps. Every location
	 * provider is off first (the GPS answers at once, no 15 s wait): a test that wants a fix enables one and simulates it.
	 */
	public static Driver demarrer()
	{
		// Order matters: the program is ended and pending start intents are cleared before the
		// launcher is built. Otherwise pomper would build activities left queued by an earlier
		// start.
		WDAPIVM.finProgramme();
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		// Every provider the LocationManager reports is turned off through its shadow. A test that
		// wants a provider must enable it after demarrer returns.
		for (String p : lm.getAllProviders()) shadowOf(lm).setProviderEnabled(p, false);
		Driver d = new Driver();
		// setup() runs create, start, postCreate, resume and visible, so the launcher is already
		// in front before the first pump.
		d.m_activites.add(Robolectric.buildActivity(WDActiviteLanceur.class).setup());
		return d.pomper();
	}

	/**
	 * Pumps until the execution thread is idle (or waits for a dialog's answer) and the main looper too: builds the
	 * activities the app starts, destroys the finished ones; an error in the app's code fails the test.
	 */
	public Driver pomper()
	{
		long fin = System.currentTimeMillis() + DELAI_MS;
		while (true)
		{
			// Runs every task now due on the paused main looper. The execution thread can post
			// more work while this loop sleeps, which is why it repeats.
			shadowOf(Looper.getMainLooper()).idle();
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i != null)
			{
				// The loop restarts at once, so a newly built activity runs the work it posted
				// before any idle check happens.
				lancer(i);
				continue;
			}
			for (ActivityController<? extends Activity> c : m_activites)
				if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
			Throwable t = WDProcExecutorThread.getInstance().extraireErreur();
			// Any Throwable from app code on the execution thread fails the calling test at once.
			// The app's own stack is kept as the cause.
			if (t != null) throw new AssertionError("Erro no código do app: " + t, t);
			// Returns only when, in the same pass, the execution thread is not busy and the looper
			// has nothing due.
			if (!WDProcExecutorThread.getInstance().isOccupe() && shadowOf(Looper.getMainLooper()).isIdle()) return this;
			if (System.currentTimeMillis() > fin) fail("O thread de execução não terminou em " + DELAI_MS + " ms");
			// The 5 ms sleep gives the execution thread time to advance between looper passes.
			try { Thread.sleep(5); }
			catch (InterruptedException e) { throw new AssertionError(e); }
		}
	}

	/** An activity the app started: built, or brought to the front (FLAG_ACTIVITY_REORDER_TO_FRONT). */
	private void lancer(Intent i)
	{
		Class<? extends Activity> classe;
		// The class comes from the intent's component name. A name that does not resolve fails the
		// test as an AssertionError.
		try { classe = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class); }
		catch (ClassNotFoundException e) { throw new AssertionError(e); }
		// With REORDER_TO_FRONT, a live activity of the same class is moved to the end and gets
		// the intent through newIntent instead of being rebuilt. Removing the entry inside the
		// for-each is only possible because return follows at once, before the iterator moves on.
		if ((i.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)
			for (ActivityController<? extends Activity> c : m_activites)
				if (c.get().getClass() == classe && !c.get().isFinishing())
				{
					m_activites.remove(c);
					m_activites.add(c);
					c.newIntent(i);
					return;
				}
		// In every other case a new instance is built with the intent, fully set up and placed at
		// the end of the list.
		m_activites.add(Robolectric.buildActivity(classe, i).setup());
	}

	/** The activity in front. */
	public Activity activite()
	{
		// Scans from the newest entry down. Returns null when every activity is finishing, for
		// example after the app has ended.
		for (int i = m_activites.size() - 1; i >= 0; i--)
			if (!m_activites.get(i).get().isFinishing()) return m_activites.get(i).get();
		return null;
	}

	/** The window in front (null: none, e.g. after Encerrar). */
	public WDFenetre fenetre()
	{
		Activity a = activite();
		// Only a WDActivite carries a window. The launcher or any other activity gives null.
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreActivite() : null;
	}

	public String nomFenetre() { return fenetre() == null ? null : fenetre().getNom(); }

	/** The view of a field of the window in front. */
	public View vue(String champ)
	{
		// A field is the view whose tag equals its name, found under the decor view of the
		// activity in front. That means an activity must be in front, and views inside a separate
		// dialog window are not searched.
		View v = activite().getWindow().getDecorView().findViewWithTag(champ);
		assertNotNull("Campo " + champ + " não encontrado na janela " + nomFenetre(), v);
		return v;
	}

	/** What a field shows: a label's or a button's text, an edit's content, a gauge's caption. */
	public String texte(String champ)
	{
		View v = vue(champ);
		EditText e = trouver(v, EditText.class);
		// An EditText is taken first, even when a caption TextView comes before it. Otherwise the
		// first TextView found depth-first is used; EditText is itself a TextView.
		TextView t = e != null ? e : trouver(v, TextView.class);
		assertNotNull("Campo " + champ + " não mostra texto", t);
		return t.getText().toString();
	}

	public boolean visible(String champ) { return vue(champ).getVisibility() == View.VISIBLE; }

	/** The field that has the focus (Robolectric's Activity.getCurrentFocus() does not follow it), null when none. */
	public String champFocus()
	{
		// Walks up from the focused view until a parent carries a String tag, so an edit nested
		// inside a field reports that field's name. The walk stops at the root, whose parent is
		// not a View.
		for (View v = activite().getWindow().getDecorView().findFocus(); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
			if (v.getTag() instanceof String) return (String) v.getTag();
		return null;
	}

	/** The rows of a list. */
	public List<String> lignes(String liste)
	{
		ListView l = (ListView) vue(liste);
		List<String> lignes = new ArrayList<>();
		// Rows come from the adapter's items through toString, not from drawn row views, so rows
		// scrolled off screen are included. The tagged view itself must be the ListView, or the
		// cast throws.
		for (int i = 0; i < l.getAdapter().getCount(); i++) lignes.add(l.getAdapter().getItem(i).toString());
		return lignes;
	}

	public Driver saisir(String champ, String texte)
	{
		EditText e = trouver(vue(champ), EditText.class);
		assertNotNull("Campo " + champ + " não é de entrada", e);
		e.setText(texte);
		// pomper lets whatever the text change set off finish before the next chained step.
		return pomper();
	}

	public Driver clic(String champ)
	{
		View v = vue(champ);
		// A hidden field fails before any click. performClick returns false when the view has no
		// click listener, and that is reported as a field that does not react.
		assertTrue("Campo " + champ + " não está visível", v.getVisibility() == View.VISIBLE);
		assertTrue("Campo " + champ + " não reage ao clique", v.performClick());
		return pomper();
	}

	/** Touches the row of a list that shows this text (toggles it in a multiple-selection list). */
	public Driver selectionner(String liste, String ligne)
	{
		// indexOf gives the first row with exactly this text, so among duplicate rows the first
		// one is touched.
		int i = lignes(liste).indexOf(ligne);
		assertTrue("Linha " + ligne + " não está na lista " + liste, i >= 0);
		((ListView) vue(liste)).performItemClick(null, i, i);
		// The row view is passed as null and the id equals the position, so the app's item
		// listener must need neither.
		return pomper();
	}

	/** The dialog shown now, null when none. */
	public AlertDialog dialogue()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog still returns a dialog after it is dismissed; isShowing filters out
		// one that was already answered.
		return d != null && d.isShowing() ? d : null;
	}

	/** The message of the last dialog shown. */
	public String message()
	{
		// Unlike dialogue, this also reads a dismissed dialog, so repondre can quote the message
		// in its failure.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull("Nenhum diálogo", d);
		return shadowOf(d).getMessage().toString();
	}

	/** Clicks the button of the dialog shown that has this text (e.g. "OK", "Sim"). */
	public Driver repondre(String bouton)
	{
		AlertDialog d = dialogue();
		assertNotNull("Nenhum diálogo aberto para responder " + bouton, d);
		// Buttons are tried in the order positive, negative, neutral. The text must match exactly,
		// including case and accents.
		for (int w : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL})
		{
			Button b = d.getButton(w);
			if (b != null && b.getText().toString().equals(bouton))
			{
				b.performClick();
				return pomper();
			}
		}
		throw new AssertionError("O diálogo \"" + message() + "\" não tem o botão " + bouton);
	}

	/** Runs code on the app's execution thread (as event code runs), then pumps. */
	public Driver executer(Runnable code)
	{
		// The code is queued on the execution thread rather than run here. Callers can read its
		// results after executer returns, because pomper waits until that thread is no longer
		// busy.
		WDProcExecutorThread.getInstance().executer(null, code);
		return pomper();
	}

	/** Runs a procedure by name ("GPS.GetPosition_autoWX", "LOGIN.Verifica_Funcionario"...) on the execution thread. */
	public Driver executer(String procedure, WDObjet... parametres)
	{
		// The name and arguments go straight to executerProcedure, and the procedure's return
		// value is discarded.
		return executer(() -> WDProjet.getInstance().executerProcedure(procedure, parametres));
	}

	private static <T extends View> T trouver(View v, Class<T> classe)
	{
		if (classe.isInstance(v)) return classe.cast(v);
		// Depth-first, returning the first match. A ListView's children are never searched, so row
		// views cannot be taken for a field's edit or text.
		if (v instanceof ViewGroup && !(v instanceof ListView))
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				T t = trouver(((ViewGroup) v).getChildAt(i), classe);
				if (t != null) return t;
			}
		return null;
	}

	/** hRaz, the items (name, value, name, value...), hAjoute: a record written as the app writes it. */
	public static void ajoute(String fichier, Object... items)
	{
		// Starts from a reset record, so items not named keep their reset values rather than those
		// of the last record written.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		// Items alternate name, then value. An odd count throws ArrayIndexOutOfBoundsException on
		// the last name, and a name that is not a String throws ClassCastException.
		for (int i = 0; i < items.length; i += 2)
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) items[i]).setValeur(items[i + 1]);
		// A false result from hAjoute fails the test, so the setup never goes on with a record
		// that was not written.
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean());
	}
}
