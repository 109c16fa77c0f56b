/*
 * Registers the listener for GeoLocator.requestSingleLocation: onExecute stores a new
 * SingleUpdateListener in the locator for the caller's later removal and requests updates with
 * zero minimum time and distance.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.LocationManager;

import fr.pcsoft.wdjava.core.thread.SyncTask;

class SingleUpdateTask extends SyncTask
{
	final GeoLocator m_locator;
	final LocationManager m_locationManager;
	
	SingleUpdateTask(GeoLocator locator,LocationManager locationManager)
	{
		super();
		m_locator = locator;
		m_locationManager = locationManager;
	}
	
	@Override
	protected void onExecute()
	{
		m_locator.m_singleUpdateListener = new SingleUpdateListener(this);
		m_locationManager.requestLocationUpdates(m_locator.getProviderName(),0,0f,m_locator.m_singleUpdateListener);
	}
}
