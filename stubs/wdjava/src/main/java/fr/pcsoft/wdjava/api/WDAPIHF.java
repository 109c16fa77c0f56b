// Stand-in for the generator's runtime: the HF functions (data files, queries, SQL text) over the attached SQLite files.
package fr.pcsoft.wdjava.api;

import android.database.SQLException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The mode given to hExecuteRequete and hExecuteRequeteSQL is never read in this stub, and the SQL
 * text is always rewritten by adapterSQL, whereas the runtime uses the mode to choose how the
 * query runs, for instance without correction of its SQL.
 */
public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDConnexionHF.getFichier(nom); }

	public static WDFichierHF getRequeteSansCasseNiAccent(String nom) { return WDConnexionHF.getFichier(nom); }

	/** An item named for a search (hLitRecherchePremier). */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

	private static WDFichierHF fichier(WDObjet f) { return (WDFichierHF) f.getValeur(); }

	public static WDObjet hLitPremier(WDObjet f) { return new WDBooleen(fichier(f).lirePremier()); }

	public static WDObjet hLitRecherchePremier(WDObjet f, WDObjet rubrique, WDObjet valeur)
	{
		return new WDBooleen(fichier(f).lireRecherchePremier(rubrique.getString(), valeur));
	}

	/** The next record whose item still equals the value of the last hLitRecherchePremier on it. */
	public static WDObjet hLitSuivant(WDObjet f, WDObjet rubrique) { return new WDBooleen(fichier(f).lireSuivant(rubrique.getString())); }

	public static WDObjet hTrouve(WDObjet f) { return new WDBooleen(fichier(f).isTrouve()); }

	public static WDObjet hNbEnr(WDObjet f) { return new WDEntier(fichier(f).getNbEnr()); }

	public static WDObjet hRaz(WDObjet f)
	{
		fichier(f).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hAjoute(WDObjet f)
	{
		try
		{
			return new WDBooleen(fichier(f).ajoute());
		}
		catch (SQLException e)
		{
			Log.w("WDAPIHF", "hAjoute " + fichier(f), e);
			return new WDBooleen(false);
		}
	}

	public static WDObjet hModifie(WDObjet f)
	{
		try
		{
			return new WDBooleen(fichier(f).modifie());
		}
		catch (SQLException e)
		{
			Log.w("WDAPIHF", "hModifie " + fichier(f), e);
			return new WDBooleen(false);
		}
	}

	public static WDObjet hSupprimeTout(WDObjet f)
	{
		fichier(f).supprimeTout();
		return new WDBooleen(true);
	}

	public static WDObjet hFerme(WDObjet f)
	{
		fichier(f).ferme();
		return new WDBooleen(true);
	}

	public static WDObjet hOuvre(WDObjet f)
	{
		fichier(f).ouvre();
		return new WDBooleen(true);
	}

	public static WDObjet hReindexe(WDObjet f)
	{
		fichier(f).reindexe();
		return new WDBooleen(true);
	}

	public static WDObjet hLibere(WDObjet f) { return hLibereRequete(f); }

	public static WDObjet hLibereRequete(WDObjet requete)
	{
		fichier(requete).liberer();
		return new WDBooleen(true);
	}

	/** Runs a project query (its tree, with params in #n order) into the result named after it; positions on the first row. */
	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode, WDObjet... params)
	{
		WDFichierHF resultat = fichier(requete);
		WDDescRequeteWDR desc = WDProjet.getInstance().getRequeteWDR(resultat.getNom());
		if (desc == null) WDErreurManager.raiseError("Requête " + resultat.getNom() + " inconnue");
		try
		{
			for (int i = 0; desc.getNomFichier(i) != null; i++) getFichierSansCasseNiAccent(desc.getNomFichier(i)).ouvre();
			List<Object> args = new ArrayList<>();
			resultat.executer(desc.getSQL(params, args), args);
			return new WDBooleen(true);
		}
		catch (WDInvalidSQLException | SQLException e)
		{
			Log.w("WDAPIHF", "hExecuteRequete " + resultat, e);
			resultat.liberer();
			return new WDBooleen(false);
		}
	}

	/** Runs SQL text as written (adapted where SQLite's SQL differs); a SELECT fills the source. False on an SQL error. */
	public static WDObjet hExecuteRequeteSQL(WDObjet source, WDObjet mode, String sql)
	{
		WDFichierHF resultat = fichier(source);
		String sqlite = adapterSQL(sql);
		try
		{
			WDConnexionHF.ouvrirTout();
			if (sqlite.trim().regionMatches(true, 0, "SELECT", 0, 6)) resultat.executer(sqlite, Collections.emptyList());
			else
			{
				resultat.liberer();
				WDConnexionHF.getBase().execSQL(sqlite);
			}
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			Log.w("WDAPIHF", "hExecuteRequeteSQL " + sqlite, e);
			resultat.liberer();
			return new WDBooleen(false);
		}
	}

	/** Fills an array of structures from each record of the source, member by item (the item's name lower-cased). */
	public static void fichierVersMemoire(WDObjet tableau, WDObjet source)
	{
		WDTableauSimple t = (WDTableauSimple) tableau.getValeur();
		WDFichierHF f = fichier(source);
		t.supprimerTout();
		for (boolean ok = f.lirePremier(); ok; ok = f.lireSuivant())
		{
			WDClasse element = (WDClasse) t.ajouterElement().getValeur();
			for (String colonne : f.getColonnes())
			{
				WDObjet membre = element.getMembre(colonne.toLowerCase());
				if (membre != null) membre.setValeur(f.getRubriqueSansCasseNiAccent(colonne));
			}
		}
	}

	private static final Pattern UPDATE = Pattern.compile("(?is)(\\s*UPDATE\\s+\\S+\\s+SET\\s)(.*?)(\\sWHERE\\s.*)?");
	private static final Pattern QUALIFIE = Pattern.compile("[\\w\\[\\]\"]+\\.([\\w\\[\\]\"]+\\s*=)");
	private static final Pattern JETON = Pattern.compile("'(?:[^']|'')*'|\\s+|[()+,]|[^\\s()+,']+");

	/** The generator's SQL as SQLite takes it: no file before the items of UPDATE ... SET; '+' joining texts is '||'. */
	static String adapterSQL(String sql)
	{
		Matcher m = UPDATE.matcher(sql);
		if (m.matches()) sql = m.group(1) + QUALIFIE.matcher(m.group(2)).replaceAll("$1") + (m.group(3) == null ? "" : m.group(3));
		if (sql.indexOf('+') < 0) return sql;
		List<String> jetons = new ArrayList<>();
		for (Matcher j = JETON.matcher(sql); j.find(); ) jetons.add(j.group());
		StringBuilder sb = new StringBuilder();
		concatener(jetons, new int[1], sb);
		return sb.toString();
	}

	/**
	 * Writes one level of parentheses; in each chain a + b + ... of that level where an operand is a
	 * text literal (or a group holding such a chain) the '+' become '||'. Answers whether the level holds text.
	 */
	private static boolean concatener(List<String> jetons, int[] pos, StringBuilder sb)
	{
		List<String> items = new ArrayList<>();
		List<Boolean> textes = new ArrayList<>();
		List<Integer> pleins = new ArrayList<>();
		boolean fin = false;
		while (pos[0] < jetons.size())
		{
			String j = jetons.get(pos[0]++);
			fin = j.equals(")");
			if (fin) break;
			boolean texte = j.startsWith("'");
			if (j.equals("("))
			{
				StringBuilder groupe = new StringBuilder("(");
				texte = concatener(jetons, pos, groupe);
				j = groupe.toString();
			}
			if (!j.trim().isEmpty()) pleins.add(items.size());
			items.add(j);
			textes.add(texte);
		}
		boolean texte = false;
		for (int a = 0; a < pleins.size(); )
		{
			int b = a;
			boolean chaine = textes.get(pleins.get(a));
			while (b + 2 < pleins.size() && items.get(pleins.get(b + 1)).equals("+"))
			{
				b += 2;
				chaine |= textes.get(pleins.get(b));
			}
			if (chaine) for (int k = a + 1; k < b; k += 2) items.set(pleins.get(k), "||");
			texte |= chaine;
			a = b + 1;
		}
		for (String item : items) sb.append(item);
		if (fin) sb.append(')');
		return texte;
	}
}
