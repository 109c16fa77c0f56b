/*
 * Holds an element declaration's named type, inline type, required flag, occurrence bounds and
 * attribute map as a reader sets them; resolve links a named type to its definition through
 * Schema.findType.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** An element declaration: type (named or inline), occurrences (-1: unbounded), attributes. */
public class SchemaElement
{
	private final String m_sName;
	private QualifiedName m_type;
	private TypeDefinition m_typeDefinition;
	private boolean m_bRequired;
	/**
	 * Both bounds default to 1, so an element with no occurrence settings appears exactly once.
	 */
	private int m_nMinOccurs = 1;
	private int m_nMaxOccurs = 1;
	private Map<QualifiedName, QualifiedName> m_attributes;

	SchemaElement(String sName) { m_sName = sName; }

	public QualifiedName getType() { return m_type; }

	public void setType(QualifiedName type) { m_type = type; }

	public void setInlineType(TypeDefinition type) { m_typeDefinition = type; }

	public void setRequired(boolean bRequired) { m_bRequired = bRequired; }

	public void setMinOccurs(int nMinOccurs) { m_nMinOccurs = nMinOccurs; }

	public void setMaxOccurs(int nMaxOccurs) { m_nMaxOccurs = nMaxOccurs; }

	public void setAttributes(Map<QualifiedName, QualifiedName> attributes) { m_attributes = attributes; }

	/** Links the named type to its definition (none for the schema's built-in types). */
	void resolve(Schema schema)
	{
		// With no named type the inline definition set earlier stays; when a named type is set,
		// the lookup result replaces it, including null for a type found in no schema of the
		// document.
		if (m_type != null)
			m_typeDefinition = schema.findType(m_type);
	}
}
