/*
 * Keeps a binding's operations in creation order: createOperation builds one, appends it and
 * returns it, and findOperation scans them in order and returns the first whose matches() accepts
 * the name and the input and output names, or null when none does.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

/** A binding and its operations. */
public class Binding extends Declaration
{
	private final List<BindingOperation> m_operations = new ArrayList<>();

	public BindingOperation createOperation(String sName)
	{
		BindingOperation operation = new BindingOperation(sName);
		m_operations.add(operation);
		return operation;
	}

	/** The operation of that name whose input and output have the names of input and output (null: any). */
	public BindingOperation findOperation(String sName, NamedElement input, NamedElement output)
	{
		for (BindingOperation operation : m_operations)
			if (operation.matches(sName, input, output))
				return operation;
		return null;
	}
}
