// Stand-in for the generator's runtime: a date variable, held as 'YYYYMMDD' text.
package fr.pcsoft.wdjava.core.types;

public class WDDate extends WDChaine
{
	public WDDate() { super(""); }
	public WDDate(String valeur) { super(valeur); }
}
