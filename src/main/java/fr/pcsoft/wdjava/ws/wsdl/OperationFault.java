package fr.pcsoft.wdjava.ws.wsdl;

/** Fault of a port type's operation. */
public class OperationFault extends OperationChild
{
}
