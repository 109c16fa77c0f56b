// Stand-in for the generator's runtime: an error of the location functions.
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.exception.WDException;

public class GeoException extends WDException
{
	public GeoException(String sMessage) { super(sMessage); }
}
