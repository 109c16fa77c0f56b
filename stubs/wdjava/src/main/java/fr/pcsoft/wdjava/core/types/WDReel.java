// Stand-in for the generator's runtime: a real variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
	protected double m_valeur;

	public WDReel() {}
	public WDReel(double valeur) { m_valeur = valeur; }

	public String getString() { return formater(m_valeur); }
	public boolean isNumerique() { return true; }
	public double getDouble() { return m_valeur; }
	public boolean getBoolean() { return m_valeur != 0; }

	public void setValeur(Object valeur)
	{
		if (valeur == this) return;
		WDObjet v = of(valeur).getValeur();
		m_valeur = v.isNumerique() ? v.getDouble() : parseDouble(v.getString());
	}
}
