// Stand-in for the generator's runtime: a window: its fields, plane, parameters and the activity that shows it.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp
{
	private final List<WDChamp> m_champs = new CopyOnWriteArrayList<>();
	private volatile Activity m_activite;
	private volatile WDObjet[] m_parametres;
	private int m_couleurFondFenetre = -1;
	private String m_imageFond;

	protected WDFenetre() { m_plan = 1; }

	protected abstract void creerChamps();

	public WDFenetre getWDFenetreThis() { return this; }

	public void ajouter(String nom, WDChamp champ)
	{
		champ.setFenetre(this);
		m_champs.add(champ);
	}

	public List<WDChamp> getChamps() { return m_champs; }

	public void declarerGlobale(WDObjet[] parametres) {}
	public void ajouterVariableGlobale(String nom, WDObjet variable) {}

	/** The fields' own init code, in order; the window's follows in the override. */
	public void init() { for (WDChamp c : m_champs) c.init(); }

	public void fermetureFenetre() {}

	/** Open: shown by an activity that is not finishing. */
	public boolean estOuverte()
	{
		Activity a = m_activite;
		return a != null && !a.isFinishing() && !a.isDestroyed();
	}

	public void verifierOuverte()
	{
		if (!estOuverte()) WDErreurManager.raiseError("A janela " + m_nom + " não está aberta");
	}

	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		WDErreurManager.raiseError("A janela " + m_nom + " espera " + attendus + " parâmetro(s) e recebeu " + recus);
	}

	public void initExecProcLocale(String nom) {}
	public void finExecProcLocale() {}

	/** The current plane: fields of plane 0 show on every plane, the others on theirs only. */
	public void setPlan(WDObjet plan)
	{
		m_plan = plan.getInt();
		for (WDChamp c : m_champs) c.majVue();
	}

	/** Parameters of the next opening (ouvreFille), taken by the activity. */
	public void setParametres(WDObjet[] parametres) { m_parametres = parametres; }

	public WDObjet[] prendreParametres()
	{
		WDObjet[] p = m_parametres;
		m_parametres = null;
		return p;
	}

	public Activity getActivite() { return m_activite; }

	/** onCreate of the activity: the fields are made again and placed (position and size in dp), on plane 1. */
	public View construire(Activity activite)
	{
		m_activite = activite;
		m_plan = 1;
		m_champs.clear();
		creerChamps();
		initialiserObjet();
		FrameLayout racine = new FrameLayout(activite);
		Drawable fond = m_imageFond == null ? null : image(activite, m_imageFond);
		if (fond != null) racine.setBackground(fond);
		else if (m_couleurFondFenetre >= 0) racine.setBackgroundColor(couleur(m_couleurFondFenetre));
		for (WDChamp c : m_champs) c.placer(racine);
		return racine;
	}

	protected View creerVue(Context contexte) { throw new UnsupportedOperationException("WDFenetre.creerVue"); }

	public String getString() { return m_nom; }
	public WDObjet getValeur() { return this; }
	public boolean opEgal(Object o) { return o == this; }

	public void setTitre(String titre) {}
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}
	public void setCouleur(int couleur) {}
	public void setCouleurFond(int couleur) { m_couleurFondFenetre = couleur; }
	public void setCouleurTexteAutomatique(int couleur) {}
	public void setImageFond(String image, int mode, int a, int b) { m_imageFond = image; }

	public abstract boolean isUniteAffichageLogique();
	public abstract int getModeActionBar();
	public abstract boolean isMaximisee();
	public abstract boolean isAvecBarreDeTitre();
	public abstract int getModeBarreSysteme();
	public abstract boolean isAvecAscenseurAuto();
	public abstract boolean isThemeDark();
	public abstract boolean isMasquageAutomatiqueActionBar();
	public abstract String getNomGabarit();
}
