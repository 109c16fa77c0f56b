// Stand-in for the generator's runtime: the serial execution thread that runs the generated event code and the automatic procedures.
package fr.pcsoft.wdjava.core.application.executor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProcExecutorThread
{
	private static WDProcExecutorThread s_instance;

	private final ScheduledThreadPoolExecutor m_executeur = new ScheduledThreadPoolExecutor(1, r ->
	{
		Thread t = new Thread(r, "WDExecution");
		t.setDaemon(true);
		return t;
	});
	private final AtomicInteger m_nbTaches = new AtomicInteger(), m_nbAttentes = new AtomicInteger();
	/** Event code queued by executer, running or waiting (automatic procedures aside). */
	private final AtomicInteger m_nbCode = new AtomicInteger();
	private final List<Future<?>> m_procAuto = new CopyOnWriteArrayList<>();
	private volatile Thread m_thread;
	private volatile Throwable m_erreur;

	public static synchronized WDProcExecutorThread getInstance()
	{
		if (s_instance == null) s_instance = new WDProcExecutorThread();
		return s_instance;
	}

	/** True while event code runs or waits to run, unless it waits for the user (a dialog). */
	public boolean isOccupe() { return m_nbTaches.get() > 0 && m_nbAttentes.get() == 0; }

	/** Queues event code of the window (null: none); a repriseSaisie ends it quietly. */
	public void executer(WDFenetre fenetre, Runnable code)
	{
		m_nbTaches.incrementAndGet();
		m_nbCode.incrementAndGet();
		Runnable r = () ->
		{
			try { code.run(); }
			finally { m_nbCode.decrementAndGet(); }
		};
		try { m_executeur.execute(() -> lancer(fenetre, r)); }
		catch (RejectedExecutionException e)
		{
			m_nbCode.decrementAndGet();
			m_nbTaches.decrementAndGet();
		}
	}

	/** A field's event: dropped while other event code is pending (the UI is blocked while it runs or waits on a dialog). */
	public void executerEvenement(WDFenetre fenetre, Runnable code)
	{
		if (m_nbCode.get() == 0) executer(fenetre, code);
	}

	private void lancer(WDFenetre fenetre, Runnable code)
	{
		m_thread = Thread.currentThread();
		WDFenetre avant = WDContexte.setFenetreEnCours(fenetre);
		try { code.run(); }
		catch (WDAPIDivers.RepriseSaisie e) {}
		catch (Throwable t)
		{
			m_erreur = t;
			Log.e("WDExecution", "Erro no código", t);
		}
		finally
		{
			WDContexte.setFenetreEnCours(avant);
			m_nbTaches.decrementAndGet();
		}
	}

	public boolean isThreadExecution() { return Thread.currentThread() == m_thread; }

	/** The execution thread waits for the user (counted once the dialog shows, on the main thread). */
	public void debutAttente() { m_nbAttentes.incrementAndGet(); }

	public void finAttente() { m_nbAttentes.decrementAndGet(); }

	/** The last error raised by event code, cleared (the test driver reports it). */
	public Throwable extraireErreur()
	{
		Throwable t = m_erreur;
		m_erreur = null;
		return t;
	}

	/**
	 * Schedules the automatic procedure fWD_<nom>_autoWX of the project's collections: first run after nDelai
	 * hundredths of a second, then again nPeriode hundredths after each run ends (0: once).
	 */
	public void initExecAutoProcedure_GEN(String nom, int nMode, long nDelai, int nPeriode, int nOptions)
	{
		Method m = WDProjet.getInstance().getProcedureAuto(nom);
		Runnable r = () ->
		{
			m_nbTaches.incrementAndGet();
			lancer(null, () -> invoquer(m));
		};
		m_procAuto.add(nPeriode > 0 ? m_executeur.scheduleWithFixedDelay(r, nDelai * 10, nPeriode * 10L, TimeUnit.MILLISECONDS)
				: m_executeur.schedule(r, nDelai * 10, TimeUnit.MILLISECONDS));
	}

	private static void invoquer(Method m)
	{
		try { m.invoke(null); }
		catch (InvocationTargetException e) { throw WDProjet.relancer(e.getCause()); }
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}

	/** End of the program: the automatic procedures stop, the running code is interrupted, the next use starts a new thread. */
	public void arreter()
	{
		for (Future<?> f : m_procAuto) f.cancel(true);
		m_procAuto.clear();
		m_executeur.shutdownNow();
		synchronized (WDProcExecutorThread.class)
		{
			if (s_instance == this) s_instance = null;
		}
	}
}
