// Stand-in for the generator's runtime: a FOR EACH loop (records, selected rows, pieces of a string).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	void finParcours();

	/** The current element. */
	WDObjet getVariableParcours();
}
