/*
 * Location listener that hands each location it receives to the SingleUpdateTask given at
 * construction, through setResult.
 */
package fr.pcsoft.wdjava.geo.location;

import android.location.Location;
import android.location.LocationListener;

/** Hands the first location received to its task, which then ends. */
class SingleUpdateListener implements LocationListener
{
	private final SingleUpdateTask m_task;

	SingleUpdateListener(SingleUpdateTask task)
	{
		m_task = task;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		m_task.setResult(location);
	}
}
