/*
 * Wraps the Android LocationManager in a lazily created singleton. It picks a provider, answers
 * capability queries, returns last-known or fresh single fixes, and forwards location and
 * provider-state events to script callbacks. Provider monitoring and location updates share one
 * registration of this object as listener, so each stop method unregisters only when the other
 * callback is also null. Each proximity alert is served by a ProximityReceiver kept in
 * m_receiverList. A single fix runs through SingleUpdateTask, which leaves its listener in
 * m_singleUpdateListener for removal. stopAll, also reached on project close, tears everything
 * down and resets the provider and manager.
 */
package fr.pcsoft.wdjava.geo.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.thread.LooperHelper;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDProcedureRef;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.geo.GeoException;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * 指定した地理情報プロバイダから地理情報を取得する。
 * 
 * 
 * 
 */
public class GeoLocator implements LocationListener
{
	private static final String[]	strings;
	/**
	 * Empty means no provider chosen yet: getProviderName fills it on demand and stopAll empties
	 * it again.
	 */
	private String m_providerName = "";
	/**
	 * Cached by getLocationManager and set to null by stopAll; package-visible so
	 * ProximityReceiver can read it, which means it may see null.
	 */
	LocationManager m_locationManager = null;
	/**
	 * Non-null while continuous updates are on; stopProviderMonitoring checks it so it keeps the
	 * shared listener registration alive.
	 */
	private WDCallback m_locationCallback = null;
	/**
	 * Non-null while provider monitoring is on; notifyProvider uses it for enable, disable and
	 * status events.
	 */
	private WDCallback m_providerCallback = null;
	/**
	 * Created by the first addProximityAlert; receivers also drop themselves from it in
	 * removeAlert.
	 */
	LinkedList<ProximityReceiver>	m_receiverList = null;
	/**
	 * Written by SingleUpdateTask.onExecute and cleared in requestSingleLocation's finally block;
	 * stopAll unregisters it if it is still set.
	 */
	LocationListener m_singleUpdateListener = null;
	
	/**
	 * Runs once per class load, so the ProjectListener is registered exactly once whatever the
	 * number of getInstance calls.
	 */
	static
	{
		strings = new String[]
		{
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
				decode(prepareKey("")),
		};
		
		// Ajout de l'écouteur de projet pour désabonner la localisation si besoin
		WDProjet.getInstance().ajouterEcouteurProjet(new ProjectListener());
	}

	/**
	 * Private so that getInstance is the only way to obtain an instance.
	 */
	private GeoLocator()
	{
		super();
	}

	// Retourne le service de localisation.
	private LocationManager getLocationManager(boolean throwError) throws GeoException
	{
		// Fetched from the application context on first use with the service name strings[10],
		// then reused until stopAll clears it.
		if (m_locationManager == null)
			m_locationManager = (LocationManager) WDAppManager.getContext().getSystemService(strings[10]);

		// With throwError true a disabled current provider raises GeoException built from
		// strings[9] and the provider name. Callers that only register or remove listeners pass
		// false so they still work when the provider is off.
		if (throwError)
		{
			String provider = getProviderName();
			if (!m_locationManager.isProviderEnabled(provider))
				throw new GeoException(
						fr.pcsoft.wdjava.core.ressources.messages.Messages.format(strings[9],provider));
		}
		return m_locationManager;
	}

