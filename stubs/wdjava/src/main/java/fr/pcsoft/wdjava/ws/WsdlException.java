// Stand-in for the generator's runtime: an error while reading a WSDL description.
package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDException;

public class WsdlException extends WDException
{
	public WsdlException(String sMessage) { super(sMessage); }

	public WsdlException(String sMessage, String sDetail) { super(sMessage, sDetail); }
}
