// Stand-in for the generator's runtime: a one-dimension array of values or of structures.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDTableauSimple extends WDObjet
{
	private final List<WDObjet> m_elements = new ArrayList<>();
	private final IWDAllocateur m_allocateur;

	/** An array of structures made by allocateur. */
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
		for (int i = 0; i < tailles[0]; i++) m_elements.add(allocateur.creerInstance());
	}

	/** An array of simple values of the type typeWL. */
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeWL)
	{
		m_allocateur = null;
		for (int i = 0; i < tailles[0]; i++) m_elements.add(new WDChaineU());
	}

	public int getNbElements() { return m_elements.size(); }

	public WDObjet getElement(int i) { return m_elements.get(i); }

	public void supprimerTout() { m_elements.clear(); }

	/** Adds a new element made by the allocator and answers it. */
	public WDObjet ajouterElement()
	{
		WDObjet e = m_allocateur.creerInstance();
		m_elements.add(e);
		return e;
	}

	public String getString() { throw new UnsupportedOperationException("tableau"); }
}
