/*
 * Both derivations are created eagerly, so the getters never return null, and resolve always
 * passes the schema to the restriction and then to the extension.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/** The complex content of a complex type: its restriction and extension. */
public class ComplexContent
{
	private final Derivation m_restriction = new Derivation();
	private final Derivation m_extension = new Derivation();

	public Derivation getRestriction() { return m_restriction; }

	public Derivation getExtension() { return m_extension; }

	void resolve(Schema schema)
	{
		m_restriction.resolve(schema);
		m_extension.resolve(schema);
	}
}
