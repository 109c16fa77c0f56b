// Stand-in for the generator's runtime: the declared web services and their SOAP 1.1 clients (HttpURLConnection).
package fr.pcsoft.wdjava.ws;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

import android.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDWSManager
{
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final Map<String, Client> s_services = new ConcurrentHashMap<>();

	/** Keeps the service's address: the WSDL's URL without its "?wsdl". */
	public static void declarerWebService(String nom, String urlWsdl)
	{
		int i = urlWsdl.toLowerCase(Locale.ROOT).lastIndexOf("?wsdl");
		s_services.put(nom.toUpperCase(Locale.ROOT), new Client(nom, i < 0 ? urlWsdl : urlWsdl.substring(0, i)));
	}

	public static Client getClientWS(String nomService, String nomPort)
	{
		Client c = s_services.get(nomService.toUpperCase(Locale.ROOT));
		if (c == null) WDErreurManager.raiseError("Webservice não declarado: " + nomService);
		return c;
	}

	public static final class Client
	{
		private final String m_espaceNoms, m_adresse;

		Client(String nom, String adresse)
		{
			m_espaceNoms = "urn:" + nom;
			m_adresse = adresse;
		}

		/**
		 * Posts a SOAP 1.1 request: the operation's element, in the namespace "urn:" + the service's name, holds the
		 * parameters in order (p1, p2...; buffers in base64). Answers the text of the response's operation element,
		 * "" when the service can't be reached or answers no 2xx.
		 */
		public WDObjet invoquerMethode(String operation, WDObjet... params)
		{
			StringBuilder corps = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body><")
				.append(operation).append(" xmlns=\"").append(m_espaceNoms).append("\">");
			for (int i = 0; i < params.length; i++)
			{
				WDObjet v = params[i].getValeur();
				String texte = v instanceof WDBuffer ? Base64.encodeToString(((WDBuffer) v).getOctets(), Base64.NO_WRAP) : echapper(v.getString());
				corps.append("<p").append(i + 1).append('>').append(texte).append("</p").append(i + 1).append('>');
			}
			corps.append("</").append(operation).append("></soap:Body></soap:Envelope>");
			HttpURLConnection c = null;
			try
			{
				c = (HttpURLConnection) new URL(m_adresse).openConnection();
				c.setDoOutput(true);
				c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
				c.setRequestProperty("SOAPAction", "\"" + m_espaceNoms + "/" + operation + "\"");
				try (OutputStream out = c.getOutputStream()) { out.write(corps.toString().getBytes(StandardCharsets.UTF_8)); }
				ByteArrayOutputStream reponse = new ByteArrayOutputStream();
				try (InputStream in = c.getInputStream())
				{
					byte[] tampon = new byte[8192];
					for (int n; (n = in.read(tampon)) > 0; ) reponse.write(tampon, 0, n);
				}
				return new WDChaineU(texteReponse(reponse.toByteArray()));
			}
			catch (Exception e) { return new WDChaineU(""); }
			finally { if (c != null) c.disconnect(); }
		}

		/** The text content of the first element inside the envelope's Body. */
		private static String texteReponse(byte[] xml) throws Exception
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Node n = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getElementsByTagNameNS(SOAP, "Body").item(0).getFirstChild();
			while (n != null && n.getNodeType() != Node.ELEMENT_NODE) n = n.getNextSibling();
			return n == null ? "" : n.getTextContent();
		}

		private static String echapper(String s)
		{
			return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\r", "&#13;");
		}
	}
}
