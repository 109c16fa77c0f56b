/*
 * Tests the transmission window's Enviar2 against a server started for each test,
 * ServidorImportaDados. Both sides are checked: the server's SQLite database CONTRATOS.db and its
 * photo folder, and the app's own files through BaixarTest.sql and parametros. baixaERecebe uses
 * BaixarTest to download clients and records a receipt of 100, so there is something to send.
 * Tests then change parametros or the server to reach a normal send, a batch left unprocessed, a
 * refused database name, an unreachable service and a case with nothing to send.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.contratos.wdgen.GWDFParametros_Sistema;
import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Issue 9 (Transmissão, Enviar): receipts, requests and photos reach the IMPORTA_DADOS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EnviarTest
{
	/**
	 * Fixed content for the photo file; the server's copy must match it byte for byte.
	 */
	private static final byte[] FOTO = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
	/**
	 * A new server for each test, closed in fim.
	 */
	private ServidorImportaDados s;
	private Driver d;

	@Before
	public void inicio() throws Exception
	{
		// The server is started before the app, so it is reachable whenever Enviar runs.
		s = new ServidorImportaDados();
		d = Driver.demarrer();
		// Written after demarrer; processado 1 is the unblocked state that a successful send
		// leaves in place.
		MenuTest.parametros("parametros_id", 1, "nomebancodados", "CONTRATOS", "login", "joao", "senha", "1234", "supervisor_dias", "T", "processado", 1);
		d.executer(() ->
		{
			GWDPContratos.vWD_VRLatitude.setValeur("-23.55");
			GWDPContratos.vWD_VRLongitude.setValeur("-46.63");
		});
	}

	@After
	public void fim() throws Exception { s.close(); }

	/** The first column of the first row of a SELECT on the stand-in's database CONTRATOS. */
	private String servidor(String select) throws Exception
	{
		// Opens the server's SQLite file directly in its folder; the connection and result set
		// close after every query.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + s.pasta.resolve("CONTRATOS.db")); ResultSet r = c.createStatement().executeQuery(select))
		{
			// Returns null when the query yields no row.
			return r.next() ? r.getString(1) : null;
		}
	}

	/** Downloads SP (joao's clients 1, 2, 3), then records 100 received from client 1 in Cobranças; Principal in front. */
	private void baixaERecebe()
	{
		// BaixarTest.baixa downloads state SP and returns the message shown, which must report
		// imported records.
		assertTrue(BaixarTest.baixa(d, "SP").startsWith("REGISTROS IMPORTADOS"));
		// OK closes that message; Button1 and then Button7 lead to Cobrancas, the name asserted at
		// the end of loteNaoProcessadoBloqueiaAteOProximoEnviar.
		d.repondre("OK").clic("Button1").clic("Button7");
		// The client row is found by its id prefix alone; get() throws if no row starts with it.
		d.selectionner("LISTA_Clientes", d.lignes("LISTA_Clientes").stream().filter(l -> l.startsWith("1 - ")).findFirst().get());
		d.saisir("EDT_Valor", "100").clic("BTN_Receber").repondre("OK").clic("BTN_Voltar");
		assertEquals("Principal", d.nomFenetre());
	}

	private static WDFichierHF parametros()
	{
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("parametros");
		// hLitPremier reads the first record again on every call, so values changed by the app in
		// between are seen.
		WDAPIHF.hLitPremier(p);
		return p;
	}

	/** A photo taken and waiting to be sent, where the app lists them. */
	private static File foto() throws Exception
	{
		// cheminReel turns the device path into a path on the test machine; mkdirs creates the
		// folder in case it does not exist.
		File foto = new File(WDAPIFichier.cheminReel("/mnt/sdcard/VSCapFotos/01/foto1.jpg"));
		foto.getParentFile().mkdirs();
		Files.write(foto.toPath(), FOTO);
		return foto;
	}

	/**
	 * Runs the SELECT on the app's own data through BaixarTest.sql.
	 */
	private static String local(String select) { return BaixarTest.sql(select); }

	@Test
	public void recebimentoSolicitacaoEFoto() throws Exception
	{
		baixaERecebe();
		d.clic("Button6").clic("BTN_Nova").saisir("EDT_Nome", "CARLOS NOVO").saisir("EDT_Valor", "1000").saisir("EDT_Qtde", "5")
				.saisir("EDT_Valor_Parcela", "250").clic("BTN_Gravar").repondre("OK").clic("BTN_Voltar");
		File foto = foto();

		// Button3 opens the transmission window, and Enviar2 asks for confirmation before sending.
		d.clic("Button3").clic("Enviar2");
		assertEquals("Transmitir as informações \npara o servidor ?", d.message());
		d.repondre("Sim");
		// The completion message carries a time that changes on every run, so only its start is
		// checked.
		assertTrue(d.message(), d.message().startsWith("PROCESSO CONCLUÍDO\nTEMPO: "));
		d.repondre("OK");
		assertNull(d.dialogue());

		// the stand-in: the batch processed into its installments, the request, the photo
		assertEquals("1 100.0", servidor("SELECT processado || ' ' || valor FROM lotes"));
		assertEquals("100.0", servidor("SELECT SUM(Valor_Recebido) FROM contratos_vencimentos_sd WHERE Processado = 1"));
		// The columns are joined into one string so a single assertion checks the whole request
		// row.
		assertEquals("CARLOS NOVO 1000.0 5 250.0 2 -23.55 joao", servidor("SELECT Nome || ' ' || Valor_Solicitado || ' ' || Qtde_Parcelas"
				+ " || ' ' || Valor_Parcela || ' ' || FuncionariosID || ' ' || Latitude || ' ' || Login FROM solicitacoes"));
		assertArrayEquals(FOTO, Files.readAllBytes(s.pasta.resolve("fotos/CONTRATOS/FOTOS_CLIENTES/foto1.jpg")));
		// here: receipts and collection marked sent, the request transmitted and cleared, the photo removed, parametros unblocked
		assertEquals("0", local("SELECT COUNT(*) FROM contratos_vencimentos_sd WHERE Processado = 1 AND Enviado = 0"));
		assertEquals("1 1 0", local("SELECT Enviado || ' ' || SINCRONIZADO || ' ' || Processado FROM clientes_cobrancas WHERE ClientesID = 1"));
		assertEquals("1 0.0", local("SELECT Transmitido || ' ' || Valor_Solicitado FROM clientes_sd WHERE Nome = 'CARLOS NOVO'"));
		assertFalse(foto.exists());
		// id_lote is back to 0 and processado is 1: no batch is waiting.
		assertEquals("0 1", parametros().getRubriqueSansCasseNiAccent("id_lote").getString() + " " + parametros().getRubriqueSansCasseNiAccent("processado").getString());
	}

	@Test
	public void loteNaoProcessadoBloqueiaAteOProximoEnviar() throws Exception
	{
		baixaERecebe();
		// the batch is sent but not processed: what Enviar leaves when Processa_Parcelas fails
		GWDFParametros_Sistema f = GWDPContratos.ms_Project.mWD_Parametros_Sistema;
		// The one-element array lets the lambda pass back its result, which is read after executer
		// has waited for the execution thread.
		WDObjet[] lote = new WDObjet[1];
		d.executer(() -> lote[0] = f.fWD_monta_JsonParcelas());
		// A positive result is taken as the id of the batch sent.
		assertTrue(lote[0].getInt() > 0);
		WDFichierHF p = parametros();
		p.getRubriqueSansCasseNiAccent("id_lote").setValeur(lote[0]);
		p.getRubriqueSansCasseNiAccent("processado").setValeur(0);
		// Saving that id with processado 0 leaves the app where a failed processing step would.
		// The server's batch still shows processado 0.
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		assertEquals("0", servidor("SELECT processado FROM lotes"));

		// Each of the three tiles is refused while the batch stays unprocessed.
		for (String tile : new String[] {"Button7", "Button6", "Button5"})
		{
			d.clic(tile);
			assertEquals("Envie os dados para desbloquear!", d.message());
			d.repondre("OK");
		}
		// Enviar only has the batch processed (no question), then unblocks
		d.clic("Button3").clic("Enviar2");
		// No confirmation question is asked on this path, and no dialog remains.
		assertNull(d.dialogue());
		assertEquals("PARCELAS ENVIADAS....", d.texte("PROGBAR_ACAO"));
		assertEquals("1", servidor("SELECT processado FROM lotes"));
		assertEquals("100.0", servidor("SELECT SUM(Valor_Recebido) FROM contratos_vencimentos_sd WHERE Processado = 1"));
		assertEquals("0 1", parametros().getRubriqueSansCasseNiAccent("id_lote").getString() + " " + parametros().getRubriqueSansCasseNiAccent("processado").getString());
		assertEquals("0", local("SELECT COUNT(*) FROM contratos_vencimentos_sd WHERE Processado = 1 AND Enviado = 0"));
		// The tiles work again once the batch is processed.
		d.clic("Button1").clic("Button7");
		assertEquals("Cobrancas", d.nomFenetre());
	}

	@Test
	public void envioRecusadoParaNoPrimeiroPasso() throws Exception
	{
		baixaERecebe();
		WDFichierHF p = parametros();
		// An unknown database name makes the server refuse the very first step.
		p.getRubriqueSansCasseNiAccent("nomebancodados").setValeur("CONTRATOS_X");
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		// The pending count and sum before the send; the refused send must leave them unchanged.
		String pendentes = "SELECT COUNT(*) || ' ' || SUM(Valor_Recebido) FROM contratos_vencimentos_sd WHERE Processado = 1 AND Enviado = 0";
		assertEquals("2 100.0", local(pendentes));
		d.clic("Button3").clic("Enviar2").repondre("Sim");
		// Envia_Parcelas answers a message: monta_JsonParcelas shows it and answers 0, the click stops there
		assertEquals("Banco de dados não encontrado: CONTRATOS_X", d.message());
		d.repondre("OK");
		assertNull(d.dialogue());
		assertEquals("FALHA NO ENVIO DE DADOS...", d.texte("PROGBAR_ACAO"));
		assertEquals("0", ((GWDFParametros_Sistema) d.fenetre()).vWD_bloqueio.getString());
		// No batch reached the server, and bloqueio stays 0, so nothing was half sent.
		assertEquals("0", servidor("SELECT COUNT(*) FROM lotes"));
		assertEquals("2 100.0", local(pendentes));
		assertEquals("0 1", parametros().getRubriqueSansCasseNiAccent("id_lote").getString() + " " + parametros().getRubriqueSansCasseNiAccent("processado").getString());
	}

	@Test
	public void fotoRecusadaFicaNoAparelho() throws Exception
	{
		File foto = foto();
		// The server is stopped before sending, so the photo upload cannot connect.
		s.parar();
		// only the photo to send, and the service can't be reached: the send fails and the photo stays
		d.clic("Button3").clic("Enviar2").repondre("Sim");
		assertEquals("Verifique sua conexão com a internet!", d.message());
		d.repondre("OK");
		assertTrue(foto.exists());
	}

	@Test
	public void nadaAEnviarECobrancasNaoMarcadas()
	{
		// a client still to visit: only the ALFA... databases check it
		WDFichierHF c = WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas");
		// Reset first, so the items not set below take reset values.
		WDAPIHF.hRaz(c);
		c.getRubriqueSansCasseNiAccent("Mostrar").setValeur(1);
		c.getRubriqueSansCasseNiAccent("Parc_Vencidas").setValeur(2);
		assertTrue(WDAPIHF.hAjoute(c).getBoolean());
		// With the database name from inicio, this row does not block: the only result is the
		// nothing-to-send message.
		d.clic("Button3").clic("Enviar2");
		assertEquals("Não existem dados a serem enviados!", d.message());
		d.repondre("OK");

		WDFichierHF p = parametros();
		// Under a CONTRATOS_ALFA database name, the same unmarked row blocks the send.
		p.getRubriqueSansCasseNiAccent("nomebancodados").setValeur("CONTRATOS_ALFA");
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		// The transmission window is still in front after OK, so Enviar2 is clicked directly.
		d.clic("Enviar2");
		assertEquals("Existem cobraças não marcadas, marque como FECHADO ou  \nNÃO PAGOU !", d.message());
		d.repondre("OK");
		assertNull(d.dialogue());
		assertEquals("0", ((GWDFParametros_Sistema) d.fenetre()).vWD_bloqueio.getString());
	}
}
