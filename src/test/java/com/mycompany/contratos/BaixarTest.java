/*
 * Drives the download plane of Parametros_Sistema through Driver under Robolectric, with a
 * ServidorImportaDados server started before each test and closed after it. Setup clears the
 * global agent code and writes one parametros record, so every test starts from known credentials
 * and no agent. Tests open the window with abre or run a whole download with baixa. They then
 * check the dialogs, the PROGBAR_ACAO label, the local tables through sql, the global agent code
 * and the archives left on the server.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.app.AlertDialog;

import com.mycompany.contratos.wdgen.GWDFParametros_Sistema;
import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/** Issue 6 (Transmissão, Baixar): Parametros_Sistema plane 2 downloads the agent's data from the IMPORTA_DADOS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaixarTest
{
	/**
	 * The server the download talks to; parar stops it and zips counts the archives it still
	 * holds.
	 */
	private ServidorImportaDados s;
	private Driver d;

	@Before
	public void inicio() throws Exception
	{
		s = new ServidorImportaDados();
		d = Driver.demarrer();
		// Reset to 0 so a download that reached the server shows up as the code changing to 2.
		GWDPContratos.vWD_vrCodFuncionario.setValeur(0);
		// The credentials stored here are the ones senhaErradaNaoImporta later spoils to make the
		// server refuse the login.
		MenuTest.parametros("parametros_id", 1, "nomebancodados", "CONTRATOS", "login", "joao", "senha", "1234", "supervisor_dias", "T", "processado", 1);
	}

	@After
	public void fim() throws Exception { s.close(); }

	/** The first column of the first row of a SELECT on the local data. */
	static String sql(String select)
	{
		// Runs the query into a data source named T and fails the test with the query text if it
		// does not run. Only the first column of the first row is read, so callers shape each
		// query to give one value: GROUP_CONCAT over distinct, sorted states gives RJ,SP.
		WDSourceDonnees ds = new WDSourceDonnees("T");
		assertTrue(select, WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier(0), select).getBoolean());
		WDAPIHF.hLitPremier(ds);
		return ds.getRubriqueSansCasseNiAccent(ds.getColonnes().get(0)).getString();
	}

	private GWDFParametros_Sistema abre()
	{
		// Button3 of the main window opens Parametros_Sistema on plane 2, the download controls;
		// plane 1 is the settings plane used by ConfiguracoesTest.
		d.clic("Button3");
		assertEquals("Parametros_Sistema", d.nomFenetre());
		assertEquals(2, d.fenetre().getPlan());
		return (GWDFParametros_Sistema) d.fenetre();
	}

	/** From Principal: Transmissão, these states, Baixar1 answered Sim: the stand-in's answer (or the first failure message). */
	static String baixa(Driver d, String... ufs)
	{
		d.clic("Button3");
		for (String uf : ufs) d.selectionner("ListBox1", uf);
		d.clic("Baixar1");
		assertEquals("Esta operação irá excluir todos os dados já existentes?", d.message());
		return d.repondre("Sim").message();
	}

	@Test
	public void baixaSoOsEstadosEscolhidos() throws Exception
	{
		GWDFParametros_Sistema f = abre();
		List<String> ufs = d.lignes("ListBox1");
		// The list holds all 27 states, in order from AC to TO, and opens with nothing selected.
		assertEquals(27, ufs.size());
		assertEquals(List.of("AC", "TO"), List.of(ufs.get(0), ufs.get(26)));
		assertTrue(((WDListe) f.mWD_ListBox1).getSelection().isEmpty());
		assertEquals("Nenhum", d.texte("QTDE_SELECIONADO"));
		// Each selectionner toggles one entry: SP gives 1, MG and RJ give 3, and MG again drops it
		// to 2, leaving SP and RJ for the checks below.
		d.selectionner("ListBox1", "SP");
		assertEquals("1", d.texte("QTDE_SELECIONADO"));
		d.selectionner("ListBox1", "MG").selectionner("ListBox1", "RJ");
		assertEquals("3", d.texte("QTDE_SELECIONADO"));
		d.selectionner("ListBox1", "MG");
		assertEquals("2", d.texte("QTDE_SELECIONADO"));

		// while it runs (here: its question waits) a second Baixar1, Button1 and Image5 do nothing
		d.clic("Baixar1");
		// Kept so that assertSame can prove the three clicks opened no new dialog while the
		// question is pending.
		AlertDialog pergunta = d.dialogue();
		d.clic("Baixar1").clic("Button1").clic("Image5");
		assertSame(pergunta, d.dialogue());
		d.repondre("Sim");
		// Only the fixed start of the result text is checked, because the rest changes from run to
		// run.
		assertTrue(d.message(), d.message().startsWith("REGISTROS IMPORTADOS\nTEMPO: "));
		d.repondre("OK");
		assertNull(d.dialogue());
		assertEquals("Parametros_Sistema", d.nomFenetre());
		assertEquals("CONCLUÍDO", d.texte("PROGBAR_ACAO"));

		// only SP and RJ came; the agent is joao (2); the downloaded zip is gone here and, after ExcluiArq, on the server
		assertEquals("RJ,SP", sql("SELECT GROUP_CONCAT(UF) FROM (SELECT DISTINCT UF FROM clientes_sd ORDER BY UF)"));
		assertEquals("RJ,SP", sql("SELECT GROUP_CONCAT(UF) FROM (SELECT DISTINCT UF FROM cidades_sd ORDER BY UF)"));
		// Both tables end with the same clients, 1 to 6.
		assertEquals("1,2,3,4,5,6", sql("SELECT GROUP_CONCAT(ClientesID) FROM (SELECT DISTINCT ClientesID FROM contratos_vencimentos_sd ORDER BY 1)"));
		assertEquals("1,2,3,4,5,6", sql("SELECT GROUP_CONCAT(ClientesID) FROM (SELECT ClientesID FROM clientes_cobrancas ORDER BY 1)"));
		// The agent code the server answered with is kept both in the global and in parametros,
		// and both read 2.
		assertEquals("2", GWDPContratos.vWD_vrCodFuncionario.getString());
		assertEquals("2", sql("SELECT id_fucnionario FROM parametros"));
		// The local folder the archive was downloaded to must be empty once the import ends.
		assertEquals(0, new File(WDAPIFichier.cheminReel("/mnt/sdcard/VSContratos")).list().length);
		// The server deletes its copy on its own timing, so this polls every 10 ms for at most 500
		// rounds, about 5 seconds, and stops as soon as zips reaches 0.
		for (int i = 0; i < 500 && s.zips() > 0; i++) Thread.sleep(10);
		assertEquals(0, s.zips());

		// the tiles open their windows
		d.clic("Button1");
		// Each tile button with the window it must open; Button6 and Button5 both lead to
		// Emprestimos. Only Cobrancas gets its list checked, since the download has just filled
		// its rows.
		String[][] tiles = {{"Button7", "Cobrancas"}, {"Button6", "Emprestimos"}, {"Button5", "Emprestimos"}};
		for (String[] t : tiles)
		{
			d.clic(t[0]);
			assertNull(t[0], d.dialogue());
			assertEquals(t[1], d.nomFenetre());
			if (t[0].equals("Button7")) assertTrue(d.lignes("LISTA_Clientes").size() > 0);
			d.clic("BTN_Voltar");
		}
	}

	@Test
	public void senhaErradaNaoImporta()
	{
		// Spoils the stored password and adds client 99 locally, which the download then treats as
		// data not yet sent.
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("parametros"), c = WDAPIHF.getFichierSansCasseNiAccent("clientes_sd");
		WDAPIHF.hLitPremier(p);
		p.getRubriqueSansCasseNiAccent("senha").setValeur("9999");
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		WDAPIHF.hRaz(c);
		c.getRubriqueSansCasseNiAccent("ClientesID").setValeur(99);
		assertTrue(WDAPIHF.hAjoute(c).getBoolean());
		// dialogue 5 answered "Não" does nothing; a request not sent (client 99) asks dialogue 6
		abre();
		// Não on the delete-all question ends the click with no further dialog.
		d.selectionner("ListBox1", "SP").clic("Baixar1").repondre("Não");
		assertNull(d.dialogue());
		d.clic("Baixar1").repondre("Sim");
		// Client 99 brings a second question about unsent data; Sim goes on to the server, which
		// rejects the spoiled password.
		assertTrue(d.message().startsWith("Existem dados não enviados"));
		d.repondre("Sim");
		assertEquals("Login ou senha inválidos", d.message());
		d.repondre("OK");
		assertEquals("FALHA NA SOLICITAÇÃO", d.texte("PROGBAR_ACAO"));
		// Nothing was deleted or imported: client 99 is still the only row, and the agent code
		// keeps the 0 from setup.
		assertEquals("99", sql("SELECT GROUP_CONCAT(ClientesID) FROM clientes_sd"));
		assertEquals("0", GWDPContratos.vWD_vrCodFuncionario.getString());
	}

	@Test
	public void servidorForaDoAr() throws Exception
	{
		// With the server stopped, the request fails before any import, so clientes_sd stays
		// empty.
		s.parar();
		assertEquals("FALHA NA SOLICITAÇÃO", baixa(d, "SP"));
		d.repondre("OK");
		assertEquals("FALHA NA SOLICITAÇÃO", d.texte("PROGBAR_ACAO"));
		assertEquals("0", sql("SELECT COUNT(*) FROM clientes_sd"));
	}

	@Test
	public void nenhumEstadoEBloqueio()
	{
		GWDFParametros_Sistema f = abre();
		// With no state selected the click only warns, and bloqueio stays 0, so no download
		// started.
		d.clic("Baixar1");
		assertEquals("Selecione um estado na lista!", d.message());
		d.repondre("OK");
		assertNull(d.dialogue());
		assertEquals("0", f.vWD_bloqueio.getString());

		// bloqueio: Button1 asks to wait, Image5 and Baixar1 do nothing
		d.executer(() -> f.vWD_bloqueio.setValeur(1));
		d.clic("Button1");
		assertEquals("Aguarde o processo terminar!", d.message());
		d.repondre("OK").clic("Image5").clic("Baixar1");
		assertNull(d.dialogue());
		assertEquals("Parametros_Sistema", d.nomFenetre());
	}
}