	/**
	 * The status is passed only if the callback declares at least one parameter; any further
	 * declared parameters stay null. A callback exception is turned into a script error through
	 * raiseError.
	 */
	private void notifyProvider(int providerStatus)
	{
		if (m_providerCallback != null)
		{
			// コールバックで渡すパラメータ設定
			final int paramCount = m_providerCallback.getParameterCount();
			final WDObjet param[] = new WDObjet[paramCount];
			if (paramCount >= 1)
				param[0] = WDCallback.fromInt(providerStatus);
			// コールバック実行
			try
			{
				m_providerCallback.execute(param,0);
			}
			catch (Exception e)
			{
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	//
	// Existe-t-il une instance ?
	//
	public static final boolean isInstantiated()
	{
		return instance != null;
	}

	//
	// Instance de la classe
	//
	static GeoLocator instance = null;

	/**
	 * Creates the instance on first call; ProjectListener uses isInstantiated instead so it never
	 * creates one just to stop it.
	 */
	public static GeoLocator getInstance()
	{
		if (!isInstantiated())
			instance = new GeoLocator();
		return instance;
	}

	/**
	 * Shared with ProximityReceiver, whose constructor takes the current value and increments it;
	 * IDs start at 1 and the shown code only ever increments it.
	 */
	static int s_idReceiver = 1;

	private static String decode(char[] str)
	{
		for (int _i = 0,len = str.length;len > _i;_i++)	{
			final char c = (char)(str[_i]^((_i % 5 == 0)?0x41:((_i % 5 == 1)?0x45:((_i % 5 == 2)?0x4C:((_i % 5 == 3)?0x4C:0xB)))));
			str[_i] = c;
		}
		return new String(str).intern();
	}
	private static char[] prepareKey(String key)
	{
		char[] res = key.toCharArray();
		if (res.length < 2) {
			res[0] = (char)(0xB^res[0]);
		}
		return res;
	}

	//
	// Ajout d'une alerte de proximité sur une région spécifiée
	//
	public synchronized int addProximityAlert(WDProcedureRef callBack,double latitude,double longitude,double radius,
			int expiration) throws GeoException
	{
		// Radiusはその座標を中心とした円の半径（メートル）
		if (radius < 0.0)
			WDErreurManager.raiseError(fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[3]));

		// A missing procedure raises a script error formatted with strings[2]; a negative radius
		// is reported the same way with strings[3].
		WDCallback p = WDCallback.find(callBack.toString(),-1);
		if (p == null)
			WDErreurManager.raiseError(
					fr.pcsoft.wdjava.core.ressources.messages.Messages.format(strings[2],
							callBack.toString()));

		// false skips the provider-enabled check, since a proximity alert does not depend on the
		// selected provider.
		LocationManager locationManager = getLocationManager(false);
		Context appContext = WDAppManager.getContext();
		// The receiver owns a PendingIntent whose action is unique to its ID. The expiration
		// passed below is expiration*10 clamped at -1, so 5 becomes 50 ms and any negative value
		// becomes -1.
		ProximityReceiver receiver = new ProximityReceiver(this,appContext,p);
		// Expirationが-1の場合は期限なし
		locationManager.addProximityAlert(latitude,longitude,(float) radius,
				Math.max(-1,expiration * 10),receiver.m_alertIntent);

		// Registering with the same action as the PendingIntent makes each alert's broadcasts
		// reach only its own receiver.
		appContext.registerReceiver(receiver,receiver.createIntentFilter());

		// リストに追加
		if (m_receiverList == null)
			m_receiverList = new LinkedList<ProximityReceiver>();
		m_receiverList.add(receiver);
		// This ID is what removeProximityAlert expects and what the callback receives as its
		// second parameter.
		return receiver.getReceiverId();
	}

	//
	// 最後に取得されたGeoPositionを取得
	//
	public synchronized Location getLastKnownLocation() throws GeoException
	{
		// true makes a disabled provider fail here with GeoException before the cache is read; a
		// null cached fix fails with strings[11].
		LocationManager locationManager = getLocationManager(true);
		Location res = locationManager.getLastKnownLocation(getProviderName());
		if (res == null)
			throw new GeoException(
					fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[11]));

		return res;
	}

	//
	// 指定したプロバイダからの最新の位置を要求する
	//
	public synchronized Location requestSingleLocation(int timeOut,String messageContexteErreur) throws GeoException
	{
		if (timeOut <= 0)
			WDErreurManager.raiseError(fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[4]));

		LocationManager locationManager = getLocationManager(true);
		// requestLocationUpdates without an explicit Looper needs one on the calling thread, so
		// this runs before the task registers its listener.
		LooperHelper.prepare();
		SingleUpdateTask sut = new SingleUpdateTask(this,locationManager);
		try
		{
			// The timeout is multiplied by 10, the same scaling used for the other durations in
			// this class; any task failure is rethrown as GeoException.
			sut.execute(1,messageContexteErreur,timeOut * 10);
		}
		catch (Exception error)
		{
			throw new GeoException(error.getMessage());
		}
		finally
		{
			// Runs on success, timeout or error, so the one-shot listener never stays registered
			// after this method returns.
			locationManager.removeUpdates(m_singleUpdateListener);
			m_singleUpdateListener = null;
		}

		// The task's result is the delivered fix; a null result raises GeoException with
		// strings[5].
		Location res = (Location)sut.getResult();
		if (res == null)
			throw new GeoException(
					fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[5]));

