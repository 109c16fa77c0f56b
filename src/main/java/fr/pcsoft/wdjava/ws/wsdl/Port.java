/*
 * Service port created by OperationGroup.createPort; its port type and location stay null until
 * their setters run.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** A port of a service: its port type and address. */
public class Port extends NamedElement
{
	private PortType m_portType;
	private String m_sLocation;

	Port(String sName) { setName(sName); }

	public void setPortType(PortType portType) { m_portType = portType; }

	public void setLocation(String sLocation) { m_sLocation = sLocation; }
}
