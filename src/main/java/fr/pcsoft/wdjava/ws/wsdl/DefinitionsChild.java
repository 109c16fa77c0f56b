/*
 * Holds only the PartReference given by setPartReference; its name comes from NamedElement.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Input, output or fault of a binding's operation, with the message it carries. */
public abstract class DefinitionsChild extends NamedElement
{
	private PartReference m_partReference;

	public void setPartReference(PartReference partReference) { m_partReference = partReference; }
}
