/*
 * Binding input; the no-argument constructor leaves the name empty.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Input of a binding's operation. */
public class BindingInput extends DefinitionsChild
{
	public BindingInput() {}

	public BindingInput(String sName) { setName(sName); }
}
