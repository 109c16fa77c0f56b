// Stand-in for the generator's runtime: a gauge (horizontal ProgressBar and its caption); its value is the position.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	private volatile int m_min, m_max = 100, m_position;
	private ProgressBar m_barre;
	private TextView m_texte;

	public void setParamJauge(int min, int max, int position, boolean a, boolean b)
	{
		m_min = min;
		m_max = max;
		m_position = position;
	}

	public void setBorneMax(WDObjet max)
	{
		m_max = max.getInt();
		majVue();
	}

	public int getBorneMax() { return m_max; }

	public void setValeur(Object valeur)
	{
		m_position = (int) of(valeur).getValeur().getDouble();
		majVue();
	}

	public String getString() { return Integer.toString(m_position); }
	public WDObjet getValeur() { return new WDEntier(m_position); }

	public WDObjet getProp(EWDPropriete prop) { return prop == EWDPropriete.PROP_VALEUR ? getValeur() : super.getProp(prop); }

	public void setProp(EWDPropriete prop, Object valeur)
	{
		if (prop == EWDPropriete.PROP_VALEUR) setValeur(valeur);
		else super.setProp(prop, valeur);
	}

	public void setImage(String image, int mode, int a, int b) {}
	public void setImageFond(String image, int mode, int a, int b) {}
	public void setStyleJauge(int a, int b, int c, int d, boolean e) {}

	protected View creerVue(Context contexte)
	{
		FrameLayout f = new FrameLayout(contexte);
		m_barre = new ProgressBar(contexte, null, android.R.attr.progressBarStyleHorizontal);
		ajouter(f, m_barre, m_rectCompPrincipal);
		m_texte = new TextView(contexte);
		m_texte.setGravity(Gravity.CENTER);
		styler(m_texte);
		ajouter(f, m_texte, m_rectLibelle);
		return f;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		m_barre.setMax(m_max - m_min);
		m_barre.setProgress(m_position - m_min);
		m_texte.setText(texte(m_libelle));
	}
}
