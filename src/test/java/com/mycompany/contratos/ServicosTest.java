package com.mycompany.contratos;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.w3c.dom.Element;

import com.sun.net.httpserver.HttpServer;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSManager;

/** Rules of the services runtime that no end-to-end job reaches on its own. */
@RunWith(RobolectricTestRunner.class)
public class ServicosTest
{
	@Test
	public void arquivosEZip() throws Exception
	{
		String dir = "/mnt/sdcard/VSCapFotos/01";
		assertEquals(new File(Environment.getExternalStorageDirectory(), "VSCapFotos/01").getPath(), WDAPIFichier.cheminReel(dir));
		assertTrue(WDAPIFichier.fRepCree(dir).getBoolean());
		assertEquals("", WDAPIFichier.fListeFichier(dir + "/*.jpg", new WDEntier(4)).getString());
		byte[] foto = { 1, 2, 3 };
		for (String n : new String[] { "b.JPG", "a.jpg", "c.png" }) assertTrue(WDAPIFichier.fSauveBuffer(dir + "/" + n, new WDBuffer(foto)).getBoolean());
		String lista = WDAPIFichier.fListeFichier(dir + "/*.jpg", new WDEntier(4)).getString();
		assertEquals(dir + "/a.jpg\r\n" + dir + "/b.JPG", lista);
		assertEquals("a", WDAPIFichier.fExtraitChemin(dir + "/a.jpg", 4).getString());
		assertArrayEquals(foto, WDAPIFichier.fChargeBuffer(dir + "/a.jpg").getOctets());
		assertTrue(WDAPIFichier.fSupprime(dir + "/a.jpg").getBoolean());
		assertTrue(WDAPIFichier.fRepSupprime("/mnt/sdcard/VSCapFotos", 1).getBoolean());
		assertFalse(WDAPIFichier.fRepertoireExiste(dir).getBoolean());

		File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "d.zip");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip)))
		{
			z.putNextEntry(new ZipEntry("clientes_sd.db"));
			z.write("novo".getBytes(StandardCharsets.UTF_8));
			z.putNextEntry(new ZipEntry("sub/x.txt"));
		}
		String destino = WDAPIFichier.fRepDonnees().getString() + "/";
		Files.write(new File(destino, "clientes_sd.db").toPath(), "velho".getBytes(StandardCharsets.UTF_8));
		assertNotEquals(0, WDAPIZip.zipOuvre("z", zip.getPath() + ".nao", 0).getInt());
		assertNotEquals("", WDAPIZip.zipMsgErreur(1).getString());
		assertEquals(0, WDAPIZip.zipOuvre("z", zip.getPath(), 0).getInt());
		assertEquals(0, WDAPIZip.zipExtraitTout("z", new WDChaineA(destino), 64).getInt());
		WDAPIZip.zipFerme("z");
		assertEquals("novo", new String(Files.readAllBytes(new File(destino, "clientes_sd.db").toPath()), StandardCharsets.UTF_8));
		assertTrue(new File(destino, "sub/x.txt").isFile());
	}

	@Test
	public void soapPeloProxy() throws Exception
	{
		AtomicReference<String> caminho = new AtomicReference<>(), acao = new AtomicReference<>(), corpo = new AtomicReference<>();
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", ex ->
		{
			caminho.set(ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getQuery());
			acao.set(ex.getRequestHeaders().getFirst("SOAPAction"));
			corpo.set(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			byte[] r = ("<?xml version=\"1.0\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ "<OpResponse xmlns=\"urn:X\"><OpResult>1;http://h/a&amp;b</OpResult></OpResponse></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, r.length);
			try (OutputStream o = ex.getResponseBody()) { o.write(r); }
		});
		s.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
		System.setProperty("http.nonProxyHosts", "");
		try
		{
			WDWSManager.declarerWebService("SERV", "http://services.example/S_WEB//awws/S.awws?wsdl");
			WDObjet r = WDWSManager.getClientWS("serv", "serv").invoquerMethode("Op", new WDChaineA("a<b&c\r\nd"), new WDEntier(5), new WDBuffer(new byte[] { 0, -1 }));
			assertEquals("1;http://h/a&b", r.getString());
			assertEquals("/S_WEB//awws/S.awws?null", caminho.get());
			assertEquals("\"urn:SERV/Op\"", acao.get());
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Element op = (Element) f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(corpo.get().getBytes(StandardCharsets.UTF_8)))
				.getElementsByTagNameNS("urn:SERV", "Op").item(0);
			assertEquals("a<b&c\r\nd", op.getChildNodes().item(0).getTextContent());
			assertEquals("5", op.getChildNodes().item(1).getTextContent());
			assertArrayEquals(new byte[] { 0, -1 }, Base64.getDecoder().decode(op.getChildNodes().item(2).getTextContent()));
			assertEquals(3, op.getChildNodes().getLength());
			s.stop(0);
			assertEquals("", WDWSManager.getClientWS("SERV", "SERV").invoquerMethode("Op").getString());
		}
		finally
		{
			s.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			System.clearProperty("http.nonProxyHosts");
		}
	}

	@Test
	public void gpsEsperaUmFix() throws Exception
	{
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		ShadowLocationManager slm = shadowOf(lm);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(-3.5);
		AtomicReference<WDGeoPosition> pos = new AtomicReference<>();
		// no last fix: the request (on the execution thread) waits for the first one a provider gives
		Thread t = new Thread(() -> pos.set(WDAPIGPS.gpsRecuperePosition(1500)));
		t.start();
		while (slm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty() && t.isAlive()) Thread.sleep(10);
		slm.simulateLocation(l);
		t.join(5000);
		assertEquals("-3.5", pos.get().getProp(EWDPropriete.PROP_LATITUDE).getString());
		assertTrue(slm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
	}
}
