// Stand-in for the generator's runtime: a project query described as a clause tree, turned into SQLite SQL with bound parameters.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();
	public abstract String getCodeSQLOriginal();
	public abstract Requete initArbre() throws WDInvalidSQLException;
	public abstract String getNomFichier(int nIndex);
	public abstract String getAliasFichier(int nIndex);

	private static final Pattern PARAMETRE = Pattern.compile("\\{(\\w+)#(\\d+)\\}");

	/**
	 * The SQL of the tree; the values of its '?' go into args in order. params are given in the
	 * #n order of the original SQL; a parameter given as NULL (or not given) drops its condition.
	 */
	public String getSQL(WDObjet[] params, List<Object> args) throws WDInvalidSQLException
	{
		Contexte c = new Contexte(args);
		Matcher m = PARAMETRE.matcher(getCodeSQLOriginal());
		while (m.find())
		{
			int n = Integer.parseInt(m.group(2));
			WDObjet v = params != null && n < params.length && params[n] != null ? params[n].getValeur() : null;
			c.m_valeurs.put(m.group(1).toLowerCase(), v == null || v.isNull() ? null : v);
		}
		for (int i = 0; getNomFichier(i) != null; i++) c.m_fichiers.add(getNomFichier(i));
		return initArbre().sql(c);
	}

	/** What building the SQL needs: parameter values, bound values, files of the query. */
	static final class Contexte
	{
		final Map<String, WDObjet> m_valeurs = new HashMap<>();
		final List<Object> m_args;
		final List<String> m_fichiers = new ArrayList<>();

		Contexte(List<Object> args) { m_args = args; }

		String lier(Object valeur)
		{
			m_args.add(valeur);
			return "?";
		}
	}

	/** A value as SQLite binds it: integral numbers as Long, other numbers as Double, the rest as text. */
	public static Object valeurSQL(WDObjet v)
	{
		v = v.getValeur();
		if (!v.isNumerique()) return v.getString();
		double d = v.getDouble();
		return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
	}

	public static abstract class Element
	{
		protected String m_nom;
		protected String m_alias;
		protected final List<Element> m_elements = new ArrayList<>();
		protected final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void setNom(String nom) { m_nom = nom; }
		public void setAlias(String alias) { m_alias = alias; }
		public void ajouterElement(Element e) { m_elements.add(e); }
		public void ajouterOption(EWDOptionRequete option, String valeur) { m_options.put(option, valeur); }

		boolean option(EWDOptionRequete option) { return "1".equals(m_options.get(option)); }

		/** The SQL of the node, or null when a NULL parameter drops it. */
		abstract String sql(Contexte c) throws WDInvalidSQLException;

		/** True when the node gives text (then '+' joins texts). */
		boolean estTexte(Contexte c) { return false; }

		String liste(Contexte c, boolean alias) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder();
			for (Element e : m_elements)
			{
				if (sb.length() > 0) sb.append(", ");
				sb.append(e.sql(c));
				if (alias && e.m_alias != null) sb.append(" AS \"").append(e.m_alias).append('"');
			}
			return sb.toString();
		}
	}

	public static class Requete extends Element
	{
		private final int m_type;

		public Requete(int type) { m_type = type; }

		public void ajouterClause(Element clause) { ajouterElement(clause); }

		private Element clause(Class<?> classe)
		{
			for (Element e : m_elements) if (classe.isInstance(e)) return e;
			return null;
		}

		String sql(Contexte c) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder("SELECT ").append(clause(Select.class).sql(c));
			sb.append(" FROM ").append(clause(From.class).sql(c));
			Class<?>[] suite = { Where.class, GroupBy.class, OrderBy.class, Limit.class };
			String[] mots = { " WHERE ", " GROUP BY ", " ORDER BY ", " " };
			for (int i = 0; i < suite.length; i++)
			{
				Element e = clause(suite[i]);
				String s = e == null ? null : e.sql(c);
				if (s != null) sb.append(mots[i]).append(s);
			}
			return sb.toString();
		}
	}

	public static class Select extends Element
	{
		private int m_type;

		public void setType(int type) { m_type = type; }

		String sql(Contexte c) throws WDInvalidSQLException { return liste(c, true); }
	}

	public static class From extends Element
	{
		String sql(Contexte c) throws WDInvalidSQLException { return liste(c, false); }
	}

	public static class Where extends Element
	{
		String sql(Contexte c) throws WDInvalidSQLException { return m_elements.get(0).sql(c); }
	}

	public static class GroupBy extends Element
	{
		String sql(Contexte c) throws WDInvalidSQLException { return liste(c, false); }
	}

	public static class OrderBy extends Element
	{
		String sql(Contexte c) throws WDInvalidSQLException
		{
			StringBuilder sb = new StringBuilder();
			for (Element e : m_elements)
			{
				if (sb.length() > 0) sb.append(", ");
				String indice = e.m_options.get(EWDOptionRequete.INDEX_RUB);
				sb.append(indice != null ? String.valueOf(Integer.parseInt(indice) + 1) : e.sql(c));
				sb.append(e.option(EWDOptionRequete.TRI) ? " DESC" : " ASC");
			}
			return sb.toString();
		}
	}

	public static class Limit extends Element
	{
		private int m_type, m_nbEnregs, m_offset;

		public void setType(int type) { m_type = type; }
		public void setNbEnregs(int nb) { m_nbEnregs = nb; }
		public void setOffset(int offset) { m_offset = offset; }

		String sql(Contexte c) { return m_nbEnregs > 0 ? "LIMIT " + m_nbEnregs + " OFFSET " + m_offset : null; }
	}

	public static class Fichier extends Element
	{
		String sql(Contexte c) { return m_alias == null || m_alias.equalsIgnoreCase(m_nom) ? m_nom : m_nom + " AS " + m_alias; }
	}

	public static class Jointure extends Element
	{
		private int m_type;
		private Element m_gauche, m_droite, m_condition;

		public void setType(int type) { m_type = type; }
		public void setPartieGauche(Element e, boolean b) { m_gauche = e; }
		public void setPartieDroite(Element e, boolean b) { m_droite = e; }
		public void setConditionON(Element condition) { m_condition = condition; }

		String sql(Contexte c) throws WDInvalidSQLException
		{
			// RIGHT OUTER JOIN, written as LEFT OUTER JOIN with the sides swapped (older SQLite has no RIGHT JOIN)
			if (m_type != 2) throw new WDInvalidSQLException("Jointure de type " + m_type);
			return m_droite.sql(c) + " LEFT OUTER JOIN " + m_gauche.sql(c) + " ON " + m_condition.sql(c);
		}
	}

	/** An item: "file.item", or item with its file given apart. */
	public static class Rubrique extends Element
	{
		private String m_nomFichier, m_aliasFichier;

		public void setNomFichier(String nom) { m_nomFichier = nom; }
		public void setAliasFichier(String alias) { m_aliasFichier = alias; }

		String sql(Contexte c)
		{
			if (m_nom.indexOf('.') >= 0) return m_nom;
			String fichier = m_aliasFichier != null ? m_aliasFichier : m_nomFichier;
			return fichier != null ? fichier + "." + m_nom : m_nom;
		}

		boolean estTexte(Contexte c)
		{
			int point = m_nom.lastIndexOf('.');
			String rubrique = m_nom.substring(point + 1);
			List<String> fichiers = new ArrayList<>();
			if (point >= 0) fichiers.add(m_nom.substring(0, point));
			else if (m_nomFichier != null) fichiers.add(m_nomFichier);
			else fichiers.addAll(c.m_fichiers);
			for (String f : fichiers)
			{
				String type = WDConnexionHF.getTypeRubrique(f, rubrique);
				if (type != null) return type.toUpperCase().contains("TEXT") || type.toUpperCase().contains("CHAR");
			}
			return false;
		}
	}

	public static class Parametre extends Element
	{
		WDObjet valeur(Contexte c) { return c.m_valeurs.get(m_nom.toLowerCase()); }

		String sql(Contexte c)
		{
			WDObjet v = valeur(c);
			return v == null ? null : c.lier(valeurSQL(v));
		}
	}

	public static class Literal extends Element
	{
		private String m_valeur;
		private int m_typeWL;

		public void setValeur(String valeur) { m_valeur = valeur; }
		public void setTypeWL(int typeWL) { m_typeWL = typeWL; }

		// typeWL 16 is text and 19 a date ('YYYYMMDD' text); the others seen are numbers
		boolean estTexte(Contexte c) { return m_typeWL == 16 || m_typeWL == 19 || !WDObjet.estNombre(m_valeur); }

		String sql(Contexte c) { return c.lier(estTexte(c) ? m_valeur : valeurSQL(WDObjet.of(WDObjet.parseDouble(m_valeur)))); }
	}

	/** An operation: AND/OR (24, 25), LIKE (32), '+' (0), a comparison (its name), an aggregate (one operand: NAME(x)). */
	public static class Expression extends Element
	{
		private final int m_operateur;

		public Expression(int operateur, String nom, String texte)
		{
			m_operateur = operateur;
			m_nom = nom;
		}

		boolean estTexte(Contexte c)
		{
			return m_operateur == 0 && (m_elements.get(0).estTexte(c) || m_elements.get(1).estTexte(c));
		}

		String sql(Contexte c) throws WDInvalidSQLException
		{
			int n = c.m_args.size();
			String s = m_elements.size() == 1 ? m_nom + "(" + m_elements.get(0).sql(c) + ")" : m_operateur == 32 ? like(c) : binaire(c);
			if (s == null) c.m_args.subList(n, c.m_args.size()).clear();
			return s;
		}

		private String binaire(Contexte c) throws WDInvalidSQLException
		{
			if (m_elements.size() != 2) throw new WDInvalidSQLException("Opérateur " + m_nom);
			String a = m_elements.get(0).sql(c), b = m_elements.get(1).sql(c);
			if (m_operateur == 24 || m_operateur == 25) return a == null ? b : b == null ? a : "(" + a + " " + m_nom + " " + b + ")";
			if (a == null || b == null) return null;
			if (m_operateur == 0) return "(" + a + (estTexte(c) ? " || " : " + ") + b + ")";
			return a + " " + m_nom + " " + b;
		}

		private String like(Contexte c) throws WDInvalidSQLException
		{
			if (option(EWDOptionRequete.LIKE_CASE_SENSITIVE)) throw new UnsupportedOperationException("LIKE sensible à la casse");
			Element droite = m_elements.get(1);
			String v;
			if (droite instanceof Parametre)
			{
				WDObjet p = ((Parametre) droite).valeur(c);
				if (p == null) return null;
				v = p.getString();
			}
			else if (droite instanceof Literal) v = ((Literal) droite).m_valeur;
			else throw new WDInvalidSQLException("LIKE sur " + droite.getClass().getSimpleName());
			String echap = m_options.get(EWDOptionRequete.LIKE_CARACT_ECHAP);
			char e = (char) (echap == null ? 92 : Integer.parseInt(echap));
			StringBuilder motif = new StringBuilder();
			for (char ch : v.toCharArray())
			{
				if (ch == '%' || ch == '_' || ch == e) motif.append(e);
				motif.append(ch);
			}
			if (option(EWDOptionRequete.LIKE_CONTIENT) || option(EWDOptionRequete.LIKE_FINI_PAR)) motif.insert(0, '%');
			if (option(EWDOptionRequete.LIKE_CONTIENT) || option(EWDOptionRequete.LIKE_COMMENCE_PAR)) motif.append('%');
			String colonne = m_elements.get(0).sql(c), fin = " ESCAPE '" + (e == '\'' ? "''" : String.valueOf(e)) + "'";
			String bas = motif.toString().toLowerCase(Locale.ROOT), haut = motif.toString().toUpperCase(Locale.ROOT);
			// SQLite's LIKE ignores the case of ASCII letters only: a text with other letters is tried in both cases
			String like = bas.chars().allMatch(ch -> ch < 128) ? colonne + " LIKE " + c.lier(motif.toString()) + fin
				: "(" + colonne + " LIKE " + c.lier(bas) + fin + " OR " + colonne + " LIKE " + c.lier(haut) + fin + ")";
			return option(EWDOptionRequete.NOT_LIKE) ? "NOT " + like : like;
		}
	}
}
