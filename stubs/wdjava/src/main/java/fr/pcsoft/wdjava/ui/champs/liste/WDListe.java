// Stand-in for the generator's runtime: a list box (ListView): rows, single or multiple selection, selection event.
package fr.pcsoft.wdjava.ui.champs.liste;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDListe extends WDChamp
{
	private final List<String> m_lignes = new CopyOnWriteArrayList<>();
	/** Selected rows, 0-based. */
	private final Set<Integer> m_selection = new ConcurrentSkipListSet<>();
	private volatile int m_courante = -1;
	private int m_mode = 1;
	private boolean m_ecouteSelection;
	private int m_couleurLigne = -1, m_fondLigne = -1, m_hauteurLigne = 40, m_couleurSelection = -1, m_fondSelection = -1;
	private Police m_policeLigne;
	private BaseAdapter m_adaptateur;
	/** The rows the ListView shows: a copy of the model, replaced on the main thread only. */
	private List<String> m_affichees = new ArrayList<>();

	public void setContenuInitial(String contenu)
	{
		m_lignes.clear();
		if (!contenu.isEmpty()) m_lignes.addAll(Arrays.asList(contenu.split("\r\n", -1)));
	}

	/** Mode 0: no selection (shown only), 1: one row, 4: several rows. */
	public void setModeSelection(int mode) { m_mode = mode; }

	public void setStyleElement(int couleur, int couleurFond, Police police, int hauteur)
	{
		m_couleurLigne = couleur;
		m_fondLigne = couleurFond;
		m_policeLigne = police;
		m_hauteurLigne = hauteur;
	}

	public void setStyleSelection(int couleur, int couleurFond, Police police)
	{
		m_couleurSelection = couleur;
		m_fondSelection = couleurFond;
	}

	public void setTriee(boolean triee) {}
	public void setRetourneValeurProgrammation(boolean valeur) {}
	public void setScrollRapide(boolean a, boolean b) {}

	public void activerEcouteurSelection() { m_ecouteSelection = true; }
	public void selectionLigne() {}

	public List<Integer> getSelection() { return new ArrayList<>(m_selection); }

	/** Selects row i (0-based) as a touch does: toggles it in multiple selection. */
	public void selectionner(int i)
	{
		if (m_mode == 0) return;
		if (m_mode != 4) m_selection.clear();
		if (m_mode == 4 && m_selection.contains(i)) m_selection.remove(i);
		else m_selection.add(i);
		majVue();
	}

	public void deselectionnerTout()
	{
		m_selection.clear();
		majVue();
	}

	/** Removes every row (and the selection). */
	public void supprimerTout()
	{
		m_lignes.clear();
		deselectionnerTout();
	}

	/** Appends a row: its 1-based index. */
	public int ajouter(String ligne)
	{
		m_lignes.add(ligne);
		majVue();
		return m_lignes.size();
	}

	/** Row i's text (1-based). */
	public WDObjet get(WDObjet indice)
	{
		int i = indice.getInt();
		if (i < 1 || i > m_lignes.size()) WDErreurManager.raiseError("Índice " + i + " fora da lista " + m_nom);
		return new WDChaineU(m_lignes.get(i - 1));
	}

	/** The displayed text of the row a walk (pourTout) is on, else of the selected row. */
	public WDObjet getValeurAffichee()
	{
		int i = m_courante >= 0 ? m_courante : m_selection.isEmpty() ? -1 : m_selection.iterator().next();
		return new WDChaineU(i < 0 ? "" : m_lignes.get(i));
	}

	public void setCourante(int i) { m_courante = i; }

	protected View creerVue(Context contexte)
	{
		ListView l = new ListView(contexte);
		m_adaptateur = new BaseAdapter()
		{
			public int getCount() { return m_affichees.size(); }
			public Object getItem(int i) { return m_affichees.get(i); }
			public long getItemId(int i) { return i; }

			public View getView(int i, View recyclee, ViewGroup parent)
			{
				TextView t = recyclee instanceof TextView ? (TextView) recyclee : new TextView(parent.getContext());
				t.setLayoutParams(new AbsListView.LayoutParams(-1, dp(parent.getContext(), m_hauteurLigne)));
				t.setGravity(Gravity.CENTER_VERTICAL);
				t.setPadding(8, 0, 8, 0);
				if (m_policeLigne != null) m_policeLigne.appliquer(t);
				boolean s = m_selection.contains(i);
				int c = s ? m_couleurSelection : m_couleurLigne, fond = s ? m_fondSelection : m_fondLigne;
				if (c >= 0) t.setTextColor(couleur(c));
				t.setBackgroundColor(fond >= 0 ? couleur(fond) : 0);
				t.setText(m_affichees.get(i));
				return t;
			}
		};
		l.setAdapter(m_adaptateur);
		l.setOnItemClickListener((parent, v, i, id) ->
		{
			selectionner(i);
			if (m_ecouteSelection) evenement(this::selectionLigne);
		});
		return l;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		m_affichees = new ArrayList<>(m_lignes);
		m_adaptateur.notifyDataSetChanged();
	}
}
