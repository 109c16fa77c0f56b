/*
 * Each instance serves one proximity alert: it takes a unique ID, builds a broadcast PendingIntent
 * whose action is s_actionPrefix plus that ID, and GeoLocator registers it for that same action.
 * On a broadcast it reads the entering flag and runs the script callback, and a false result
 * cancels the alert. removeAlert undoes the system alert, the receiver registration and the entry
 * in GeoLocator's list.
 */
package fr.pcsoft.wdjava.geo.location;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.WDCallback;

class ProximityReceiver extends BroadcastReceiver
{
	private final static String s_extraKeyName;
	private final static String s_actionPrefix;
	PendingIntent m_alertIntent = null;
	private WDCallback m_callback = null;
	private int m_idReceiver = 0;
	final GeoLocator m_locator;
	
	public ProximityReceiver(GeoLocator locator,Context appContext,WDCallback callBack)
	{
		super();
		m_locator = locator;
		m_idReceiver = GeoLocator.s_idReceiver++;
		// Intents with different actions are distinct PendingIntents, so FLAG_UPDATE_CURRENT with
		// request code 0 never merges two alerts.
		m_alertIntent = PendingIntent.getBroadcast(appContext,0,new Intent(getAction()),PendingIntent.FLAG_UPDATE_CURRENT);
		m_callback = callBack;
	}
	
	private final String getAction()
	{
		return s_actionPrefix + m_idReceiver;
	}
	
	IntentFilter createIntentFilter()
	{
		return new IntentFilter(getAction());
	}
	
	static
	{
		s_actionPrefix = decode(prepareKey("").toCharArray());
		s_extraKeyName = decode(prepareKey("").toCharArray());
	}
	private static String decode(char[] str)
	{
		for (int _i = 0,len = str.length;len > _i;_i++)	{
			final char c = (char)(str[_i]^((_i % 5 == 0)?0x53:((_i % 5 == 1)?0x5F:((_i % 5 == 2)?0x50:((_i % 5 == 3)?0xC:0x7F)))));
			str[_i] = c;
		}
		return new String(str).intern();
	}
	private static String prepareKey(String key)
	{
		char[] res = key.toCharArray();
		if (res.length < 2) {
			res[0] = (char)(0x7F^res[0]);
		}
		return new String(res);
	}

	//
	// Supprime l'alerte
	//
	void removeAlert(Context appContext,LocationManager locationManager)
	{
		if(m_alertIntent != null)
		{
			// The manager can be null when it is read from GeoLocator after stopAll; then only the
			// receiver is unregistered.
			if(locationManager != null)
				locationManager.removeProximityAlert(m_alertIntent);
		}
		
		appContext.unregisterReceiver(this);
		
		// Keeps GeoLocator's list in step when the alert ends from the callback rather than
		// through removeProximityAlert or stopAll.
		if(m_locator.m_receiverList != null)
			m_locator.m_receiverList.remove(this);
	}
	
	//
	// Retourne l'identifiant du receiver
	//
	public int getReceiverId()
	{
		return m_idReceiver;
	}

	@Override
	public void onReceive(Context appContext,Intent intentValue)
	{
		if (m_callback != null)
		{
			// enteringオブジェクトを作成
			boolean entering = intentValue.getExtras().getBoolean(s_extraKeyName);
			
			// コールバックで渡すパラメータ設定
			final int paramCount = m_callback.getParameterCount();
			final WDObjet param[] = new WDObjet[paramCount];
			// The first parameter is the entering flag and the second is this alert's ID, each
			// passed only if the callback declares it.
			if (paramCount >= 1)
				param[0] = WDCallback.fromBoolean(entering);
			if (paramCount >= 2)
				param[1] = WDCallback.fromInt(m_idReceiver);
			// コールバック実行
			try
			{
				WDObjet res = m_callback.execute(param,0);
				// A null result or true keeps the alert; only a non-null false cancels it.
				if ((res != null) && (!res.getBoolean()))
				{
					// Arrêt de la surveillance si false retourné
					removeAlert(appContext,m_locator.m_locationManager);
				}
			}
			catch (Exception e)
			{
				WDErreurManager.raiseError(e.getMessage());
			}
		}
	}
}
