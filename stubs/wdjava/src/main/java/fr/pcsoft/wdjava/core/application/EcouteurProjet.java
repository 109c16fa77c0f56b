// Stand-in for the generator's runtime: listens to the project's events (low memory, title change, end).
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet
{
	void onLowMemory();

	void onChangementTitre(String nouveauTitre);

	void onFermetureProjet();
}
