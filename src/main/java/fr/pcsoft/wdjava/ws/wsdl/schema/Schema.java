/*
 * Builds and indexes the named types and global elements of one schema as its declarations are
 * read. The parent ImportedDefinitions gives the other schemas of the same document. That lets
 * findType match a qualified name against every schema's target namespace, so element and
 * derivation resolution can cross schemas. Types are indexed by local name only, since each schema
 * has a single target namespace; the namespace is checked at lookup time.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ws.wsdl.ImportedDefinitions;
import fr.pcsoft.wdjava.xml.QualifiedName;

/** A schema of a document's types: its named types and global elements. */
public class Schema
{
	private final ImportedDefinitions m_parent;
	private final String m_sLocation;
	private String m_sTargetNamespace;
	private String m_sFormDefault;
	private final Map<String, TypeDefinition> m_types = new HashMap<>();
	private final Map<String, SchemaElement> m_elements = new HashMap<>();

	public Schema(ImportedDefinitions parent, String sLocation)
	{
		m_parent = parent;
		m_sLocation = sLocation;
	}

	public String getTargetNamespace() { return m_sTargetNamespace; }

	public void setTargetNamespace(String sTargetNamespace) { m_sTargetNamespace = sTargetNamespace; }

	public void setFormDefault(String sFormDefault) { m_sFormDefault = sFormDefault; }

	/**
	 * Inline or unnamed types are returned but not indexed, so findType never sees them; a second
	 * named type with the same local name replaces the first in the map.
	 */
	private <T extends TypeDefinition> T type(T type, boolean bInline)
	{
		if (!bInline && type.getName() != null)
			m_types.put(type.getName(), type);
		return type;
	}

	/** A complex type, registered under its name unless declared inline in an element. */
	public ComplexType createComplexType(String sName, boolean bInline) { return type(new ComplexType(this, sName), bInline); }

	/** A simple type, registered under its name unless declared inline in an element. */
	public SimpleType createSimpleType(String sName, boolean bInline) { return type(new SimpleType(this, sName), bInline); }

	/** An element, registered under its name when global (declared at the schema's top level). */
	public SchemaElement createElement(String sName, boolean bGlobal)
	{
		SchemaElement element = new SchemaElement(sName);
		// Local and unnamed elements are returned without being indexed; a duplicate global name
		// replaces the earlier element.
		if (bGlobal && sName != null)
			m_elements.put(sName, element);
		return element;
	}

	/** The named type among the document's schemas of that namespace, null if none (built-in types). */
	TypeDefinition findType(QualifiedName qName)
	{
		// Schemas are tried in the parent's order and the first one holding the local name in the
		// matching namespace wins.
		for (Schema schema : m_parent.getSchemas())
		{
			// A schema with no target namespace is compared as "", which is what QualifiedName
			// stores for a null namespace, so an unqualified name such as Order finds it;
			// {urn:a}Order only matches a schema whose target namespace is urn:a.
			String sNamespace = schema.m_sTargetNamespace == null ? "" : schema.m_sTargetNamespace;
			TypeDefinition type = schema.m_types.get(qName.getLocalPart());
			if (type != null && sNamespace.equals(qName.getNamespaceURI()))
				return type;
		}
		return null;
	}
}
