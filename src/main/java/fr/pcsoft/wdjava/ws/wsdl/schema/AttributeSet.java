/*
 * Keeps the map passed to setAttributes, keyed by attribute name with qualified-name values; null
 * until set.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.Map;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** The attributes of an attribute declaration, each name with its value as a qualified name. */
public class AttributeSet
{
	private Map<QualifiedName, QualifiedName> m_attributes;

	public void setAttributes(Map<QualifiedName, QualifiedName> attributes) { m_attributes = attributes; }
}
