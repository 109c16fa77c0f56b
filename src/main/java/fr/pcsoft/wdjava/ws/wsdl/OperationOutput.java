package fr.pcsoft.wdjava.ws.wsdl;

/** Output of a port type's operation. */
public class OperationOutput extends OperationChild
{
}
