// Stand-in for the generator's runtime: a data file (an attached SQLite table) or a query result, with its current record (the buffer).
package fr.pcsoft.wdjava.database.hf;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDFichierHF extends WDObjet
{
	protected String m_nom;
	private final boolean m_bFichier;
	private List<String> m_colonnes = new ArrayList<>();
	private final Map<String, Integer> m_indices = new HashMap<>();
	private String[] m_types;
	private Object[] m_defauts;
	private int m_cle = -1;
	private Object[] m_buffer = new Object[0];
	private long m_rowid = -1;
	private boolean m_trouve;
	private final List<Object[]> m_lignes = new ArrayList<>();
	private int m_position = -1;
	private String m_recherche;
	private Object m_valeurRecherche;

	/** A query result (or data source) named nom. */
	protected WDFichierHF(String nom) { this(nom, false); }

	WDFichierHF(String nom, boolean bFichier)
	{
		m_nom = nom;
		m_bFichier = bFichier;
	}

	public String getNom() { return m_nom; }

	public List<String> getColonnes() { structure(); return Collections.unmodifiableList(m_colonnes); }

	/** A data file's items, types and defaults, read from its table (attaching it); the buffer starts with the defaults. */
	private void structure()
	{
		if (!m_bFichier || m_types != null) return;
		WDConnexionHF.ouvrir(m_nom);
		List<String> colonnes = new ArrayList<>();
		List<Object[]> infos = new ArrayList<>();
		WDConnexionHF.lire("PRAGMA " + m_nom + ".table_info(" + m_nom + ")", Collections.emptyList(), colonnes, infos);
		String[] types = new String[infos.size()];
		m_defauts = new Object[infos.size()];
		int nbCles = 0;
		for (int i = 0; i < types.length; i++)
		{
			Object[] info = infos.get(i);
			types[i] = String.valueOf(info[2]).toUpperCase();
			if (((Long) info[5]) > 0 && nbCles++ == 0 && types[i].equals("INTEGER")) m_cle = i;
			if (info[4] != null) m_defauts[i] = valeur(types[i], WDObjet.of(info[4].toString().replaceAll("^'(.*)'$", "$1")));
		}
		if (nbCles > 1) m_cle = -1;
		m_types = types;
		List<String> noms = new ArrayList<>();
		for (Object[] info : infos) noms.add((String) info[1]);
		setColonnes(noms);
		m_buffer = m_defauts.clone();
	}

	private void setColonnes(List<String> colonnes)
	{
		m_colonnes = colonnes;
		m_indices.clear();
		for (int i = colonnes.size() - 1; i >= 0; i--) m_indices.put(colonnes.get(i).toLowerCase(), i);
	}

	private int indice(String rubrique)
	{
		structure();
		Integer i = m_indices.get(rubrique.toLowerCase());
		if (i == null) WDErreurManager.raiseError("Rubrique " + rubrique + " inconnue dans " + m_nom);
		return i;
	}

	String getType(String rubrique)
	{
		structure();
		Integer i = m_indices.get(rubrique.toLowerCase());
		return i == null ? null : m_types[i];
	}

	/** A value as an item of that type keeps it: INTEGER as Long, REAL as Double, TEXT as String; untyped (query) items keep numbers as numbers. */
	private static Object valeur(String type, WDObjet v)
	{
		v = v.getValeur();
		if (v.isNull()) return null;
		if (type == null) return WDDescRequeteWDR.valeurSQL(v);
		if (type.contains("INT")) return v.getLong();
		if (type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB")) return v.getDouble();
		return v.getString();
	}

	/** The item of the current record, read and written through the buffer. */
	public WDObjet getRubriqueSansCasseNiAccent(String rubrique) { return new Rubrique(indice(rubrique)); }

	public WDObjet get(String rubrique) { return getRubriqueSansCasseNiAccent(rubrique); }

	public String getString() { throw new UnsupportedOperationException("Fichier " + m_nom + " lu comme texte"); }

	public String toString() { return m_nom; }

	private final class Rubrique extends WDObjet
	{
		private final int m_indice;

		Rubrique(int indice) { m_indice = indice; }

		private Object lire() { return m_indice < m_buffer.length ? m_buffer[m_indice] : null; }

		public String getString()
		{
			Object v = lire();
			return v == null ? "" : v instanceof Double ? formater((Double) v) : v.toString();
		}

		public boolean isNumerique() { return lire() instanceof Number; }

		public double getDouble()
		{
			Object v = lire();
			return v instanceof Number ? ((Number) v).doubleValue() : parseDouble(getString());
		}

		public long getLong()
		{
			Object v = lire();
			return v instanceof Long ? (Long) v : (long) getDouble();
		}

		public void setValeur(Object v)
		{
			if (m_indice >= m_buffer.length) m_buffer = Arrays.copyOf(m_buffer, m_colonnes.size());
			m_buffer[m_indice] = valeur(m_types == null ? null : m_types[m_indice], of(v));
		}
	}

	// ---- reading ----

	private String table() { return m_nom + "." + m_nom; }

	/** Reads the first record of the SELECT (rowid first, then the items) into the buffer; answers whether there was one. */
	private boolean lireEnregistrement(String where, List<Object> args)
	{
		structure();
		WDConnexionHF.ouvrir(m_nom);
		List<Object[]> lignes = new ArrayList<>();
		WDConnexionHF.lire("SELECT rowid, * FROM " + table() + where + " LIMIT 1", args, new ArrayList<>(), lignes);
		m_trouve = !lignes.isEmpty();
		if (m_trouve)
		{
			m_rowid = (Long) lignes.get(0)[0];
			m_buffer = Arrays.copyOfRange(lignes.get(0), 1, lignes.get(0).length);
		}
		return m_trouve;
	}

	/** Moves to a row of the query; out of the rows the buffer keeps the last one read. */
	private boolean positionner(int position)
	{
		m_trouve = position >= 0 && position < m_lignes.size();
		m_position = Math.max(-1, Math.min(position, m_lignes.size()));
		if (m_trouve) m_buffer = m_lignes.get(position);
		return m_trouve;
	}

	public boolean lirePremier()
	{
		return m_bFichier ? lireEnregistrement(" ORDER BY rowid", Collections.emptyList()) : positionner(0);
	}

	public boolean lireSuivant()
	{
		if (!m_bFichier) return positionner(m_position + 1);
		List<Object> args = new ArrayList<>();
		args.add(m_rowid);
		return lireEnregistrement(" WHERE rowid > ? ORDER BY rowid", args);
	}

	/** The first record whose item equals valeur. */
	public boolean lireRecherchePremier(String rubrique, WDObjet valeur)
	{
		if (!m_bFichier) throw new UnsupportedOperationException("hLitRecherchePremier sur une requête");
		int i = indice(rubrique);
		m_recherche = m_colonnes.get(i);
		m_valeurRecherche = WDDescRequeteWDR.valeurSQL(valeur);
		return lireEnregistrement(" WHERE " + m_recherche + " = ? ORDER BY rowid", Collections.singletonList(m_valeurRecherche));
	}

	/** After lireRecherchePremier on that item: the next record whose item still equals the value searched. */
	public boolean lireSuivant(String rubrique)
	{
		int i = indice(rubrique);
		if (!m_bFichier || !m_colonnes.get(i).equals(m_recherche))
			throw new UnsupportedOperationException("hLitSuivant sur " + rubrique + " sans hLitRecherchePremier");
		return lireEnregistrement(" WHERE " + m_recherche + " = ? AND rowid > ? ORDER BY rowid", List.of(m_valeurRecherche, m_rowid));
	}

	public boolean isTrouve() { return m_trouve; }

	public long getNbEnr()
	{
		if (!m_bFichier) return m_lignes.size();
		structure();
		WDConnexionHF.ouvrir(m_nom);
		List<Object[]> lignes = new ArrayList<>();
		WDConnexionHF.lire("SELECT COUNT(*) FROM " + table(), Collections.emptyList(), new ArrayList<>(), lignes);
		return (Long) lignes.get(0)[0];
	}

	/** Runs a SELECT whose rows become this query's records; positions on the first one. */
	public void executer(String sql, List<Object> args)
	{
		List<String> colonnes = new ArrayList<>();
		List<Object[]> lignes = new ArrayList<>();
		WDConnexionHF.lire(sql, args, colonnes, lignes);
		setColonnes(colonnes);
		m_lignes.clear();
		m_lignes.addAll(lignes);
		m_buffer = new Object[colonnes.size()];
		positionner(0);
	}

	/** Drops a query's records. */
	public void liberer()
	{
		m_lignes.clear();
		m_buffer = new Object[m_colonnes.size()];
		positionner(-1);
	}

	// ---- writing (data files) ----

	/** The buffer back to the items' defaults (the automatic key empty). */
	public void raz()
	{
		structure();
		m_buffer = m_bFichier ? m_defauts.clone() : new Object[m_colonnes.size()];
		m_rowid = -1;
	}

	/** Adds the buffer as a new record; an empty (0) automatic key gets the next number. */
	public boolean ajoute()
	{
		structure();
		WDConnexionHF.ouvrir(m_nom);
		StringBuilder colonnes = new StringBuilder(), valeurs = new StringBuilder();
		List<Object> args = new ArrayList<>();
		for (int i = 0; i < m_buffer.length; i++)
		{
			Object v = m_buffer[i];
			if (v == null || i == m_cle && ((Number) v).longValue() == 0) continue;
			colonnes.append(colonnes.length() > 0 ? ", " : "").append(m_colonnes.get(i));
			valeurs.append(valeurs.length() > 0 ? ", ?" : "?");
			args.add(v);
		}
		try (SQLiteStatement insert = WDConnexionHF.getBase().compileStatement("INSERT INTO " + table() + " (" + colonnes + ") VALUES (" + valeurs + ")"))
		{
			WDConnexionHF.lier(insert, args);
			m_rowid = insert.executeInsert();
		}
		if (m_rowid < 0) return false;
		if (m_cle >= 0) m_buffer[m_cle] = m_rowid;
		return true;
	}

	/** Writes the buffer over the current record (the one last read or added). */
	public boolean modifie()
	{
		if (m_rowid < 0) return false;
		WDConnexionHF.ouvrir(m_nom);
		StringBuilder set = new StringBuilder();
		List<Object> args = new ArrayList<>();
		for (int i = 0; i < m_buffer.length; i++)
		{
			set.append(i > 0 ? ", " : "").append(m_colonnes.get(i)).append(" = ?");
			args.add(m_buffer[i]);
		}
		args.add(m_rowid);
		try (SQLiteStatement update = WDConnexionHF.getBase().compileStatement("UPDATE " + table() + " SET " + set + " WHERE rowid = ?"))
		{
			WDConnexionHF.lier(update, args);
			return update.executeUpdateDelete() > 0;
		}
	}

	public void supprimeTout()
	{
		structure();
		WDConnexionHF.ouvrir(m_nom);
		WDConnexionHF.getBase().execSQL("DELETE FROM " + table());
		m_rowid = -1;
	}

	/** A data file is detached (it opens again by itself when used); a query drops its records. */
	public void ferme()
	{
		if (m_bFichier) WDConnexionHF.fermer(m_nom);
		else liberer();
	}

	public void ouvre() { WDConnexionHF.ouvrir(m_nom); }

	public void reindexe()
	{
		WDConnexionHF.ouvrir(m_nom);
		WDConnexionHF.getBase().execSQL("REINDEX " + table());
	}
}
