// Stand-in for the generator's runtime: a data source variable, the result of SQL text run by hExecuteRequeteSQL.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDSourceDonnees extends WDFichierHF
{
	public WDSourceDonnees() { super(""); }

	public WDSourceDonnees(String nom) { super(nom); }

	public void setNomSource(String nom) { m_nom = nom; }
}
