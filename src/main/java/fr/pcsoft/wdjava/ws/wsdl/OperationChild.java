/*
 * Base of port type input, output and fault; addHeader appends header messages in call order,
 * duplicates included.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

/** Input, output or fault of a port type's operation, with the messages of its SOAP headers. */
public abstract class OperationChild extends NamedElement
{
	private final List<PartReference> m_headers = new ArrayList<>();

	public void addHeader(PartReference header) { m_headers.add(header); }
}
