/*
 * Port type operation created by PortType.createOperation, which passes the owning port type; its
 * messages, SOAP action, style and binding operation are filled later through setters and stay
 * null until set.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.List;

/** An operation of a port type, with its messages and the binding operation that carries it. */
public class Operation extends NamedElement
{
	private final PortType m_parent;
	private String m_sSoapAction;
	private String m_sStyle;
	private OperationInput m_input;
	private OperationOutput m_output;
	private List<OperationFault> m_faults;
	private BindingOperation m_bindingOperation;

	Operation(PortType parent, String sName)
	{
		m_parent = parent;
		setName(sName);
	}

	public PortType getParent() { return m_parent; }

	public void setSoapAction(String sSoapAction) { m_sSoapAction = sSoapAction; }

	public void setStyle(String sStyle) { m_sStyle = sStyle; }

	public void setInput(OperationInput input) { m_input = input; }

	public void setOutput(OperationOutput output) { m_output = output; }

	public void setFaults(List<OperationFault> faults) { m_faults = faults; }

	public void setBindingOperation(BindingOperation bindingOperation) { m_bindingOperation = bindingOperation; }
}
