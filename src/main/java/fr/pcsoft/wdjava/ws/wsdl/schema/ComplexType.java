/*
 * Complex type created with its schema and name; elements added through addElement are kept in
 * order, and resolve, its PendingCallback method, passes the type's schema first to each element
 * and then to the complex content.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.wsdl.PendingCallback;

/** A complex type: its elements and complex content; resolve() links the types they name. */
public class ComplexType extends TypeDefinition implements ElementContainer, PendingCallback
{
	private final ComplexContent m_complexContent = new ComplexContent();
	private final List<SchemaElement> m_elements = new ArrayList<>();

	ComplexType(Schema schema, String sName) { super(schema, sName); }

	public ComplexContent getComplexContent() { return m_complexContent; }

	@Override
	public void addElement(SchemaElement element) { m_elements.add(element); }

	@Override
	public void resolve()
	{
		for (SchemaElement element : m_elements)
			element.resolve(getSchema());
		m_complexContent.resolve(getSchema());
	}
}
