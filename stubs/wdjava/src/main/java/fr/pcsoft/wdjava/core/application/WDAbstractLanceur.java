// Stand-in for the generator's runtime: the project's launcher (named in the manifest), which the launcher activity initialises then runs.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur
{
	public abstract void init();
	public abstract void run();
}
