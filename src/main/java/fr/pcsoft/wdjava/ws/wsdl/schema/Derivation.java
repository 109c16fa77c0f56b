/*
 * Collects a derivation's base type name, attribute set and child elements while a schema is read;
 * resolve later turns the base name into a type definition through the schema's lookup and
 * resolves each child element. It only finds types already created, so it must run after every
 * schema of the document has been read.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** A restriction or an extension: its base type, attributes and elements. */
public class Derivation implements ElementContainer
{
	private final AttributeSet m_attributeSet = new AttributeSet();
	private final List<SchemaElement> m_elements = new ArrayList<>();
	private QualifiedName m_base;
	private TypeDefinition m_baseType;

	public void setBase(QualifiedName base) { m_base = base; }

	public AttributeSet getAttributeSet() { return m_attributeSet; }

	@Override
	public void addElement(SchemaElement element) { m_elements.add(element); }

	void resolve(Schema schema)
	{
		if (m_base != null)
			m_baseType = schema.findType(m_base);
		for (SchemaElement element : m_elements)
			element.resolve(schema);
	}
}
