// Stand-in for the generator's runtime: an edit field (caption over an EditText, password flag, binding to a data file item).
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	private boolean m_motDePasse;
	private String m_fichier, m_rubrique;
	private int m_couleurSaisie = -1;
	private Police m_policeSaisie;
	private TextView m_etiquette;
	private EditText m_saisie;

	public void setMotDePasse(boolean motDePasse) { m_motDePasse = motDePasse; }

	/** Binding used by fichierVersEcran / ecranVersFichier. */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_fichier = fichier;
		m_rubrique = rubrique;
	}

	public String getFichierLie() { return m_fichier; }
	public String getRubriqueLiee() { return m_rubrique; }

	public void setStyleSaisie(int couleur, Police police)
	{
		m_couleurSaisie = couleur;
		m_policeSaisie = police;
	}

	public void setTaille(int taille) {}
	public void setIndication(String indication) {}
	public void setEffacementAutomatique(boolean effacement) {}
	public void setFinSaisieAutomatique(boolean fin) {}
	public void setSelectionEnAffichage(boolean selection) {}
	public void setClavierEnSaisie(boolean clavier) {}
	public void setMasqueAffichage(WDObjet masque) {}
	public void setParamBtnActionClavier(int action, String libelle) {}
	public void setRetraitGauche(int retrait) {}
	public void setMiseABlancSiZero(boolean miseABlanc) {}
	public void setVerifieOrthographe(boolean verification) {}
	public void setBoutonSuppression(int bouton) {}

	protected View creerVue(Context contexte)
	{
		FrameLayout f = new FrameLayout(contexte);
		m_etiquette = new TextView(contexte);
		styler(m_etiquette);
		m_saisie = new EditText(contexte);
		m_saisie.setSingleLine(true);
		m_saisie.setPadding(4, 0, 4, 0);
		m_saisie.setInputType(InputType.TYPE_CLASS_TEXT | (m_motDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0));
		m_saisie.setGravity(gravite(m_cadrageH, 1));
		if (m_couleurSaisie >= 0) m_saisie.setTextColor(couleur(m_couleurSaisie));
		if (m_policeSaisie != null) m_policeSaisie.appliquer(m_saisie);
		ajouter(f, m_etiquette, m_rectLibelle);
		ajouter(f, m_saisie, m_rectCompPrincipal);
		m_saisie.addTextChangedListener(new TextWatcher()
		{
			public void beforeTextChanged(CharSequence s, int debut, int n, int apres) {}
			public void onTextChanged(CharSequence s, int debut, int avant, int n) {}
			public void afterTextChanged(Editable s) { m_valeur = s.toString(); }
		});
		return f;
	}

	protected void appliquer(View vue)
	{
		super.appliquer(vue);
		m_etiquette.setText(texte(m_libelle));
		if (!m_saisie.getText().toString().equals(m_valeur)) m_saisie.setText(m_valeur);
	}
}
