// Stand-in for the generator's runtime: an object whose members the runtime reaches by index and by name.
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String sNomMembre) { return null; }

	protected boolean getMembreByIndex(int nIndice, Membre membre) { return false; }

	/** The member named nom (lower case), or null. */
	public WDObjet getMembre(String nom) { return getMembreByName(nom); }

	public List<Membre> getMembres()
	{
		List<Membre> membres = new ArrayList<>();
		for (int i = 0; ; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) return membres;
			membres.add(m);
		}
	}

	public String getString() { throw new UnsupportedOperationException(getClass().getName() + " n'est pas un texte"); }
}
