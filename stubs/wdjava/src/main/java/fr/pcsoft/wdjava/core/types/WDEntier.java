// Stand-in for the generator's runtime: an integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
	private long m_valeur;

	public WDEntier() {}
	public WDEntier(long valeur) { m_valeur = valeur; }

	public String getString() { return Long.toString(m_valeur); }
	public boolean isNumerique() { return true; }
	public double getDouble() { return m_valeur; }
	public long getLong() { return m_valeur; }
	public boolean getBoolean() { return m_valeur != 0; }

	public void setValeur(Object valeur)
	{
		if (valeur == this) return;
		WDObjet v = of(valeur).getValeur();
		m_valeur = v.isNumerique() ? (long) v.getDouble() : (long) parseDouble(v.getString());
	}
}
