// Stand-in for the generator's runtime: a currency variable (a real kept to six decimals).
package fr.pcsoft.wdjava.core.types;

public class WDMonetaire extends WDReel
{
	public void setValeur(Object valeur)
	{
		super.setValeur(valeur);
		m_valeur = Math.round(m_valeur * 1e6) / 1e6;
	}
}
