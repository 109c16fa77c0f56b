/*
 * Collects the Schema objects of one document in creation order; createSchema is the only way to
 * add one, and getSchemas returns a read-only view, so callers cannot add or remove schemas
 * through it.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;

/** The schemas of a document's types and of the schema documents they import. */
public class ImportedDefinitions
{
	private final WsdlDocument m_document;
	private final List<Schema> m_schemas = new ArrayList<>();

	ImportedDefinitions(WsdlDocument document) { m_document = document; }

	public WsdlDocument getDocument() { return m_document; }

	/** A new schema read from sLocation. */
	public Schema createSchema(String sLocation)
	{
		Schema schema = new Schema(this, sLocation);
		m_schemas.add(schema);
		return schema;
	}

	public List<Schema> getSchemas() { return Collections.unmodifiableList(m_schemas); }
}
