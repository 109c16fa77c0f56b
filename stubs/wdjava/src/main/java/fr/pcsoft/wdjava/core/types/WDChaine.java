// Stand-in for the generator's runtime: a text variable (numbers assigned to it are written with a '.' decimal point).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDChaine extends WDObjet
{
	protected String m_valeur = "";

	protected WDChaine(String valeur) { m_valeur = valeur == null ? "" : valeur; }

	public String getString() { return m_valeur; }

	public void setValeur(Object valeur) { m_valeur = of(valeur).getValeur().getString(); }
}
