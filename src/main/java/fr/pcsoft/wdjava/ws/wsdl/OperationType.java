/*
 * BindingOperation starts at NONE until setOperationType is called.
 */
package fr.pcsoft.wdjava.ws.wsdl;

/** Exchange pattern of an operation, from the order of its input and output. */
public enum OperationType
{
	NONE, ONE_WAY, REQUEST_RESPONSE, SOLICIT_RESPONSE, NOTIFICATION
}
