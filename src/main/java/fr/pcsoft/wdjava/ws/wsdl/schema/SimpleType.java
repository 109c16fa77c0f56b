/*
 * Adds to the shared type data a qualified type name set through setType; its package-private
 * constructor leaves Schema.createSimpleType as the way to build one.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** A simple type of a schema. */
public class SimpleType extends TypeDefinition
{
	private QualifiedName m_type;

	SimpleType(Schema schema, String sName) { super(schema, sName); }

	public void setType(QualifiedName type) { m_type = type; }
}
