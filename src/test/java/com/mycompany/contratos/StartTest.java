/*
 * Checks what a fresh start of the app shows and sets up: Principal with its six labelled, visible
 * tiles and its footer, the footer changed by a saved login, the automatic procedure
 * GPS.GetPosition_autoWX with and without a GPS fix, and the ongoing notification. Each test
 * starts the app through Driver.demarrer and uses Robolectric shadows for permissions, location
 * and notifications.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIHF;

/** Issue 2: the start reaches Principal; its footer; the automatic procedure GetPosition; the notification. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void principalComSeisBotoes()
	{
		Driver d = Driver.demarrer();
		assertEquals("Principal", d.nomFenetre());
		// Each pair holds a control name and the caption it must show.
		for (String[] b : new String[][] {{"Button7", "Cobranças"}, {"Button6", "Solicitações"}, {"Button3", "Transmissão"},
				{"Button2", "Configurações"}, {"Button5", "Clientes"}, {"Button4", "Encerrar"}})
		{
			assertEquals(b[1], d.texte(b[0]));
			assertTrue(b[0], d.visible(b[0]));
		}
		assertEquals("All rights reserved - ACME-SISTEMAS", d.texte("STC_Rodape"));
	}

	@Test
	public void rodapeComLoginSalvo()
	{
		// The record is written with the app's own HF calls inside the running app: hRaz clears
		// the buffer, the login is set and hAjoute adds the record.
		Driver.demarrer().executer(() ->
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login").setValeur("op01");
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
		});
		// A second start reads the saved login, and the footer shows it upper-cased after the
		// label, so op01 becomes OP01.
		assertEquals("FUNCIONÁRIO: OP01", Driver.demarrer().texte("STC_Rodape"));
	}

	@Test
	public void getPositionComFix()
	{
		Driver d = Driver.demarrer();
		// Permission, an enabled provider and a simulated fix are all in place before the
		// procedure runs.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(-23.55);
		l.setLongitude(-46.63);
		l.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).simulateLocation(l);
		d.executer("GPS.GetPosition_autoWX");
		// The project variables hold the coordinates as text, -23.55 and -46.63.
		assertEquals("-23.55", GWDPContratos.vWD_VRLatitude.getString());
		assertEquals("-46.63", GWDPContratos.vWD_VRLongitude.getString());
	}

	@Test
	public void getPositionSemFixGuardaValores()
	{
		// Known values are set inside the app before the call, so finding them unchanged proves
		// nothing was written.
		Driver d = Driver.demarrer().executer(() ->
		{
			GWDPContratos.vWD_VRLatitude.setValeur("-22.9");
			GWDPContratos.vWD_VRLongitude.setValeur("-43.2");
		});
		d.executer("GPS.GetPosition_autoWX"); // the driver starts with every location provider off
		assertEquals("-22.9", GWDPContratos.vWD_VRLatitude.getString());
		assertEquals("-43.2", GWDPContratos.vWD_VRLongitude.getString());
	}

	@Test
	public void notificacaoAtiva()
	{
		Driver.demarrer();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The text and the title must both match on the same notification.
		assertTrue(Arrays.stream(nm.getActiveNotifications()).anyMatch(n ->
				"VS Contratos Ativo".equals(n.getNotification().extras.getString(Notification.EXTRA_TEXT))
				&& "VS Contratos".equals(n.getNotification().extras.getString(Notification.EXTRA_TITLE))));
	}
}
