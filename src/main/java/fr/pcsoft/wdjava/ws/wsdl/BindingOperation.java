/*
 * Holds one binding operation, built by Binding.createOperation and then filled through its
 * setters; matches is what lets Binding.findOperation pick it by its name and by the names of its
 * input and output.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

/** An operation of a binding: exchange pattern, parameter order and messages. */
public class BindingOperation extends NamedElement
{
	private boolean m_bImplicit;
	private OperationType m_type = OperationType.NONE;
	private String m_sParameterOrder;
	private BindingInput m_input;
	private BindingOutput m_output;
	private List<BindingFault> m_faults;

	BindingOperation(String sName) { setName(sName); }

	public void setImplicit(boolean bImplicit) { m_bImplicit = bImplicit; }

	public void setOperationType(OperationType type) { m_type = type; }

	public void setParameterOrder(String sParameterOrder) { m_sParameterOrder = sParameterOrder; }

	public void setInput(BindingInput input) { m_input = input; }

	public void setOutput(BindingOutput output) { m_output = output; }

	public void setFaults(List<BindingFault> faults) { m_faults = faults; }

	/** Same name, and same input/output names where those are given (null: any). */
	boolean matches(String sName, NamedElement input, NamedElement output)
	{
		// A given input or output never matches when this operation's own is unset, and since
		// names are never null a null sName just fails; e.g. matches("Add", an input named
		// "AddIn", null) is true when m_input is named "AddIn", whatever m_output is.
		return getName().equals(sName)
				&& (input == null || m_input != null && m_input.getName().equals(input.getName()))
				&& (output == null || m_output != null && m_output.getName().equals(output.getName()));
	}
}
