package fr.pcsoft.wdjava.ws.wsdl;

/** Input of a port type's operation. */
public class OperationInput extends OperationChild
{
}
