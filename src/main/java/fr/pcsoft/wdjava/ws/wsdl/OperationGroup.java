/*
 * Service declaration whose createPort builds, appends and returns a new port, kept in creation
 * order.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

/** A service and its ports. */
public class OperationGroup extends Declaration
{
	private final List<Port> m_ports = new ArrayList<>();

	public Port createPort(String sName)
	{
		Port port = new Port(sName);
		m_ports.add(port);
		return port;
	}
}
