// Stand-in for the generator's runtime: focus, and repriseSaisie (focus, then the current event ends).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	/** Ends the current event: thrown by repriseSaisie only, caught by the execution thread. */
	public static final class RepriseSaisie extends RuntimeException
	{
		private RepriseSaisie() { super(null, null, false, false); }
	}

	public static void donneFocus(WDChamp champ) { champ.donnerFocus(); }

	public static void repriseSaisie(WDChamp champ)
	{
		champ.donnerFocus();
		throw new RepriseSaisie();
	}
}
