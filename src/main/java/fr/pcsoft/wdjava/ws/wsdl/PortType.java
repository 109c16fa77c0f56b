/*
 * Port type declaration that creates its operations with itself as parent and keeps them in
 * creation order; its binding, SOAP version and style are plain fields set separately and null
 * until then.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;

/** A port type: its operations, its binding, SOAP version and style. */
public class PortType extends Declaration
{
	private final List<Operation> m_operations = new ArrayList<>();
	private Binding m_binding;
	private SoapVersion m_soapVersion;
	private String m_sStyle;

	public Operation createOperation(String sName)
	{
		Operation operation = new Operation(this, sName);
		m_operations.add(operation);
		return operation;
	}

	public Binding getBinding() { return m_binding; }

	public void setBinding(Binding binding) { m_binding = binding; }

	public void setSoapVersion(SoapVersion soapVersion) { m_soapVersion = soapVersion; }

	public void setStyle(String sStyle) { m_sStyle = sStyle; }
}
