// Stand-in for the generator's runtime: a boolean variable (reads as 1 or 0).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	private boolean m_valeur;

	public WDBooleen() {}
	public WDBooleen(boolean valeur) { m_valeur = valeur; }

	public String getString() { return m_valeur ? "1" : "0"; }
	public boolean isNumerique() { return true; }
	public double getDouble() { return m_valeur ? 1 : 0; }
	public boolean getBoolean() { return m_valeur; }

	public void setValeur(Object valeur) { m_valeur = of(valeur).getValeur().getBoolean(); }
}
