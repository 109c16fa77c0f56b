// Stand-in for the generator's runtime: writes the runtime's exceptions to the Android log.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public final class DebugLog
{
	private DebugLog() {}

	public static void logException(String sTag, Throwable e) { Log.w(sTag, e.getMessage(), e); }
}
