// Stand-in for the generator's runtime: numeric checks.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINum
{
	public static WDObjet estNumerique(WDObjet v) { return new WDBooleen(v.isNumerique() || WDObjet.estNombre(v.getString())); }
}
