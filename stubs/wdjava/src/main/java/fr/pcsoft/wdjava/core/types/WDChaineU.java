// Stand-in for the generator's runtime: a Unicode text variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaine
{
	public WDChaineU() { super(""); }
	public WDChaineU(String valeur) { super(valeur); }
}
