/*
 * Runs the importa-dados jar as a separate java process for tests, learns the process's port from
 * the first line it prints, and sends the JVM's HTTP traffic to it through the proxy properties.
 * The constructor saves the old proxy properties before overwriting them. close() stops the
 * process, restores those values and deletes the temp data folder, so the class belongs in
 * try-with-resources.
 */
package com.mycompany.contratos;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The IMPORTA_DADOS stand-in (stubs/importa-dados jar) as a child process on a free port, data folder in a temp dir,
 * and the JVM proxy pointed at it (the app keeps its fixed address); close() stops it and restores the properties.
 */
public class ServidorImportaDados implements AutoCloseable
{
	/**
	 * These are the only system properties changed here; m_antes keeps each old value at the same
	 * index, with null where the property was unset.
	 */
	private static final String[] PROPRIEDADES = {"http.proxyHost", "http.proxyPort", "http.nonProxyHosts"};
	private final String[] m_antes = new String[PROPRIEDADES.length];
	public final Path pasta;
	public final int porta;
	private final Process m_processo;

	public ServidorImportaDados() throws Exception
	{
		pasta = Files.createTempDirectory("importa-dados");
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Port argument 0 lets the server pick a free port; its stderr goes to this console and
		// its stdout is read below.
		m_processo = new ProcessBuilder(java, "-jar", "stubs/importa-dados/target/importa-dados.jar", "0", pasta.toString())
				.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		// Blocks until the child prints its first line; no later output is read.
		String linha = new BufferedReader(new InputStreamReader(m_processo.getInputStream())).readLine();
		if (linha == null || !linha.startsWith("PORT ")) throw new IllegalStateException("O servidor não iniciou: " + linha);
		// For a line such as PORT 41234, substring(5) gives 41234.
		porta = Integer.parseInt(linha.substring(5).trim());
		// Saved only once the port is known, so a start that throws leaves the properties as they
		// were.
		for (int i = 0; i < PROPRIEDADES.length; i++) m_antes[i] = System.getProperty(PROPRIEDADES[i]);
		apontarProxy(porta);
	}

	/** The proxy at a port (a closed one: the service can't be reached). */
	public static void apontarProxy(int porta)
	{
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(porta));
		// An empty list replaces the JDK default that sends local hosts around the proxy, so
		// requests to any host reach the local port.
		System.setProperty("http.nonProxyHosts", "");
	}

	/** The zips the server still holds for download. */
	public long zips() throws Exception
	{
		// Counts only .zip entries directly inside pasta/downloads; Files.list throws if that
		// folder is missing.
		try (Stream<Path> s = Files.list(pasta.resolve("downloads"))) { return s.filter(p -> p.toString().endsWith(".zip")).count(); }
	}

	/** Stops the server; the proxy stays pointed at its port, now closed. */
	public void parar() throws Exception
	{
		m_processo.destroy();
		// Waiting for the exit means the port is closed before the caller goes on.
		m_processo.waitFor();
	}

	@Override
	public void close() throws Exception
	{
		parar();
		for (int i = 0; i < PROPRIEDADES.length; i++)
			if (m_antes[i] == null) System.clearProperty(PROPRIEDADES[i]);
			else System.setProperty(PROPRIEDADES[i], m_antes[i]);
		// Deepest paths come first, so each folder is already empty when it is deleted.
		try (Stream<Path> s = Files.walk(pasta)) { s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete); }
	}
}
