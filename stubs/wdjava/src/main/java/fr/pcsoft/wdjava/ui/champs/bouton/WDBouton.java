// Stand-in for the generator's runtime: a button (its image or frame colour as background, its caption); a click runs clicSurBoutonGauche.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private String m_image;
	private int m_alignementV = 1;

	public void setImage(String image, int mode, int etats) { m_image = image; }
	public void setLibelleVAlign(int alignement) { m_alignementV = alignement; }
	public void setStyleLibelleRepos(int couleur, Police police) { m_couleurLibelle = couleur; m_policeLibelle = police; }
	public void setCadreRepos(WDCadreFactory.Cadre cadre) { m_cadre = cadre; }

	public void setLibelleHAlign(int alignement) {}
	public void setStyleLibelleSurvol(int couleur, Police police) {}
	public void setStyleLibelleEnfonce(int couleur, Police police) {}
	public void setCadreSurvol(WDCadreFactory.Cadre cadre) {}
	public void setCadreEnfonce(WDCadreFactory.Cadre cadre) {}
	public void setImageEtat(int etat) {}
	public void setImageFondEtat(int etat) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int type) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setImageFond9Images() {}
	public void setImageFond9Images(int[] modes, int gauche, int droite, int haut, int bas) {}
	public void setImageFond(String image, int mode, int a, int b, int etats) {}

	protected View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		b.setAllCaps(false);
		b.setPadding(2, 2, 2, 2);
		b.setMinWidth(0);
		b.setMinHeight(0);
		Drawable d = image(contexte, m_image);
		if (m_cadre != null && m_cadre.m_couleurFond >= 0) b.setBackgroundColor(couleur(m_cadre.m_couleurFond));
		else if (d != null) b.setBackground(d);
		styler(b);
		b.setGravity(Gravity.CENTER_HORIZONTAL | (m_alignementV == 2 ? Gravity.BOTTOM : m_alignementV == 0 ? Gravity.TOP : Gravity.CENTER_VERTICAL));
		return b;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		((Button) vue).setText(texte(m_libelle));
	}
}
