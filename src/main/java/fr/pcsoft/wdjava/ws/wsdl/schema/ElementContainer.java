/*
 * Lets a reader append elements to any holder of an element sequence, such as Derivation.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

/** Holds a sequence of schema elements. */
public interface ElementContainer
{
	void addElement(SchemaElement element);
}
