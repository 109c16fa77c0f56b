// Stand-in for the generator's runtime: raises the runtime's errors.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager
{
	public static void raiseError(String message) { throw new RuntimeException(message); }

	/** Reports an error that does not stop the program: it goes to the Android log. */
	public static void report(String[] messages) { android.util.Log.w("WDErreur", String.join("\n", messages)); }
}
