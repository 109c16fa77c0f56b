// Stand-in for the generator's runtime: the project (windows, queries, image resources, procedures by name, start).
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.os.Build;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet
{
	private static WDProjet s_instance;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Map<String, WDDescRequeteWDR> m_requetes = new ConcurrentHashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new ConcurrentHashMap<>();
	private final List<EcouteurProjet> m_ecouteurs = new CopyOnWriteArrayList<>();
	private String[] m_collections = new String[0];
	private String m_nomAnalyse = "", m_premiereFenetre;

	protected WDProjet() { s_instance = this; }

	public static WDProjet getInstance() { return s_instance; }

	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract void initProjet();
	protected abstract void declarerRessources();
	public abstract void runAutoProc();

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean b) {}
	public void setNomAnalyseProjet(String nom) { m_nomAnalyse = nom; }
	public String getNomAnalyse() { return m_nomAnalyse; }
	public void setModeGestionFichier(boolean mode) {}
	public void setCreationAutomatiqueFichierDonnees(boolean creation) {}
	public void setNomCollectionProcedure(String[] collections) { m_collections = collections; }

	public void ajouterFenetre(String nom, WDFenetre fenetre) { m_fenetres.put(cle(nom), fenetre); }
	public WDFenetre getFenetre(String nom) { return m_fenetres.get(cle(nom)); }

	public void ajouterRequeteWDR(WDDescRequeteWDR requete) { m_requetes.put(cle(requete.getNomLogique()), requete); }
	public WDDescRequeteWDR getRequeteWDR(String nomLogique) { return m_requetes.get(cle(nomLogique)); }

	public void ajouterVariableGlobale(String nom, WDObjet variable) {}

	/** Maps the designer's file path (matched without case, suffix after '?' included) to a resource. */
	public void ajouterFichierAssocie(String chemin, int idRessource, String options) { m_fichiersAssocies.put(cle(chemin), idRessource); }

	/** The resource of a designer's file path, 0 when none. */
	public int getIdRessource(String chemin)
	{
		Integer id = chemin == null ? null : m_fichiersAssocies.get(cle(chemin));
		return id == null ? 0 : id;
	}

	public void initialiserProjet(String nom, String description, String[] parametres)
	{
		declarerRessources();
		initProjet();
	}

	/** Set by the launcher from the manifest's meta-data. */
	public void setNomPremiereFenetre(String nom) { m_premiereFenetre = nom; }

	public void lancerProjet()
	{
		WDAPIFenetre.ouvreFille(getFenetre(m_premiereFenetre));
		runAutoProc();
	}

	public WDObjet afficherDialogue(int idQuestion, String... parametres)
	{
		WDErreurManager.raiseError("Diálogo " + idQuestion + " desconhecido");
		return null;
	}

	public WDObjet afficherSaisie(int idQuestion, WDObjet variable, String... parametres)
	{
		WDErreurManager.raiseError("Diálogo de entrada " + idQuestion + " desconhecido");
		return null;
	}

	/**
	 * Runs "COLL.PROC" (collection COLL -> class GWDCPCOLL of <package>.wdgen) or "Window.PROC" (method of that window)
	 * on the calling thread: method fWD_ + PROC with its first letter lower-cased, matched without case.
	 */
	public WDObjet executerProcedure(String nom, WDObjet... parametres)
	{
		Method m = chercherProcedure(nom, parametres.length);
		if (m == null) WDErreurManager.raiseError("Procedimento " + nom + " não encontrado");
		try
		{
			Object r = m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getFenetre(nom.substring(0, nom.indexOf('.'))), (Object[]) parametres);
			return r instanceof WDObjet ? (WDObjet) r : new WDVoid(nom);
		}
		catch (InvocationTargetException e) { throw relancer(e.getCause()); }
		catch (IllegalAccessException e) { throw new IllegalStateException(e); }
	}

	/** The method executerProcedure(nom, ...) runs, whatever its parameter count; null when none. */
	public Method trouverProcedure(String nom) { return chercherProcedure(nom, -1); }

	private Method chercherProcedure(String nom, int nbParametres)
	{
		int p = nom.indexOf('.');
		if (p < 0) return null;
		WDFenetre f = getFenetre(nom.substring(0, p));
		List<Class<?>> classes = f != null ? List.of(f.getClass()) : getCollections(nom.substring(0, p));
		for (Class<?> c : classes)
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equalsIgnoreCase("fWD_" + nom.substring(p + 1)) && (nbParametres < 0 || m.getParameterCount() == nbParametres))
				{
					m.setAccessible(true);
					return m;
				}
		return null;
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur) { m_ecouteurs.add(ecouteur); }

	/** End of the program: each listener hears it. */
	public void fermetureProjet() { for (EcouteurProjet e : m_ecouteurs) e.onFermetureProjet(); }

	public boolean isVersionCompatible(int niveauApi) { return Build.VERSION.SDK_INT >= niveauApi; }

	/** The automatic procedure fWD_<nom>_autoWX of the collections. */
	public Method getProcedureAuto(String nom)
	{
		for (Class<?> c : getCollections(null))
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equalsIgnoreCase("fWD_" + nom + "_autoWX") && m.getParameterCount() == 0)
				{
					m.setAccessible(true);
					return m;
				}
		WDErreurManager.raiseError("Procedimento automático " + nom + " não encontrado");
		return null;
	}

	/** The classes of the collections (one named, or all); a collection whose class does not exist is skipped. */
	private List<Class<?>> getCollections(String nom)
	{
		List<Class<?>> classes = new ArrayList<>();
		for (String c : m_collections)
			if (nom == null || c.equalsIgnoreCase("GWDCP" + nom))
			{
				try { classes.add(Class.forName(getPackageRacine() + ".wdgen." + c, true, getClass().getClassLoader())); }
				catch (ClassNotFoundException e) {}
			}
		return classes;
	}

	/** What a procedure called by reflection threw, thrown again as it was. */
	public static RuntimeException relancer(Throwable t)
	{
		if (t instanceof RuntimeException) return (RuntimeException) t;
		if (t instanceof Error) throw (Error) t;
		return new RuntimeException(t);
	}

	private static String cle(String nom) { return nom == null ? "" : nom.toLowerCase(Locale.ROOT); }
}
