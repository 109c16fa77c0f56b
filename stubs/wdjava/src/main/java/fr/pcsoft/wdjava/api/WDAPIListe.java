// Stand-in for the generator's runtime: selection in list boxes (1-based rows).
package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

public class WDAPIListe
{
	/** The first selected row, -1 when none. */
	public static WDObjet listeSelect(WDListe liste)
	{
		List<Integer> s = liste.getSelection();
		return new WDEntier(s.isEmpty() ? -1 : s.get(0) + 1);
	}

	/** Without a row: the selection is cleared. */
	public static void listeSelectMoins(WDListe liste) { liste.deselectionnerTout(); }

	public static WDObjet listeSelectOccurrence(WDListe liste) { return new WDEntier(liste.getSelection().size()); }

	public static void listeSupprimeTout(WDObjet liste) { ((WDListe) liste).supprimerTout(); }

	/** Appends a row with the value's text: its 1-based index. */
	public static WDObjet listeAjoute(WDObjet liste, WDObjet valeur) { return new WDEntier(((WDListe) liste).ajouter(valeur.getString())); }
}
