// Stand-in for the generator's runtime: maths functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIMath
{
	public static WDObjet abs(WDObjet v) { return v.opInf(0) ? new WDReel(0).opMoins(v) : v; }
}