		return res;
	}

	//
	// Supprime une alerte de proximité
	//
	public synchronized void removeProximityAlert(int id)
	{
		if (m_receiverList == null)
			return;

		ProximityReceiver recToDelete = null;
		// Linear search that stops at the first receiver with a matching ID; null entries are
		// skipped, and an unknown ID does nothing.
		for (ProximityReceiver receiver : m_receiverList)
		{
			if(receiver == null)
				continue;
			
			if(receiver.getReceiverId() == id)
			{
				recToDelete = receiver;
				break;
			}
		}

		if (recToDelete != null)
		{
			try
			{
				// A GeoException here is swallowed, and the finally block still drops the receiver
				// from the list.
				recToDelete.removeAlert(WDAppManager.getContext(),getLocationManager(false));
			}
			catch (GeoException e)
			{
			}
			finally
			{
				// 登録を解除
				m_receiverList.remove(recToDelete);
			}
		}
	}

	// 現在利用しているproviderを選択する
	public synchronized void selectProvider(int providerType,int criteres) throws GeoException
	{
		// premier paramètre est le type, provider GPS、BestProvider、Network Provider
		switch (providerType)
		{
			// Type 2 selects strings[1]; any type other than 2 or 4 falls to the default and
			// selects strings[0].
			case 2:
				m_providerName = strings[1];
				break;

			// Builds Criteria from bit flags: 2 (fine) wins over 1 (coarse), 0x80 (high power)
			// over 0x40 (medium) over 0x20 (low), and 8, 4 and 0x10 require altitude, bearing and
			// speed. For example 0x4A gives fine accuracy, medium power and altitude required.
			case 4:
				Criteria criteria = new Criteria();

				if ((criteres & 2) == 2)
					criteria.setAccuracy(Criteria.ACCURACY_FINE);
				else
				{
					if ((criteres & 1) == 1)
						criteria.setAccuracy(Criteria.ACCURACY_COARSE);
				}

				// Criteria. POWER_HIGH = pas de limitation.
				if ((criteres & 0x80) == 0x80)
					criteria.setPowerRequirement(Criteria.POWER_HIGH);
				else
				{
					if ((criteres & 0x40) == 0x40)
						criteria.setPowerRequirement(Criteria.POWER_MEDIUM);
					else if ((criteres & 0x20) == 0x20)
						criteria.setPowerRequirement(Criteria.POWER_LOW);
				}
				criteria.setAltitudeRequired(
						((criteres & 8) == 8));
				criteria.setBearingRequired(
							((criteres & 4) == 4));

				criteria.setSpeedRequired(
						((criteres & 0x10) == 0x10));
				// With enabledOnly true getBestProvider may return null; getProviderName then
				// treats the name as unset and picks one again.
				m_providerName = getLocationManager(false).getBestProvider(criteria,true);
				break;


			default:
				m_providerName = strings[0];
				break;
		}
	}


	//
	// Surveille l'activation ou la désactivation du provider courant.
	//
	public synchronized void startProviderMonitoring(WDProcedureRef callBack) throws GeoException
	{
		m_providerCallback = WDCallback.find(callBack.toString(),-1);
		if (m_providerCallback == null)
			WDErreurManager.raiseError(
					fr.pcsoft.wdjava.core.ressources.messages.Messages.format(strings[2],
							callBack.toString()));
			
		// Les mises à jour sont déjà demandées si le suivi de position est actif
		if (m_locationCallback == null)
		{
			// Uses a 60 000 ms interval and 100 m distance, on the same listener registration that
			// startLocationUpdates uses.
			LooperHelper.prepare();
			getLocationManager(false).requestLocationUpdates(getProviderName(),60 * 1000,
				100f,
				this);
		}
	}

	// 指定した時間間隔と変化量で現在地の監視を開始する。
	public synchronized void startLocationUpdates(WDProcedureRef callBack,int callBackTiming,
			double updateDistance) throws GeoException
	{
		if (callBackTiming <= 0)
			WDErreurManager.raiseError(fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[7]));

		if (updateDistance <= 0.0)
			WDErreurManager.raiseError(fr.pcsoft.wdjava.core.ressources.messages.Messages.get(strings[8]));

		m_locationCallback = WDCallback.find(callBack.toString(),-1);
		if (m_locationCallback == null)
			WDErreurManager.raiseError(
					fr.pcsoft.wdjava.core.ressources.messages.Messages.format(strings[2],
							callBack.toString()));
		else
		{
			LooperHelper.prepare();
			// callBackTiming is scaled by 10 to milliseconds, so 100 gives a 1000 ms minimum
			// interval.
			getLocationManager(false).requestLocationUpdates(getProviderName(),callBackTiming * 10,
					(float)updateDistance,this);
		}
	}

	// 高さをサポートしているか？
	public boolean supportsAltitude() throws GeoException
	{
		LocationManager locationManager = getLocationManager(true);
		LocationProvider provider = locationManager.getProvider(getProviderName());
		return (provider == null)?false:provider.supportsAltitude();
	}

	// 監視を停止する。
	public synchronized void stopAll() throws GeoException
	{
		// Each stop clears its own callback before checking the other, so after both calls the
		// shared listener is surely unregistered, whatever was active.
		stopProviderMonitoring();
		stopLocationUpdates();

		if (m_singleUpdateListener != null)
			getLocationManager(false).removeUpdates(m_singleUpdateListener);

		if (m_receiverList != null)
		{
			Context appContext = WDAppManager.getContext();
			LocationManager locationManager = getLocationManager(false);
			// Each receiver is removed through the iterator before removeAlert, so removeAlert's
			// own list removal finds nothing and the loop never changes the list behind the
			// iterator.
			Iterator<ProximityReceiver> iter = m_receiverList.iterator();
			while (iter.hasNext())
			{
				ProximityReceiver receiver = iter.next();
				iter.remove();
				receiver.removeAlert(appContext,locationManager);
			}
		}
		// Clearing both values forces a new provider choice and a new manager lookup on the next
		// use.
		m_providerName = "";
		m_locationManager = null;
	}

	// 指定した時間間隔と変化量を使って現在地の監視を停止する。
	public synchronized void stopLocationUpdates() throws GeoException
	{
		m_locationCallback = null;
		if (m_providerCallback == null)
		{
			// Unregisters only if provider monitoring is off too, because both features use this
			// same listener.
			getLocationManager(false).removeUpdates(this);
		}
	}

	// 現在のProviderの消費電力を取得する
	public int getPowerRequirement() throws GeoException
	{
		LocationManager locationManager = getLocationManager(true);
		LocationProvider provider = locationManager.getProvider(getProviderName());
		if (provider == null)
			return 0;
		
		// Returns the same codes that selectProvider reads as power flags: low 32 (0x20), high 128
		// (0x80), and 64 (0x40) for medium or any other value; a null provider gives 0.
		switch (provider.getPowerRequirement())
		{
			case Criteria.POWER_LOW:
				return 32;
			case Criteria.POWER_HIGH:
				return 128;

			case Criteria.POWER_MEDIUM:
			default:
				return 64;
		}
	}

	// 指定した地理情報プロバイダをリアルタイムで監視しているステータスを停止する
	public synchronized void stopProviderMonitoring() throws GeoException
	{
		m_providerCallback = null;
		if (m_locationCallback == null)
		{
			// Mirrors stopLocationUpdates: the shared registration is removed only once both
			// callbacks are null.
			getLocationManager(false).removeUpdates(this);
		}
	}

	// 現在登録されているプロバイダが小数点角度を提供出来るかどうかのテスト
	public boolean supportsBearing() throws GeoException
	{
		LocationManager locationManager = getLocationManager(true);
		LocationProvider provider = locationManager.getProvider(getProviderName());
		return (provider == null)?false:provider.supportsBearing();
	}

	// 座標が提供されている場合、その座標が地理的にどれくらい正確か
	public int getAccuracy() throws GeoException
	{
		LocationManager locationManager = getLocationManager(true);
		LocationProvider provider = locationManager.getProvider(getProviderName());
		if (provider == null)
			return 0;
		
		// Returns the accuracy codes that selectProvider reads: 2 for fine, 1 for anything else,
		// and 0 when the provider is null.
		if (provider.getAccuracy() == Criteria.ACCURACY_FINE)
			return 2;
		return 1;
	}

	// 現在のプロバイダがドップラー効果を追跡できるかどうかのテスト
	public boolean supportsSpeed() throws GeoException
	{
		LocationManager locationManager = getLocationManager(true);
		LocationProvider provider = locationManager.getProvider(getProviderName());
		return (provider == null)?false:provider.supportsSpeed();
	}

	// 現在のプロバイダーステータスを取得する
	public synchronized int getProviderStatus() throws GeoException 
	{
		LocationManager locationManager = getLocationManager(false);
		// false lets a disabled provider return 2 instead of throwing; the codes 1 and 2 match
		// onProviderEnabled and onProviderDisabled.
		if (locationManager.isProviderEnabled(getProviderName())) 
			return 1;

		return 2;
	}

	// 現在使用しているプロバイダー名称を取得する
	public synchronized String getProviderName()
	{
		// Null, for example from getBestProvider, counts as unset just like empty; strings[0] is
		// preferred when enabled, otherwise strings[1], and the choice is stored.
		if (m_providerName == null || m_providerName.equals(""))
		{
			try
			{
				LocationManager locationManager = getLocationManager(false);
				if (locationManager.isProviderEnabled(strings[0]))
					m_providerName = strings[0];
				else
					m_providerName = strings[1];
			}
			catch (GeoException e)
			{
				// On failure strings[0] is returned without being stored, so the next call tries
				// again.
				DebugLog.logException(strings[6],e);
				return strings[0];
			}
		}
		return m_providerName;
	}

	// 現在使用しているプロバイダータイプを取得する
	public int getProviderType()
	{
		// Any provider name other than strings[0], including one chosen by getBestProvider,
		// reports type 2.
		return (getProviderName().equals(strings[0]))?1:2;
	}

	@Override
	public synchronized void onLocationChanged(Location location)
	{
		if (m_locationCallback != null)
		{ 
			final int paramCount = m_locationCallback.getParameterCount();
			// 変数の値を更新
			WDObjet param[] = new WDObjet[paramCount];
			// The fix is wrapped only if the callback takes a parameter, and it is marked valid
			// because it came from the system.
			if (paramCount >= 1)
			{
				WDGeoPosition geo = new WDGeoPosition(location);
				geo.setValid(true);
				param[0] = geo;
			}
			// コールバック実行
			try
			{
				m_locationCallback.execute(param,0);
			}
			catch (Exception e)
			{
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}

	@Override
	public synchronized void onProviderDisabled(String provider)
	{
		notifyProvider(2);
	}

	@Override
	public synchronized void onProviderEnabled(String provider)
	{
		notifyProvider(1);
	}

	@Override
	public synchronized void onStatusChanged(String provider,int status,Bundle extras)
	{
		int providerStatus;
		// OUT_OF_SERVICE maps to 3 and TEMPORARILY_UNAVAILABLE to 4; every other status, such as
		// AVAILABLE, maps to 5.
		switch (status)
		{
			case LocationProvider.OUT_OF_SERVICE:
				providerStatus = 3;
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				providerStatus = 4;
				break;
			default:
				providerStatus = 5;
				break;
		}
		notifyProvider(providerStatus);
	}

}
