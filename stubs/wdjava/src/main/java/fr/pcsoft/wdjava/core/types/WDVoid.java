// Stand-in for the generator's runtime: what a procedure that returned nothing gives (reads as 0, "" and false).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet
{
	public WDVoid(String nomProcedure) {}

	public String getString() { return ""; }
	public double getDouble() { return 0; }
	public boolean getBoolean() { return false; }
}
