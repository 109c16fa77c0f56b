/*
 * Root of a parsed description: creates its single Definitions at construction and looks
 * declarations up in the lists that Definitions exposes. Each find or get method scans one list in
 * order through Declaration.isNamed and returns the first hit, or null.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** A parsed WSDL document: its address and its definitions. */
public class WsdlDocument
{
	private final Definitions m_definitions = new Definitions(this);
	private String m_sLocation;

	public String getLocation() { return m_sLocation; }

	public void setLocation(String sLocation) { m_sLocation = sLocation; }

	public Definitions getDefinitions() { return m_definitions; }

	/**
	 * First match wins, so when two entries carry the same name the earlier-added one is returned.
	 */
	private static <T extends Declaration> T find(List<T> list, Object key)
	{
		for (T declaration : list)
			if (declaration.isNamed(key))
				return declaration;
		return null;
	}

	public PartReference findPartReference(QualifiedName qName) { return find(m_definitions.m_partReferences, qName); }

	public PartReference getPartReference(String sName) { return find(m_definitions.m_partReferences, sName); }

	/** By local name (String) or by qualified name (QualifiedName). */
	public PortType findPortType(Object key) { return find(m_definitions.m_portTypes, key); }

	/** By local name (String) or by qualified name (QualifiedName). */
	public Binding findBinding(Object key) { return find(m_definitions.m_bindings, key); }
}
