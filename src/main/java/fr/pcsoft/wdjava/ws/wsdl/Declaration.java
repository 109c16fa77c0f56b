/*
 * Base of the named top-level declarations: Definitions calls init once when it creates one,
 * attaching the owner and splitting the qualified name into namespace and local name, after which
 * WsdlDocument finds it through isNamed.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * A top-level declaration of the definitions (message, port type, binding, service), named in a namespace.
 * Implicit while it is only known from a reference, not yet from its own declaration.
 */
public abstract class Declaration extends NamedElement
{
	private Definitions m_definitions;
	private String m_sNamespace;
	private boolean m_bImplicit;

	void init(Definitions definitions, QualifiedName qName)
	{
		m_definitions = definitions;
		m_sNamespace = qName.getNamespaceURI();
		setName(qName.getLocalPart());
	}

	public Definitions getDefinitions() { return m_definitions; }

	/**
	 * Needs init to have run first, as m_definitions is null until then.
	 */
	public WsdlDocument getDocument() { return m_definitions.getDocument(); }

	public void setImplicit(boolean bImplicit) { m_bImplicit = bImplicit; }

	/** A String key matches the local name, a QualifiedName the namespace and the name. */
	boolean isNamed(Object key)
	{
		// Relies on QualifiedName.equals; e.g. a declaration {urn:a}Echo matches the key ("urn:a",
		// "Echo") but not ("urn:b", "Echo"), while the String "Echo" matches both.
		if (key instanceof QualifiedName)
			return key.equals(new QualifiedName(m_sNamespace, getName()));
		return getName().equals(key);
	}
}
