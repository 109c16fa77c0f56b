// Stand-in for the generator's runtime: opening and closing windows (activities), and the file <-> screen bindings.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class WDAPIFenetre
{
	/** Extra of an opening that carries parameters (an open window then runs its init again with them). */
	public static final String EXTRA_PARAMETRES = "fr.pcsoft.wdjava.parametres";

	public static void ouvreFille(WDFenetre fenetre) { ouvrir(fenetre, null); }

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) { ouvrir(fenetre, parametres); }

	/** Starts the window's activity; an open window comes to the front instead (no second copy). */
	private static void ouvrir(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.setParametres(parametres);
		WDContexte.executerThreadUI(() ->
		{
			Activity devant = WDContexte.getActivite();
			Context c = devant != null ? devant : WDContexte.getContexteAppli();
			Intent i;
			try { i = new Intent(c, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre")); }
			catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
			if (fenetre.estOuverte()) i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			if (devant == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			i.putExtra(EXTRA_PARAMETRES, parametres != null);
			c.startActivity(i);
		});
	}

	/** Closes the window whose code runs. */
	public static void ferme()
	{
		WDFenetre f = WDContexte.getMaFenetre();
		Activity a = f == null ? null : f.getActivite();
		if (a != null) WDContexte.executerThreadUI(a::finish);
	}

	/** The bound edit fields of the current window take their item's value from the current record. */
	public static void fichierVersEcran()
	{
		// This stub fills only simple edit fields, whereas the real function also fills other
		// controls bound to items.
		for (WDChamp c : WDContexte.getMaFenetre().getChamps())
			if (c instanceof WDChampSaisieSimple && ((WDChampSaisieSimple) c).getFichierLie() != null)
				c.setValeur(rubrique((WDChampSaisieSimple) c));
	}

	/** The current record's bound items take the edit fields' values. */
	public static void ecranVersFichier()
	{
		// This stub reads back only simple edit fields, unlike the real function, which also reads
		// other bound controls.
		for (WDChamp c : WDContexte.getMaFenetre().getChamps())
			if (c instanceof WDChampSaisieSimple && ((WDChampSaisieSimple) c).getFichierLie() != null)
				rubrique((WDChampSaisieSimple) c).setValeur(c.getString());
	}

	private static WDObjet rubrique(WDChampSaisieSimple c)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(c.getFichierLie()).getRubriqueSansCasseNiAccent(c.getRubriqueLiee());
	}
}
