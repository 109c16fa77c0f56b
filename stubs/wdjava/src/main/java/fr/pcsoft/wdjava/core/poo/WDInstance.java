// Stand-in for the generator's runtime: a variable that holds an object (notification, geo position...) and passes properties to it.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet) { m_objet = objet; }

	public WDObjet getValeur() { return m_objet; }
	public String getString() { return m_objet.getString(); }

	public void setValeur(Object valeur) { m_objet = of(valeur).getValeur(); }

	public WDObjet getProp(EWDPropriete prop) { return m_objet.getProp(prop); }
	public void setProp(EWDPropriete prop, Object valeur) { m_objet.setProp(prop, valeur); }
}
