// Stand-in for the generator's runtime: a label (TextView); its value is its text.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	public void setLibelle(String libelle) { setValeur(libelle); }

	protected View creerVue(Context contexte)
	{
		TextView t = new TextView(contexte);
		styler(t);
		t.setGravity(gravite(m_cadrageH, m_cadrageV));
		if (m_couleurFond >= 0) t.setBackgroundColor(couleur(m_couleurFond));
		return t;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		((TextView) vue).setText(texte(m_valeur));
	}
}
