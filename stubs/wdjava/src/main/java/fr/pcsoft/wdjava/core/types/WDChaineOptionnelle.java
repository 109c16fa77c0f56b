// Stand-in for the generator's runtime: a separator that is dropped when the text it is appended to is empty.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineOptionnelle extends WDObjet
{
	private final String m_separateur;
	private final String m_suite;

	public WDChaineOptionnelle(String separateur) { this(separateur, ""); }

	private WDChaineOptionnelle(String separateur, String suite) { m_separateur = separateur; m_suite = suite; }

	public String getString() { return m_separateur + m_suite; }

	public WDObjet opPlus(Object o) { return new WDChaineOptionnelle(m_separateur, m_suite + of(o).getString()); }

	/** The text that follows debut: the separator only when debut is not empty. */
	public String apres(String debut) { return debut.isEmpty() ? m_suite : debut + m_separateur + m_suite; }
}
