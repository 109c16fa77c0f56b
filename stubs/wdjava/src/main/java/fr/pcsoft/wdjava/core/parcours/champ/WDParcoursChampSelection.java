// Stand-in for the generator's runtime: walk over the selected rows of a list box.
package fr.pcsoft.wdjava.core.parcours.champ;

import java.util.Iterator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

public class WDParcoursChampSelection implements IWDParcours
{
	private final WDListe m_liste;
	private final Iterator<Integer> m_selection;
	private int m_ligne = -1;

	private WDParcoursChampSelection(WDListe liste)
	{
		m_liste = liste;
		m_selection = liste.getSelection().iterator();
	}

	/** The walk's current row is the list's getValeurAffichee(). */
	public static IWDParcours pourTout(WDListe liste, int options) { return new WDParcoursChampSelection(liste); }

	public boolean testParcours()
	{
		m_ligne = m_selection.hasNext() ? m_selection.next() : -1;
		m_liste.setCourante(m_ligne);
		return m_ligne >= 0;
	}

	/** The current row, 1-based. */
	public WDObjet getVariableParcours() { return new WDEntier(m_ligne + 1); }

	public void finParcours() { m_liste.setCourante(-1); }
}
