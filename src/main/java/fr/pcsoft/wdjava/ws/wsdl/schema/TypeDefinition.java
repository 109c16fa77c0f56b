/*
 * Gives every schema type its owning schema and its name; the package-private constructor means
 * only Schema's factory methods create them, and a null name marks an inline type that is never
 * indexed.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/** A type declared in a schema (named, or inline in an element when its name is null). */
public abstract class TypeDefinition
{
	private final Schema m_schema;
	private final String m_sName;

	TypeDefinition(Schema schema, String sName)
	{
		m_schema = schema;
		m_sName = sName;
	}

	public Schema getSchema() { return m_schema; }

	public String getName() { return m_sName; }
}
