// Stand-in for the generator's runtime: a FOR EACH over the records of a data file or query (the current one is its buffer).
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF m_fichier;
	private boolean m_premier = true;

	private WDParcoursFichier(WDFichierHF fichier) { m_fichier = fichier; }

	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, boolean bSansFiltre)
	{
		return new WDParcoursFichier((WDFichierHF) fichier.getValeur());
	}

	public boolean testParcours()
	{
		boolean ok = m_premier ? m_fichier.lirePremier() : m_fichier.lireSuivant();
		m_premier = false;
		return ok;
	}

	public void finParcours() {}

	public WDObjet getVariableParcours() { return m_fichier; }
}
