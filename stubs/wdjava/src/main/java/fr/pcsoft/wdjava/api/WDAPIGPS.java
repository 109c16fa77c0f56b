// Stand-in for the generator's runtime: the device position through android.location.LocationManager.
package fr.pcsoft.wdjava.api;

import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

public class WDAPIGPS
{
	/** What a waiting request receives from gpsTermine: it ends with no position. */
	private static final Location AUCUNE = new Location("");
	private static final Set<BlockingQueue<Location>> s_attentes = ConcurrentHashMap.newKeySet();

	/** The method and the precision are not used: each request asks every enabled provider. */
	public static void gpsInitParametre(int methode, int precision) {}

	/**
	 * The most recent last known fix of the enabled providers; without one, the first fix they give within
	 * delai hundredths of a second. No enabled provider, no permission or no fix in time: an invalid position.
	 */
	public static WDGeoPosition gpsRecuperePosition(int delai)
	{
		LocationManager lm = (LocationManager) WDContexte.getContexteAppli().getSystemService(Context.LOCATION_SERVICE);
		BlockingQueue<Location> fixes = new LinkedBlockingQueue<>();
		LocationListener ecouteur = new LocationListener()
		{
			public void onLocationChanged(Location location) { fixes.offer(location); }
			public void onStatusChanged(String provider, int status, Bundle extras) {}
			public void onProviderEnabled(String provider) {}
			public void onProviderDisabled(String provider) {}
		};
		s_attentes.add(fixes);
		try
		{
			List<String> fournisseurs = lm.getProviders(true);
			Location meilleure = null;
			for (String f : fournisseurs)
			{
				Location l = lm.getLastKnownLocation(f);
				if (l != null && (meilleure == null || l.getTime() > meilleure.getTime())) meilleure = l;
			}
			if (meilleure != null) return new WDGeoPosition(meilleure);
			// Before API 30 the fixes come through the main looper: the main thread itself can't wait for them.
			if (fournisseurs.isEmpty() || Build.VERSION.SDK_INT < 30 && Looper.myLooper() == Looper.getMainLooper()) return new WDGeoPosition();
			for (String f : fournisseurs)
			{
				if (Build.VERSION.SDK_INT >= 30) lm.requestLocationUpdates(f, 0, 0, Runnable::run, ecouteur);
				else lm.requestLocationUpdates(f, 0, 0, ecouteur, Looper.getMainLooper());
			}
			Location l = fixes.poll(delai * 10L, TimeUnit.MILLISECONDS);
			return l == null || l == AUCUNE ? new WDGeoPosition() : new WDGeoPosition(l);
		}
		catch (SecurityException | InterruptedException e)
		{
			return new WDGeoPosition();
		}
		finally
		{
			s_attentes.remove(fixes);
			lm.removeUpdates(ecouteur);
		}
	}

	/** Ends the requests still waiting for a fix (they answer an invalid position). */
	public static void gpsTermine()
	{
		for (BlockingQueue<Location> q : s_attentes) q.offer(AUCUNE);
	}
}
