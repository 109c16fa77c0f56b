/*
 * Drives the settings plane of Parametros_Sistema, opened from the main window by Button2, under
 * Robolectric. Each test starts with employee 9 (login op01, supervisor 1) in funcionarios_sd and,
 * where needed, a parametros record written by salvo. The fields are filled through preenche or
 * saisir and confirmed, and the single stored record is read back with registro. Tests cover which
 * controls show, the loaded values, the add or modify mode in VrAdd, empty-field checks, the days
 * rule, login replacement and refused saves.
 */
package com.mycompany.contratos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.contratos.wdgen.GWDFParametros_Sistema;
import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Issue 4: Configurações (Parametros_Sistema on plane 1): shown, checked and saved. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesTest
{
	/** Bound edit fields and their parametros items. */
	private static final String[][] CAMPOS = {{"EDT_Server", "ipserver"}, {"Edt_FonteDados", "nomebancodados"}, {"EDT_Login", "login"},
			{"EDT_SENHA", "senha"}, {"EDT_DIAS", "supervisor_dias"}};
	private Driver d;

	@Before
	public void inicio()
	{
		d = Driver.demarrer();
		// the employee the saved login is checked against
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd");
		WDAPIHF.hRaz(f);
		f.getRubriqueSansCasseNiAccent("funcionariosid").setValeur(9);
		f.getRubriqueSansCasseNiAccent("login").setValeur("op01");
		f.getRubriqueSansCasseNiAccent("senha").setValeur("s1");
		f.getRubriqueSansCasseNiAccent("supervisor").setValeur(1);
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	/** The saved record of op01 (processado and id_lote as given). */
	private static void salvo(int processado, int idLote)
	{
		// The settings are always the same, and only processado and id_lote vary; a nonzero
		// id_lote with a changed login makes CONFIRMAR refuse, as lotePendente shows.
		MenuTest.parametros("ipserver", "10.0.0.1", "nomebancodados", "BD1", "login", "op01", "senha", "s1", "supervisor_dias", "10",
				"processado", processado, "id_lote", idLote);
	}

	/** The parametros record as the app reads it: item=value,... of the given items. */
	private static String registro(String... itens)
	{
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("parametros");
		// Fails unless exactly one record exists, so a save that added a second record is caught;
		// items are joined as item=value with commas, such as login=op01,id_lote=12.
		assertEquals(1, WDAPIHF.hNbEnr(p).getInt());
		assertTrue(WDAPIHF.hLitPremier(p).getBoolean());
		StringBuilder s = new StringBuilder();
		for (String i : itens) s.append(s.length() > 0 ? "," : "").append(i).append('=').append(p.getRubriqueSansCasseNiAccent(i).getString());
		return s.toString();
	}

	private Driver abre()
	{
		d.clic("Button2");
		assertEquals("Parametros_Sistema", d.nomFenetre());
		return d;
	}

	private Driver preenche(String... valores)
	{
		// Fewer values than fields fill only the first fields; campoVazio passes all five and then
		// blanks one.
		for (int i = 0; i < valores.length; i++) d.saisir(CAMPOS[i][0], valores[i]);
		return d;
	}

	private void mensagem(String texto)
	{
		// Fails on a missing dialog before reading its text, then closes it with OK.
		assertNotNull("Sem mensagem", d.dialogue());
		assertEquals(texto, d.message());
		d.repondre("OK");
	}

	@Test
	public void abertaSemRegistro()
	{
		abre();
		for (String c : new String[] {"EDT_Server", "Edt_FonteDados", "EDT_Login", "EDT_SENHA", "EDT_DIAS", "Static2", "Static6", "Image1", "CONFIRMAR", "VOLTAR2"})
			assertTrue(c, d.visible(c));
		for (String c : new String[] {"Baixar1", "Button1", "Edit1", "Enviar2", "Image3", "Image5", "Image8", "ListBox1", "PROGBAR_ACAO",
				"QTDE_SELECIONADO", "QTDE_SELECIONADO1", "Selecione_um_ou", "Static1"})
			assertFalse(c, d.visible(c));
		// blank, but the database name keeps its design-time start
		for (String[] c : CAMPOS) assertEquals(c[0], c[0].equals("Edt_FonteDados") ? "CONTRATOS_" : "", d.texte(c[0]));
		// VrAdd is 1 with no record and 0 when one exists (abertaComRegistro), which tells the
		// window whether to add or modify.
		assertEquals(1, ((GWDFParametros_Sistema) d.fenetre()).vWD_VrAdd.getInt());
		assertEquals("EDT_Server", d.champFocus());
		d.clic("VOLTAR2");
		assertEquals("Principal", d.nomFenetre());
	}

	@Test
	public void abertaComRegistro()
	{
		salvo(0, 0);
		abre();
		assertEquals(0, ((GWDFParametros_Sistema) d.fenetre()).vWD_VrAdd.getInt());
		String[] esperado = {"10.0.0.1", "BD1", "op01", "s1", "10"};
		for (int i = 0; i < CAMPOS.length; i++) assertEquals(CAMPOS[i][0], esperado[i], d.texte(CAMPOS[i][0]));
	}

	@Test
	public void primeiraGravacao()
	{
		abre();
		preenche("10.0.0.2", "BD2", "op01", "s1", "45").clic("CONFIRMAR");
		mensagem("Informações Salvas com Sucesso.");
		assertEquals("Principal", d.nomFenetre());
		assertEquals("FUNCIONÁRIO: op01", d.texte("STC_Rodape"));
		// days above 30 -> 30; a new record: processado 0, id_lote 0; Verifica_Funcionario(0) took the supervisor
		assertEquals("ipserver=10.0.0.2,nomebancodados=BD2,login=op01,senha=s1,supervisor_dias=30,processado=0,id_lote=0,supervisor=1",
				registro("ipserver", "nomebancodados", "login", "senha", "supervisor_dias", "processado", "id_lote", "supervisor"));
		// The capped 30 also reaches the global supervisor days that the collection list filters
		// on.
		assertEquals("30", GWDPContratos.vWD_vrDiasSupervisor.getString());
	}

	@Test
	public void mesmoLoginModifica()
	{
		salvo(1, 4);
		// abc is not a number, so the days become T; keeping the same login preserves processado 1
		// and id_lote 4.
		abre().saisir("EDT_Server", "10.0.0.3").saisir("EDT_DIAS", "abc").clic("CONFIRMAR");
		mensagem("Informações Salvas com Sucesso.");
		assertEquals("Principal", d.nomFenetre());
		// not a number -> "T"; Verifica_Funcionario(1) took the employee's id
		assertEquals("ipserver=10.0.0.3,login=op01,supervisor_dias=T,id_fucnionario=9,processado=1,id_lote=4",
				registro("ipserver", "login", "supervisor_dias", "id_fucnionario", "processado", "id_lote"));
		// The employee id 9 found for op01 becomes the global agent code.
		assertEquals(9, GWDPContratos.vWD_vrCodFuncionario.getInt());
	}

	@Test
	public void outroLoginSim()
	{
		salvo(0, 0);
		// Set to 9 so that the test can see the replacement reset it.
		GWDPContratos.vWD_vrCodFuncionario.setValeur(9);
		abre().saisir("EDT_Login", "op02").clic("CONFIRMAR");
		assertEquals("DESEJA SUBSTITUIR O USUÁRIO?\nAS INFORMAÇÕES SERÃO PERDIDAS.", d.message());
		d.repondre("SIM");
		mensagem("Informações Salvas com Sucesso.");
		assertEquals("FUNCIONÁRIO: op02", d.texte("STC_Rodape"));
		// op02 has no employee row, so its id and supervisor flag both become 0.
		assertEquals("login=op02,id_fucnionario=0,supervisor=0", registro("login", "id_fucnionario", "supervisor"));
		assertEquals(0, GWDPContratos.vWD_vrCodFuncionario.getInt());
	}

	@Test
	public void outroLoginNao()
	{
		salvo(0, 0);
		abre().saisir("EDT_Login", "op02").clic("CONFIRMAR");
		// NÃO keeps the window open and leaves the stored login untouched.
		d.repondre("NÃO");
		assertNull(d.dialogue());
		assertEquals("Parametros_Sistema", d.nomFenetre());
		assertEquals("login=op01", registro("login"));
	}

	@Test
	public void campoVazio()
	{
		String[][] casos = {{"Edt_FonteDados", "Informe o nome do banco de dados!"}, {"EDT_Server", "Informe o IP do servidos de dados!"},
				{"EDT_Login", "Informe o Login do usuário!"}, {"EDT_SENHA", "Informe a Senha do usuário!"}};
		abre();
		for (String[] caso : casos)
		{
			// All five fields are filled each time and then only the case's field is blanked;
			// EDT_DIAS is not among the cases.
			preenche("10.0.0.2", "BD2", "op01", "s1", "5").saisir(caso[0], "").clic("CONFIRMAR");
			mensagem(caso[1]);
			// the click ends there: focus on the field, nothing saved, the window stays
			assertNull(caso[0], d.dialogue());
			assertEquals(caso[0], d.champFocus());
			assertEquals("Parametros_Sistema", d.nomFenetre());
			// No record is ever written, so the count stays 0 through every case.
			assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametros")).getInt());
		}
	}

	@Test
	public void lotePendente()
	{
		salvo(0, 0);
		abre().saisir("EDT_Login", "op02");
		// a batch was sent while the window is open
		WDFichierHF p = WDAPIHF.getFichierSansCasseNiAccent("parametros");
		WDAPIHF.hLitPremier(p);
		p.getRubriqueSansCasseNiAccent("id_lote").setValeur(12);
		assertTrue(WDAPIHF.hModifie(p).getBoolean());
		d.clic("CONFIRMAR");
		mensagem("Deve transmitir os recebimentos primeiro!");
		assertNull(d.dialogue());
		// The refused save leaves login op01 and the batch number in place.
		assertEquals("login=op01,id_lote=12", registro("login", "id_lote"));
	}

	@Test
	public void falhaAoSalvar()
	{
		salvo(0, 0);
		abre().saisir("EDT_Server", "10.0.0.9");
		// the record is removed while the window is open: hModifie fails
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
		d.clic("CONFIRMAR");
		mensagem("Não foi Possível Salvar as Informações!\nEntre em Contato com o Suporte.");
		assertEquals("Parametros_Sistema", d.nomFenetre());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametros")).getInt());
	}
}
