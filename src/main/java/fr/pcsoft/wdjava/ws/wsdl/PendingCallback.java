/*
 * A single method, resolve, which may report failure by throwing WsdlException; ComplexType
 * implements it.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.WsdlException;

/** Something read from the description that refers to names resolved once the whole document is read. */
public interface PendingCallback
{
	void resolve() throws WsdlException;
}
