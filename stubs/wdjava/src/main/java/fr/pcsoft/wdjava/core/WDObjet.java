// Stand-in for the generator's runtime: base of every value, variable and field, with the conversions and operators the generated code uses.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

public abstract class WDObjet
{
	/** A missing value: passed as a query parameter, it drops the condition that holds it. */
	public static final WDObjet NULL = new WDObjet()
	{
		public String getString() { return ""; }
		public boolean isNull() { return true; }
	};

	public abstract String getString();

	public boolean isNull() { return false; }

	/** True for the numeric types: comparisons and + are numeric then. */
	public boolean isNumerique() { return false; }

	public double getDouble() { return parseDouble(getString()); }
	public int getInt() { return (int) getLong(); }
	public long getLong() { return (long) getDouble(); }

	public boolean getBoolean()
	{
		String s = getString().trim();
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai")) return true;
		return estNombre(s) && parseDouble(s) != 0;
	}

	/** The value itself (a variable answers its content, an instance its object). */
	public WDObjet getValeur() { return this; }

	public void setValeur(Object valeur) { throw new UnsupportedOperationException(getClass().getName() + ".setValeur"); }

	public WDObjet get(String nom) { throw new UnsupportedOperationException(getClass().getName() + ".get"); }

	public WDObjet getProp(EWDPropriete prop) { throw new UnsupportedOperationException(getClass().getName() + ".getProp " + prop); }
	public void setProp(EWDPropriete prop, Object valeur) { throw new UnsupportedOperationException(getClass().getName() + ".setProp " + prop); }
	public void opIncProp(EWDPropriete prop, Object n) { setProp(prop, getProp(prop).opPlus(n)); }

	public boolean opEgal(Object o) { return comparer(o) == 0; }
	public boolean opDiff(Object o) { return comparer(o) != 0; }
	public boolean opSup(Object o) { return comparer(o) > 0; }
	public boolean opInf(Object o) { return comparer(o) < 0; }
	public boolean opSupEgal(Object o) { return comparer(o) >= 0; }
	public boolean opInfEgal(Object o) { return comparer(o) <= 0; }

	public WDObjet opPlus(Object o)
	{
		WDObjet b = of(o);
		if (isNumerique() && !(b instanceof WDChaineOptionnelle)) return nombre(getDouble() + b.getDouble(), b);
		if (b instanceof WDChaineOptionnelle) return new WDChaineU(((WDChaineOptionnelle) b).apres(getString()));
		return new WDChaineU(getString() + b.getString());
	}
	public WDObjet opMoins(Object o) { WDObjet b = of(o); return nombre(getDouble() - b.getDouble(), b); }
	public WDObjet opDiv(Object o) { return new WDReel(getDouble() / of(o).getDouble()); }

	private WDObjet nombre(double d, WDObjet b)
	{
		return (this instanceof WDEntier || this instanceof WDBooleen) && (b instanceof WDEntier || b instanceof WDBooleen || !b.isNumerique() && estEntier(b.getString())) && d == Math.rint(d) ? new WDEntier((long) d) : new WDReel(d);
	}

	/** Numbers compare as numbers (a text that is no number reads as 0 then), texts as texts. */
	protected int comparer(Object o)
	{
		WDObjet a = getValeur(), b = of(o).getValeur();
		if (a.isNumerique() || b.isNumerique())
		{
			String sa = a.getString().trim(), sb = b.getString().trim();
			if ((a.isNumerique() || estNombre(sa) || sa.isEmpty()) && (b.isNumerique() || estNombre(sb) || sb.isEmpty()))
				return Double.compare(a.getDouble(), b.getDouble());
			return sa.compareTo(sb);
		}
		return a.getString().compareTo(b.getString());
	}

	public String toString() { return getString(); }

	public static WDObjet of(Object o)
	{
		if (o instanceof WDObjet) return (WDObjet) o;
		if (o == null) return NULL;
		if (o instanceof Boolean) return new WDBooleen((Boolean) o);
		if (o instanceof Integer || o instanceof Long || o instanceof Short) return new WDEntier(((Number) o).longValue());
		if (o instanceof Number) return new WDReel(((Number) o).doubleValue());
		return new WDChaineU(o.toString());
	}

	public static boolean estNombre(String s)
	{
		s = s.trim();
		return s.matches("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?");
	}

	private static boolean estEntier(String s) { return s.trim().matches("-?\\d+"); }

	public static double parseDouble(String s)
	{
		return estNombre(s) ? Double.parseDouble(s.trim().replace(',', '.')) : 0;
	}

	/** A number as text, with a '.' decimal point whatever the locale and no useless zero. */
	public static String formater(double d)
	{
		if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
		return new java.math.BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}
}
