// Stand-in for the generator's runtime: an ANSI text variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineA extends WDChaine
{
	public WDChaineA() { super(""); }
	public WDChaineA(String valeur) { super(valeur); }
}
