// Stand-in for the generator's runtime: the properties that the generated code reads and writes.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_MESSAGE, PROP_TITRE, PROP_ACTIVEAPPLICATION, PROP_LATITUDE, PROP_LONGITUDE, PROP_VALEUR
}
