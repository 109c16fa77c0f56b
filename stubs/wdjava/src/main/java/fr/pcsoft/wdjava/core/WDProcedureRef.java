// Stand-in for the generator's runtime: a reference to a procedure by its name.
package fr.pcsoft.wdjava.core;

public class WDProcedureRef
{
	private final String m_sNom;

	public WDProcedureRef(String sNom) { m_sNom = sNom; }

	/** The procedure's name ("COLL.PROC" or "PROC"). */
	@Override
	public String toString() { return m_sNom; }
}
