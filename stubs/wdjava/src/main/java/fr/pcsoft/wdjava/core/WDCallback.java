// Stand-in for the generator's runtime: a procedure found by its name, called back with runtime values.
package fr.pcsoft.wdjava.core;

import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDCallback
{
	private final String m_sNom;
	private final int m_nNbParametres;

	private WDCallback(String sNom, int nNbParametres)
	{
		m_sNom = sNom;
		m_nNbParametres = nNbParametres;
	}

	/** The procedure sNom with nNbParametres parameters (-1: any number), null when there is none. */
	public static WDCallback find(String sNom, int nNbParametres)
	{
		Method m = WDProjet.getInstance().trouverProcedure(sNom);
		if (m == null || nNbParametres >= 0 && m.getParameterCount() != nNbParametres)
			return null;
		return new WDCallback(sNom, m.getParameterCount());
	}

	public int getParameterCount() { return m_nNbParametres; }

	/** Calls the procedure with the parameters (nOptions: none are used); answers what it returned. */
	public WDObjet execute(WDObjet[] parametres, int nOptions)
	{
		return WDProjet.getInstance().executerProcedure(m_sNom, parametres);
	}

	public static WDObjet fromBoolean(boolean b) { return new WDBooleen(b); }

	public static WDObjet fromInt(int n) { return new WDEntier(n); }
}
