// Stand-in for the generator's runtime: HTTP downloads through HttpURLConnection, with a gauge that follows them.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

public class WDAPIHttp
{
	private static volatile WDJauge s_jauge;
	private static volatile byte[] s_resultat = new byte[0];

	/** The gauge that the next requests move from 0 to its maximum as the body arrives. */
	public static void HTTPJauge(WDJauge jauge) { s_jauge = jauge; }

	/** GETs the URL; true when the server answered 2xx, the body then being HTTPDonneResultat(). */
	public static WDObjet HTTPRequete(String url)
	{
		s_resultat = new byte[0];
		HttpURLConnection c = null;
		try
		{
			c = (HttpURLConnection) new URL(url).openConnection();
			if (c.getResponseCode() / 100 != 2) return new WDBooleen(false);
			WDJauge jauge = s_jauge;
			int taille = c.getContentLength(), max = jauge == null ? 0 : jauge.getBorneMax(), position = -1;
			ByteArrayOutputStream corps = new ByteArrayOutputStream(Math.max(taille, 0));
			byte[] tampon = new byte[16384];
			try (InputStream in = c.getInputStream())
			{
				for (int n; (n = in.read(tampon)) > 0; )
				{
					corps.write(tampon, 0, n);
					int p = taille > 0 ? (int) ((long) corps.size() * max / taille) : 0;
					if (jauge != null && p != position) jauge.setValeur(position = p);
				}
			}
			s_resultat = corps.toByteArray();
			return new WDBooleen(true);
		}
		catch (IOException e) { return new WDBooleen(false); }
		finally { if (c != null) c.disconnect(); }
	}

	/** The body of the last successful HTTPRequete. */
	public static WDBuffer HTTPDonneResultat() { return new WDBuffer(s_resultat); }
}
