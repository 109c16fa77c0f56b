// Stand-in for the generator's runtime: debug checks and traces, to the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class Debug
{
	private static final String TAG = "WDDebug";

	private Debug() {}

	public static void logException(String sMessage, Throwable e) { Log.w(TAG, sMessage, e); }

	/** Logs sMessage when the condition does not hold; execution goes on. */
	public static void assertTrue(boolean bCondition, String sMessage)
	{
		if (!bCondition)
			Log.e(TAG, sMessage);
	}
}
