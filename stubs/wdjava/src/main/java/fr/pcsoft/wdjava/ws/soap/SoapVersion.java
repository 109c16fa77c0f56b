// Stand-in for the generator's runtime: the SOAP version of a port type.
package fr.pcsoft.wdjava.ws.soap;

public enum SoapVersion
{
	VERSION_11, VERSION_12
}
