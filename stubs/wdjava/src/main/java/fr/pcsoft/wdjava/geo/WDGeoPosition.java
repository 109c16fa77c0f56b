// Stand-in for the generator's runtime: a geographic position; an invalid one reads its latitude and longitude as "".
package fr.pcsoft.wdjava.geo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDReel;

public class WDGeoPosition extends WDObjet
{
	private final android.location.Location m_location;
	private boolean m_valide;

	/** An invalid position. */
	public WDGeoPosition() { this(null); }

	public WDGeoPosition(android.location.Location location) { m_location = location; m_valide = location != null; }

	public void setValid(boolean valide) { m_valide = valide && m_location != null; }

	public String getString() { throw new UnsupportedOperationException("WDGeoPosition.getString"); }

	public WDObjet getProp(EWDPropriete prop)
	{
		switch (prop)
		{
			case PROP_LATITUDE: return !m_valide ? new WDChaineU("") : new WDReel(m_location.getLatitude());
			case PROP_LONGITUDE: return !m_valide ? new WDChaineU("") : new WDReel(m_location.getLongitude());
			default: return super.getProp(prop);
		}
	}
}
