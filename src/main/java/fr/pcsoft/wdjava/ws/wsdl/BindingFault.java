package fr.pcsoft.wdjava.ws.wsdl;

/** Fault of a binding's operation. */
public class BindingFault extends DefinitionsChild
{
}
