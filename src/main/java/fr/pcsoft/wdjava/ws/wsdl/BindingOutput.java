/*
 * Binding output; the no-argument constructor leaves the name empty.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Output of a binding's operation. */
public class BindingOutput extends DefinitionsChild
{
	public BindingOutput() {}

	public BindingOutput(String sName) { setName(sName); }
}
