// Stand-in for the generator's runtime: gives the calling thread a Looper when it has none.
package fr.pcsoft.wdjava.core.thread;

import android.os.Looper;

public final class LooperHelper
{
	private LooperHelper() {}

	public static void prepare()
	{
		if (Looper.myLooper() == null)
			Looper.prepare();
	}
}
