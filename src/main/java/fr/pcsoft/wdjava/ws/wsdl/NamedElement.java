/*
 * Base of every named WSDL element; setName maps null to "", so getName never returns null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** An element of a WSDL description with a name ("" when it has none). */
public abstract class NamedElement
{
	private String m_sName = "";

	public String getName() { return m_sName; }

	public void setName(String sName) { m_sName = sName == null ? "" : sName; }
}
