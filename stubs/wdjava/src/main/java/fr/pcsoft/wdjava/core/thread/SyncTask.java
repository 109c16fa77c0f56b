// Stand-in for the generator's runtime: runs a task on its own looper thread and waits, with a timeout, for its result.
package fr.pcsoft.wdjava.core.thread;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.HandlerThread;

public abstract class SyncTask
{
	private volatile CountDownLatch m_signaux;
	private volatile Object m_resultat;
	private volatile RuntimeException m_erreur;

	/** Starts the work, on the task's looper thread; the work ends through setResult. */
	protected abstract void onExecute();

	/**
	 * Runs onExecute and waits until setResult was called nSignaux times or nDelaiMs ms passed (the result is null then).
	 * A failure of onExecute is thrown again, prefixed with sContexteErreur.
	 */
	public final void execute(int nSignaux, String sContexteErreur, int nDelaiMs) throws InterruptedException
	{
		m_signaux = new CountDownLatch(nSignaux);
		HandlerThread thread = new HandlerThread(getClass().getSimpleName());
		thread.start();
		new Handler(thread.getLooper()).post(() ->
		{
			try
			{
				onExecute();
			}
			catch (RuntimeException e)
			{
				m_erreur = e;
				while (m_signaux.getCount() > 0)
					m_signaux.countDown();
			}
		});
		try
		{
			m_signaux.await(nDelaiMs, TimeUnit.MILLISECONDS);
		}
		finally
		{
			thread.quitSafely();
		}
		if (m_erreur != null)
			throw new IllegalStateException(sContexteErreur + " : " + m_erreur.getMessage(), m_erreur);
	}

	/** Gives the result and signals the waiting execute. */
	public void setResult(Object resultat)
	{
		m_resultat = resultat;
		m_signaux.countDown();
	}

	public Object getResult() { return m_resultat; }
}
