// Stand-in for the generator's runtime: walk over the pieces of a string cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String m_chaine, m_separateur;
	private int m_position;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		m_variable = variable;
		m_chaine = chaine;
		m_separateur = separateur;
	}

	/** Each piece of chaine in turn goes into variable (an empty string has none). */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	public boolean testParcours()
	{
		if (m_position < 0 || m_chaine.isEmpty() || m_position > m_chaine.length()) return false;
		int fin = m_chaine.indexOf(m_separateur, m_position);
		if (fin < 0) fin = m_chaine.length();
		m_variable.setValeur(m_chaine.substring(m_position, fin));
		m_position = fin == m_chaine.length() ? -1 : fin + m_separateur.length();
		return true;
	}

	public WDObjet getVariableParcours() { return m_variable; }

	public void finParcours() {}
}
