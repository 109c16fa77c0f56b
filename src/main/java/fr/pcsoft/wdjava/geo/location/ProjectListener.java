/*
 * Releases location resources when the project closes by calling GeoLocator.stopAll, but only if a
 * GeoLocator already exists. Low-memory and title-change events are ignored.
 */
package fr.pcsoft.wdjava.geo.location;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.geo.GeoException;

/**
 * {@link GeoLocator}のライフサイクル管理を行う。
 * <p>
 * 
 * 主な責務は以下の通り。
 * <ul>
 * <li>プロジェクトの閉じる終了時の位置情報リソースの解放。</li>
 * </ul>
 * 
 * 
 */
final class ProjectListener implements EcouteurProjet
{
	private final static String logTag;
	
	/**
	 * コンストラクタ
	 */
	public ProjectListener()
	{
		super();
	}
	
	static
	{
		logTag = decode(prepareKey("").toCharArray());
	}
	private static String decode(char[] str)
	{
		for (int _i = 0,len = str.length;len > _i;_i++)	{
			final char c = (char)(str[_i]^((_i % 5 == 0)?0x4A:((_i % 5 == 1)?0x6C:((_i % 5 == 2)?0x4A:((_i % 5 == 3)?0x10:0x29)))));
			str[_i] = c;
		}
		return new String(str).intern();
	}
	private static String prepareKey(String key)
	{
		char[] res = key.toCharArray();
		if (res.length < 2) {
			res[0] = (char)(0x29^res[0]);
		}
		return new String(res);
	}

	@Override
	public void onLowMemory()
	{
	}

	@Override
	public void onChangementTitre(String nouveauTitre)
	{
	}

	@Override
	public void onFermetureProjet()
	{
		try
		{
			// Checking first avoids creating the singleton only to stop it.
			if (GeoLocator.isInstantiated())
				GeoLocator.getInstance().stopAll();
		}
		catch (GeoException e)
		{
			// The error is only logged, so closing the project goes on.
			DebugLog.logException(logTag,e);
		}
	}

}
