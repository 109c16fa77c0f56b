// Stand-in for the generator's runtime: what every field (and the window) has: name, position, size, plane, caption, value, styles, its Android view.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDChamp extends WDObjet
{
	/** A font: Typeface.create(name, style) and its size (designer's points, negative). */
	public static final class Police
	{
		final Typeface m_typeface;
		final float m_taille;

		Police(Typeface typeface, float taille) { m_typeface = typeface; m_taille = taille; }

		public void appliquer(TextView t)
		{
			t.setTypeface(m_typeface);
			t.setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.abs(m_taille) * 4 / 3);
		}
	}

	protected WDFenetre m_fenetre;
	protected String m_nom = "", m_libelle = "";
	protected volatile String m_valeur = "";
	protected int m_x, m_y, m_largeur, m_hauteur, m_plan, m_cadrageH, m_cadrageV, m_couleurLibelle = -1, m_couleurFond = -1;
	protected volatile boolean m_visible = true;
	/** Inside a composite field: where its caption and its main part go (x, y, width, height), null: all of it. */
	protected int[] m_rectLibelle, m_rectCompPrincipal;
	protected Police m_policeLibelle;
	protected WDCadreFactory.Cadre m_cadre;
	protected volatile View m_vue;
	private boolean m_ecouteClic;

	public void initialiserObjet() {}
	public void activerEcoute() {}
	public void init() {}
	public void terminerInitialisation() {}
	public void clicSurBoutonGauche() {}

	/** Builds the field's view (the window places it). */
	protected abstract View creerVue(Context contexte);

	/** Shows the model in the view (main thread). */
	protected void appliquer(View vue)
	{
		vue.setVisibility(m_visible && (m_plan == 0 || m_fenetre == null || m_fenetre.getPlan() == m_plan) ? View.VISIBLE : View.GONE);
	}

	/** Builds the view and places it in the window's layout (position and size in dp). */
	public void placer(FrameLayout racine)
	{
		Context c = racine.getContext();
		View v = creerVue(c);
		v.setTag(m_nom);
		if (m_ecouteClic) v.setOnClickListener(x -> evenement(this::clicSurBoutonGauche));
		m_vue = v;
		appliquer(v);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(c, m_largeur), dp(c, m_hauteur));
		lp.leftMargin = dp(c, m_x);
		lp.topMargin = dp(c, m_y);
		racine.addView(v, lp);
	}

	/** After a change of the model: the view follows on the main thread. */
	public void majVue()
	{
		WDContexte.executerThreadUI(() ->
		{
			View v = m_vue;
			if (v != null) appliquer(v);
		});
	}

	/** Runs event code of the field on the execution thread; nothing while other event code runs (the UI is blocked). */
	protected void evenement(Runnable code) { WDProcExecutorThread.getInstance().executerEvenement(m_fenetre, code); }

	public void activerEcouteurClic() { m_ecouteClic = true; }

	public void donnerFocus() { WDContexte.executerThreadUI(() -> { if (m_vue != null) m_vue.requestFocus(); }); }

	public String getNom() { return m_nom; }

	public String getString() { return m_valeur; }
	public WDObjet getValeur() { return new WDChaineU(getString()); }

	public void setValeur(Object valeur)
	{
		m_valeur = of(valeur).getValeur().getString();
		majVue();
	}

	public void setFenetre(WDFenetre fenetre) { m_fenetre = fenetre; }
	public void setNom(String nom) { m_nom = nom; }
	public void setPositionInitiale(int x, int y) { m_x = x; m_y = y; }
	public void setTailleInitiale(int largeur, int hauteur) { m_largeur = largeur; m_hauteur = hauteur; }
	public void setPlan(int plan) { m_plan = plan; }
	public int getPlan() { return m_plan; }
	public void setVisibleInitial(boolean visible) { m_visible = visible; }
	public void setValeurInitiale(String valeur) { m_valeur = valeur; }
	public void setCadrageHorizontal(int cadrage) { m_cadrageH = cadrage; }
	public void setCadrageVertical(int cadrage) { m_cadrageV = cadrage; }

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
		majVue();
	}

	public void setStyleLibelle(int couleur, Police police, int options) { m_couleurLibelle = couleur; m_policeLibelle = police; }
	public void setStyleLibelle(int couleur, int couleurFond, Police police, int options)
	{
		setStyleLibelle(couleur, police, options);
		m_couleurFond = couleurFond;
	}
	public void setRectLibelle(int x, int y, int largeur, int hauteur) { m_rectLibelle = new int[] {x, y, largeur, hauteur}; }
	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur) { m_rectCompPrincipal = new int[] {x, y, largeur, hauteur}; }
	public void setCadreExterieur(WDCadreFactory.Cadre cadre) { m_cadre = cadre; }

	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note) {}
	public void setMenuContextuelSysteme() {}
	public void setEtatInitial(int etat) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int a, int b, int c, int d) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setEllipse(int ellipse) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setPersistant(boolean persistant) {}
	public void setCadreInterne(WDCadreFactory.Cadre cadre) {}
	public void setParamAnimationChamp(int type, int duree, int options) {}
	public void setModeAscenseur(int horizontal, int vertical) {}

	protected static Police creerPolice_GEN(String nom, double taille, int style)
	{
		return new Police(Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL), (float) taille);
	}

	/** A designer's colour (0xBBGGRR) as an Android colour; negative values mean none. */
	protected static int couleur(int bgr) { return Color.rgb(bgr & 0xFF, (bgr >> 8) & 0xFF, (bgr >> 16) & 0xFF); }

	protected static int gravite(int cadrageH, int cadrageV)
	{
		return (cadrageH == 1 ? Gravity.CENTER_HORIZONTAL : cadrageH == 2 ? Gravity.END : Gravity.START)
				| (cadrageV == 1 ? Gravity.CENTER_VERTICAL : cadrageV == 2 ? Gravity.BOTTOM : Gravity.TOP);
	}

	/** The caption's colour, font and alignment on a text view. */
	protected void styler(TextView t)
	{
		if (m_couleurLibelle >= 0) t.setTextColor(couleur(m_couleurLibelle));
		if (m_policeLibelle != null) m_policeLibelle.appliquer(t);
	}

	/** The drawable of a designer's image path (case-insensitive), null when there is none. */
	protected static Drawable image(Context contexte, String chemin)
	{
		int id = WDProjet.getInstance().getIdRessource(chemin);
		return id == 0 ? null : contexte.getDrawable(id);
	}

	/** Adds v to a composite field's layout at rect (dp), or over all of it. */
	protected static void ajouter(FrameLayout f, View v, int[] rect)
	{
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
		if (rect != null)
		{
			lp = new FrameLayout.LayoutParams(dp(f.getContext(), rect[2]), dp(f.getContext(), rect[3]));
			lp.leftMargin = dp(f.getContext(), rect[0]);
			lp.topMargin = dp(f.getContext(), rect[1]);
		}
		f.addView(v, lp);
	}

	protected static int dp(Context contexte, int valeur)
	{
		return Math.round(valeur * contexte.getResources().getDisplayMetrics().density);
	}

	protected static String texte(String s) { return s.replace("\r\n", "\n").replace('\r', '\n'); }
}
