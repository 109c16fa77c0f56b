// Stand-in for the generator's runtime: the string functions (positions are 1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDAPIChaine
{
	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return new WDChaineU(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet milieu(WDObjet s, int debut, int n)
	{
		String t = s.getString();
		int d = Math.max(0, Math.min(debut - 1, t.length()));
		return new WDChaineU(t.substring(d, Math.max(d, Math.min(d + n, t.length()))));
	}

	public static WDObjet taille(WDObjet s) { return new WDEntier(s.getString().length()); }

	/** A new string: every occurrence of quoi in s replaced by par; s is left as it is. */
	public static WDObjet remplace(WDObjet s, WDObjet quoi, WDObjet par)
	{
		String q = quoi.getString();
		return new WDChaineU(q.isEmpty() ? s.getString() : s.getString().replace(q, par.getString()));
	}

	public static WDObjet majuscule(WDObjet s) { return new WDChaineU(s.getString().toUpperCase()); }

	public static WDObjet val(WDObjet s) { return new WDReel(WDObjet.parseDouble(s.getString())); }

	/** The n-th piece (1-based) of s cut at sep; an empty piece between two separators counts. */
	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet sep)
	{
		String[] pieces = s.getString().split(java.util.regex.Pattern.quote(sep.getString()), -1);
		return new WDChaineU(n >= 1 && n <= pieces.length ? pieces[n - 1] : "");
	}

	public static WDObjet chaineOccurrence(WDObjet s, WDObjet quoi)
	{
		String t = s.getString(), q = quoi.getString();
		int n = 0;
		for (int i = q.isEmpty() ? -1 : t.indexOf(q); i >= 0; i = t.indexOf(q, i + q.length())) n++;
		return new WDEntier(n);
	}

	/** The string with its %1, %2... replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... params)
	{
		String t = format.getString();
		for (int i = params.length; i >= 1; i--) t = t.replace("%" + i, params[i - 1].getString());
		return new WDChaineU(t);
	}
}
