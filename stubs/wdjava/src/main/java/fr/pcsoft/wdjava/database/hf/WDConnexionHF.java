// Stand-in for the generator's runtime: the one SQLite connection on which each data file of the analysis is ATTACHed from its own <file>.db.
package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public final class WDConnexionHF
{
	private static final Pattern CREATE = Pattern.compile("(?is)(\\s*CREATE\\s+TABLE\\s+(?:IF\\s+NOT\\s+EXISTS\\s+)?)(\\w+)(.*)");

	private static SQLiteDatabase ms_base;
	private static File ms_repertoire;
	private static Map<String, String> ms_analyse;
	private static final Set<String> ms_attaches = new HashSet<>();
	private static final Map<String, WDFichierHF> ms_fichiers = new HashMap<>();

	private WDConnexionHF() {}

	/** The connection, opened again (files detached, buffers dropped) when the data folder changed. */
	public static synchronized SQLiteDatabase getBase()
	{
		File repertoire = new File(WDAPIFichier.fRepDonnees().getString());
		if (ms_base == null || !repertoire.equals(ms_repertoire))
		{
			if (ms_base != null) ms_base.close();
			ms_repertoire = repertoire;
			ms_attaches.clear();
			ms_fichiers.clear();
			ms_base = SQLiteDatabase.create(null);
		}
		return ms_base;
	}

	/** The CREATE TABLE of each data file of the analysis (assets/<analysis>.sql), by lower-case name. */
	private static synchronized Map<String, String> getAnalyse()
	{
		if (ms_analyse == null)
		{
			Map<String, String> analyse = new LinkedHashMap<>();
			try (InputStream in = WDContexte.getContexteAppli().getAssets().open(WDProjet.getInstance().getNomAnalyse() + ".sql"))
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] tampon = new byte[8192];
				for (int n; (n = in.read(tampon)) > 0; ) out.write(tampon, 0, n);
				for (String create : new String(out.toByteArray(), StandardCharsets.UTF_8).split(";"))
				{
					Matcher m = CREATE.matcher(create);
					if (m.matches()) analyse.put(m.group(2).toLowerCase(), create);
				}
			}
			catch (IOException e)
			{
				throw new IllegalStateException("Analyse introuvable", e);
			}
			ms_analyse = analyse;
		}
		return ms_analyse;
	}

	private static boolean estFichier(String nom) { return getAnalyse().containsKey(nom.toLowerCase()); }

	/** The data file or query result of that name (any case). */
	public static synchronized WDFichierHF getFichier(String nom)
	{
		getBase();
		String n = nom.toLowerCase();
		WDFichierHF fichier = ms_fichiers.get(n);
		if (fichier == null) ms_fichiers.put(n, fichier = new WDFichierHF(n, estFichier(n)));
		return fichier;
	}

	/** ATTACHes <file>.db under the file's name, creating the file and its table from the analysis when missing. */
	static synchronized void ouvrir(String nom)
	{
		SQLiteDatabase base = getBase();
		String n = nom.toLowerCase();
		if (ms_attaches.contains(n)) return;
		base.execSQL("ATTACH DATABASE ? AS " + n, new Object[] { new File(ms_repertoire, n + ".db").getPath() });
		ms_attaches.add(n);
		Matcher m = CREATE.matcher(getAnalyse().get(n));
		m.matches();
		base.execSQL(m.group(1) + n + "." + m.group(2) + m.group(3));
	}

	static synchronized void fermer(String nom)
	{
		SQLiteDatabase base = getBase();
		if (ms_attaches.remove(nom.toLowerCase())) base.execSQL("DETACH DATABASE " + nom.toLowerCase());
	}

	/** Attaches every data file (before running SQL text that may name any of them). */
	public static void ouvrirTout()
	{
		for (String n : getAnalyse().keySet()) ouvrir(n);
	}

	/** The declared type of an item of a data file, or null. */
	public static String getTypeRubrique(String fichier, String rubrique)
	{
		return estFichier(fichier) ? getFichier(fichier).getType(rubrique) : null;
	}

	/** Runs a SELECT with its values bound by type; the column names go into colonnes. */
	static void lire(String sql, List<Object> args, List<String> colonnes, List<Object[]> lignes)
	{
		try (Cursor c = getBase().rawQueryWithFactory((base, pilote, table, requete) ->
		{
			lier(requete, args);
			return new SQLiteCursor(pilote, table, requete);
		}, sql, null, null))
		{
			colonnes.clear();
			for (String col : c.getColumnNames()) colonnes.add(col);
			while (c.moveToNext())
			{
				Object[] ligne = new Object[c.getColumnCount()];
				for (int i = 0; i < ligne.length; i++)
				{
					switch (c.getType(i))
					{
						case Cursor.FIELD_TYPE_NULL: break;
						case Cursor.FIELD_TYPE_INTEGER: ligne[i] = c.getLong(i); break;
						case Cursor.FIELD_TYPE_FLOAT: ligne[i] = c.getDouble(i); break;
						default: ligne[i] = c.getString(i);
					}
				}
				lignes.add(ligne);
			}
		}
	}

	static void lier(SQLiteProgram p, List<Object> args)
	{
		for (int i = 0; i < args.size(); i++)
		{
			Object v = args.get(i);
			if (v == null) p.bindNull(i + 1);
			else if (v instanceof Long) p.bindLong(i + 1, (Long) v);
			else if (v instanceof Double) p.bindDouble(i + 1, (Double) v);
			else p.bindString(i + 1, v.toString());
		}
	}
}
