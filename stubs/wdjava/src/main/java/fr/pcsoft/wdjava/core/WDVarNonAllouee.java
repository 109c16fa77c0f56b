// Stand-in for the generator's runtime: the placeholder that a declared variable holds until it is allocated.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	public String getString() { throw new IllegalStateException("Variable non allouée"); }
}
