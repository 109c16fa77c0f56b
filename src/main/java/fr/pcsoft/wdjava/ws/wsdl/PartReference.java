/*
 * Message declaration; createPart appends a new named part and returns it for the caller to fill.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

/** A message and its parts. */
public class PartReference extends Declaration
{
	private final List<Part> m_parts = new ArrayList<>();

	public Part createPart(String sName)
	{
		Part part = new Part(sName);
		m_parts.add(part);
		return part;
	}
}
