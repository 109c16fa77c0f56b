// Stand-in for the company's IMPORTA_DADOS web service: HTTP server, SOAP 1.1 envelopes and the prepared zip downloads.
package importadados;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Main {

	public static void main(String[] args) throws Exception {
		if (args.length < 2) {
			System.err.println("uso: java -jar importa-dados.jar <porta|0> <pasta de dados> [contratos.sql]");
			System.exit(2);
		}
		String schema = args.length > 2 ? Files.readString(Paths.get(args[2]), StandardCharsets.UTF_8) : Servico.recurso("/contratos.sql");
		Servico servico = new Servico(Paths.get(args[1]), schema);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", ex -> {
			try {
				atende(servico, ex);
			} catch (Exception e) {
				System.err.println("erro: " + e);
				responde(ex, 500, "text/plain", ("Erro no servidor: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
			} finally {
				ex.close();
			}
		});
		server.start();
		System.out.println("PORT " + server.getAddress().getPort());
		System.out.flush();
	}

	static void atende(Servico servico, HttpExchange ex) throws Exception {
		// A proxy receives the absolute URL in the request line: only its path counts.
		String path = ex.getRequestURI().getPath();
		if ("POST".equals(ex.getRequestMethod()) && path.endsWith(".awws")) {
			Element op = operacao(ex.getRequestBody().readAllBytes());
			List<String> params = new ArrayList<>();
			for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n.getNodeType() == Node.ELEMENT_NODE) params.add(n.getTextContent());
			}
			String nome = op.getLocalName() != null ? op.getLocalName() : op.getNodeName();
			String host = ex.getRequestHeaders().getFirst("Host");
			if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
			String resultado;
			try {
				resultado = servico.executa(nome, params, host);
			} catch (Exception e) {
				System.err.println("erro em " + nome + ": " + e);
				resultado = "Erro no servidor: " + e.getMessage();
			}
			if (resultado == null) {
				responde(ex, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
						+ escapa("Operação desconhecida: " + nome) + "</faultstring></soap:Fault>"));
			} else {
				responde(ex, 200, "text/xml; charset=utf-8", envelope("<" + nome + "Response xmlns=\"urn:IMPORTA_DADOS\"><" + nome + "Result>"
						+ escapa(resultado) + "</" + nome + "Result></" + nome + "Response>"));
			}
		} else if ("GET".equals(ex.getRequestMethod()) && servico.arquivo(path) != null) {
			Path zip = servico.arquivo(path);
			responde(ex, 200, "application/zip", Files.readAllBytes(zip));
		} else {
			responde(ex, 404, "text/plain", "Não encontrado".getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The first element inside the SOAP Body: the operation, its children the parameters in order. */
	static Element operacao(byte[] corpo) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(corpo)).getDocumentElement();
		for (Node n = env.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE && "Body".equals(n.getLocalName())) {
				for (Node m = n.getFirstChild(); m != null; m = m.getNextSibling()) {
					if (m.getNodeType() == Node.ELEMENT_NODE) return (Element) m;
				}
			}
		}
		throw new IllegalArgumentException("envelope SOAP sem operação");
	}

	static byte[] envelope(String corpo) {
		return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
				+ corpo + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
	}

	static String escapa(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static void responde(HttpExchange ex, int status, String tipo, byte[] corpo) throws IOException {
		ex.getResponseHeaders().set("Content-Type", tipo);
		ex.sendResponseHeaders(status, corpo.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(corpo);
		}
	}
}
