/*
 * Runs the Emprestimos window end to end through Driver. It covers client search, a client's
 * contracts and installments, creating and cancelling loan requests, city and neighbourhood
 * lookups, validation messages and where fields sit. Before each test, dados writes reference
 * records straight into the app's files, starts the app and sets the project's coordinates on the
 * execution thread. Tests then click Principal's tiles (Button5 for clients, Button6 for
 * requests). They check both what the screen shows and the records read back through cliente and
 * pendentes.
 */
package com.mycompany.contratos;

import static com.mycompany.contratos.Driver.ajoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Issue 8 (Clientes and Solicitações): the window Emprestimos, opened from Principal's tiles, run as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class EmprestimosTest
{
	/**
	 * A fresh Driver for each test, created in dados after the records are written.
	 */
	private Driver d;

	/** The client's record, read as the app reads it. */
	private static String cliente(int id, String item)
	{
		// Positions clientes_sd on the first record whose ClientesID equals id, and fails if there
		// is none. The item is read as a string, so numbers come back in the runtime's text form,
		// such as 1500.5 or 0.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("ClientesID"), new WDEntier(id));
		assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getBoolean());
		return WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent(item).getString();
	}

	private static int pendentes()
	{
		// Runs qry_solicitacoes with two zero parameters and counts its rows. Tests use that count
		// as the number of requests waiting to be sent: 1 at the start, client 2's.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), new WDEntier(0), new WDEntier(0));
		return WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")).getInt();
	}

	@Before
	public void dados()
	{
		// loads GWDPContratos: its ms_Project registers the project whose analysis the records below are written through
		GWDPContratos.ms_Project.getClass();
		// the agent 7 logged in (Principal's tiles need him), cities and neighbourhoods of two states
		ajoute("parametros", "parametros_id", 1, "login", "ana", "senha", "1", "id_fucnionario", 7, "nomebancodados", "CONTRATOS_X");
		ajoute("funcionarios_sd", "FuncionariosID", 7, "Login", "ana", "Senha", "1");
		ajoute("cidades_sd", "CidadesID", 10, "UF", "SP", "Cidade", "Campinas");
		ajoute("cidades_sd", "CidadesID", 11, "UF", "SP", "Cidade", "Santos");
		// A city whose name also contains camp but lies in MG, so buscaCidadeEBairro can show the
		// UF filter leaving it out.
		ajoute("cidades_sd", "CidadesID", 12, "UF", "MG", "Cidade", "Campestre");
		ajoute("bairros_sd", "BairrosID", 100, "CidadesID", 10, "BairrosNome", "Centro");
		// Two neighbourhoods of city 10 and one of city 11, so searching cen within city 10
		// returns only 100, not 102.
		ajoute("bairros_sd", "BairrosID", 101, "CidadesID", 10, "BairrosNome", "Cambuí");
		ajoute("bairros_sd", "BairrosID", 102, "CidadesID", 11, "BairrosNome", "Centro Histórico");
		// downloaded clients (Transmitido 1); JOSE has a pending request
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "MARIA DA SILVA", "CPF", "12345678901", "Endereco", "Rua A", "Nro", "10", "UF", "SP", "CidadesID", 10,
				"BairrosID", 100, "Transmitido", 1);
		// Client 2 is the only one with Transmitido 0 and request amounts, which makes it the
		// single pending request. It has no CPF.
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "JOSE SILVEIRA", "Endereco", "Rua C", "Nro", "7", "Valor_Solicitado", 500, "Qtde_Parcelas", 5,
				"Valor_Parcela", 120, "Transmitido", 0);
		// Client 3 matches neither search and has no request; it only shows up in the record count
		// of 3.
		ajoute("clientes_sd", "ClientesID", 3, "Nome", "PEDRO SOUZA", "Transmitido", 1);
		// MARIA's contract 50: one installment paid, one overdue, one to come
		ajoute("contratos_vencimentos_sd", "IDContratos", 50, "Parcela_Nro", 1, "ClientesID", 1, "Vencimento", "20240110", "Valor", 100, "Quitado", 1);
		ajoute("contratos_vencimentos_sd", "IDContratos", 50, "Parcela_Nro", 2, "ClientesID", 1, "Vencimento", "20240210", "Valor", 100, "Saldo_Aberto", 100);
		// Installment 1 is paid, 2 is past due with 100 open, and 3 falls due far ahead. The
		// contract line sums all three (300) but counts only the two already due, and shows
		// installment 2's open balance of 100 as arrears.
		ajoute("contratos_vencimentos_sd", "IDContratos", 50, "Parcela_Nro", 3, "ClientesID", 1, "Vencimento", "29991231", "Valor", 100, "Saldo_Aberto", 100);
		// Started after the records exist, so the app opens over them.
		d = Driver.demarrer();
		// Set on the execution thread, as event code would set them, so a request saved later
		// carries these coordinates; solicitacaoClienteExistente checks them.
		d.executer(() ->
		{
			GWDPContratos.vWD_VRLatitude.setValeur("-22.9");
			GWDPContratos.vWD_VRLongitude.setValeur("-47.06");
		});
	}

	/** The focus is in the edit of that field. */
	private void foco(String champ)
	{
		View f = d.activite().getWindow().getDecorView().findFocus();
		// Accepts the field's tagged view or one of its direct children, since the focusable edit
		// of a field sits one level under the tagged view.
		assertTrue(champ + " sem foco", f != null && (f == d.vue(champ) || f.getParent() == d.vue(champ)));
	}

	@Test
	public void buscaClientes()
	{
		// Button5 opens Emprestimos in client mode, with the request list hidden.
		d.clic("Button5");
		assertEquals("Emprestimos", d.nomFenetre());
		assertEquals("CLIENTES", d.texte("STC_Titulo"));
		assertFalse(d.visible("LIST_Solicitacoes"));
		// The search matches part of the name in any case: silv finds both 1 and 2, listed as id -
		// name in id order, and client 3 is left out.
		d.saisir("EDT_Busca", "silv").clic("BTN_Buscar");
		assertEquals(List.of("1 - MARIA DA SILVA", "2 - JOSE SILVEIRA"), d.lignes("LIST_Clientes"));

		d.saisir("EDT_Busca", "xyz").clic("BTN_Buscar");
		assertEquals("Nenhum cliente encontrado!", d.message());
		d.repondre("OK");
		assertEquals(List.of(), d.lignes("LIST_Clientes"));
		// After an empty search and its OK, the list is empty and the focus is back in the search
		// edit.
		foco("EDT_Busca");

		d.clic("BTN_Voltar");
		assertEquals("Principal", d.nomFenetre());
	}

	@Test
	public void contratosDoCliente()
	{
		// Picking the client stores its id in vrcodclientesel and fills the contracts list for
		// that client.
		d.clic("Button5").saisir("EDT_Busca", "maria").clic("BTN_Buscar").selectionner("LIST_Clientes", "1 - MARIA DA SILVA");
		assertEquals("1", GWDPContratos.vWD_vrcodclientesel.getString());
		// due up to today: 2 installments, 100 still open
		assertEquals(List.of("50 - VALOR R$ 300 - VENCIDAS: 2 - EM ATRASO R$ 100"), d.lignes("LIST_Contratos"));

		// Picking the contract stores 50 and lists each installment with a day/month/year date and
		// its open balance; the paid one shows 0.
		d.selectionner("LIST_Contratos", d.lignes("LIST_Contratos").get(0));
		assertEquals("50", GWDPContratos.vWD_vrid1contrato.getString());
		assertEquals(List.of("1 - 10/01/2024 - R$ 100 - SALDO R$ 0", "2 - 10/02/2024 - R$ 100 - SALDO R$ 100", "3 - 31/12/2999 - R$ 100 - SALDO R$ 100"),
				d.lignes("LIST_Parcelas"));
	}

	@Test
	public void solicitacaoClienteExistente()
	{
		// Button6 opens the same window in request mode: the title changes and the search edit is
		// hidden.
		d.clic("Button6");
		assertEquals("SOLICITAÇÕES", d.texte("STC_Titulo"));
		assertFalse(d.visible("EDT_Busca"));
		// A pending request row reads id - name - street Nº number - R$ requested amount.
		assertEquals(List.of("2 - JOSE SILVEIRA - Rua C Nº 7 - R$ 500"), d.lignes("LIST_Solicitacoes"));

		// Searching by the name typed in EDT_Nome and picking a row copies that existing client
		// into the form. City and neighbourhood names are looked up from the client's ids 10 and
		// 100.
		d.clic("BTN_Nova").saisir("EDT_Nome", "maria").clic("BTN_BuscaCliente");
		d.selectionner("LIST_Busca", "1 - MARIA DA SILVA");
		assertEquals("MARIA DA SILVA", d.texte("EDT_Nome"));
		assertEquals("12345678901", d.texte("EDT_CPF"));
		assertEquals("Campinas", d.texte("EDT_Cidade"));
		assertEquals("Centro", d.texte("EDT_Bairro"));
		// The comma decimal 1500,50 is stored as 1500.5 and shown as R$ 1500.5.
		d.saisir("EDT_Valor", "1500,50").saisir("EDT_Qtde", "10").saisir("EDT_Valor_Parcela", "180").clic("BTN_Gravar");
		assertEquals("Solicitação gravada com sucesso!", d.message());
		d.repondre("OK");
		// The new request is listed before client 2's one, in id order.
		assertEquals(List.of("1 - MARIA DA SILVA - Rua A Nº 10 - R$ 1500.5", "2 - JOSE SILVEIRA - Rua C Nº 7 - R$ 500"), d.lignes("LIST_Solicitacoes"));

		// what Enviar picks up
		assertEquals(2, pendentes());
		// The existing client's record is updated in place: its Transmitido drops from 1 to 0, so
		// it will be sent, and clientes_sd still holds 3 records, as checked below.
		assertEquals("0", cliente(1, "Transmitido"));
		assertEquals("1500.5", cliente(1, "Valor_Solicitado"));
		assertEquals("10", cliente(1, "Qtde_Parcelas"));
		assertEquals("180", cliente(1, "Valor_Parcela"));
		assertEquals(WDAPIDate.dateSys().getString(), cliente(1, "Data_Solicitacao"));
		// Only the length is checked because the time differs on every run; 8 characters fits
		// hh:mm:ss.
		assertEquals(8, cliente(1, "Hora_Solicitacao").length());
		assertEquals("-22.9", cliente(1, "Latitude"));
		assertEquals("-47.06", cliente(1, "Longitude"));
		// FuncionariosID is the logged-in agent's id, 7, from parametros.
		assertEquals("7", cliente(1, "FuncionariosID"));
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getInt());
	}

	@Test
	public void solicitacaoClienteNovo()
	{
		d.clic("Button6").clic("BTN_Nova");
		// The UF is typed in lower case and saved as SP. The city is chosen through the search
		// list, which saves its id 11 and no neighbourhood (BairrosID 0).
		d.saisir("EDT_Nome", "CARLOS NOVO").saisir("EDT_RG", "112223334").saisir("EDT_CPF", "12.345.678/0001-90").saisir("EDT_Telefone", "1932320000")
				.saisir("EDT_Contato", "IRMÃO").saisir("EDT_Endereco", "Rua B").saisir("EDT_Nro", "5").saisir("EDT_Complemento", "Apto 1")
				.saisir("EDT_UF", "sp").saisir("EDT_Cidade", "san").clic("BTN_BuscaCidade").selectionner("LIST_Busca", "11 - Santos");
		d.saisir("EDT_Valor", "2000").saisir("EDT_Qtde", "4").saisir("EDT_Valor_Parcela", "600").clic("BTN_Gravar");
		assertEquals("Solicitação gravada com sucesso!", d.message());
		d.repondre("OK");

		// a new ClientesID (the next one)
		assertEquals(4, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getInt());
		assertTrue(d.lignes("LIST_Solicitacoes").contains("4 - CARLOS NOVO - Rua B Nº 5 - R$ 2000"));
		// The document typed into EDT_CPF is stored under CNPJ, and CPF stays empty.
		assertEquals("12.345.678/0001-90", cliente(4, "CNPJ"));
		assertEquals("", cliente(4, "CPF"));
		for (String[] v : new String[][] { {"RG", "112223334"}, {"Telefone", "1932320000"}, {"Contato_Referencia", "IRMÃO"}, {"Complemento", "Apto 1"},
				{"UF", "SP"}, {"CidadesID", "11"}, {"BairrosID", "0"}, {"Qtde_Parcelas", "4"}, {"Valor_Parcela", "600"}, {"Transmitido", "0"}, {"FuncionariosID", "7"}})
			assertEquals(v[0], v[1], cliente(4, v[0]));
	}

	@Test
	public void buscaCidadeEBairro()
	{
		d.clic("Button6").clic("BTN_Nova");
		// A city search without a UF is refused and puts the focus on EDT_UF. A neighbourhood
		// search before any city is chosen is refused too.
		d.clic("BTN_BuscaCidade");
		assertEquals("Informe a UF!", d.message());
		d.repondre("OK");
		foco("EDT_UF");
		d.clic("BTN_BuscaBairro");
		assertEquals("Escolha a cidade primeiro!", d.message());
		d.repondre("OK");

		// the city by state and part of its name
		d.saisir("EDT_UF", "SP").saisir("EDT_Cidade", "camp").clic("BTN_BuscaCidade");
		// Within SP only: id 12 also contains camp but is in MG, so the list holds a single row.
		assertEquals(List.of("10 - Campinas"), d.lignes("LIST_Busca"));
		d.selectionner("LIST_Busca", "10 - Campinas");
		assertEquals("Campinas", d.texte("EDT_Cidade"));
		// Choosing a row fills the edit and empties the lookup list.
		assertEquals(List.of(), d.lignes("LIST_Busca"));

		// the neighbourhood by city and part of its name
		d.saisir("EDT_Bairro", "cen").clic("BTN_BuscaBairro");
		assertEquals(List.of("100 - Centro"), d.lignes("LIST_Busca"));
		d.selectionner("LIST_Busca", "100 - Centro");
		assertEquals("Centro", d.texte("EDT_Bairro"));

		// VOLTAR: from the form back to the list
		d.clic("BTN_Voltar");
		// BTN_Voltar leaves the form for the request list without leaving the window.
		assertTrue(d.visible("LIST_Solicitacoes"));
		assertFalse(d.visible("EDT_Nome"));
	}

	@Test
	public void nomeEValorVaziosRecusados()
	{
		// The name is checked before the value, and each refusal puts the focus on the missing
		// field.
		d.clic("Button6").clic("BTN_Nova").clic("BTN_Gravar");
		assertEquals("Informe o nome do cliente!", d.message());
		d.repondre("OK");
		foco("EDT_Nome");

		d.saisir("EDT_Nome", "SEM VALOR").clic("BTN_Gravar");
		assertEquals("Informe o valor solicitado!", d.message());
		d.repondre("OK");
		foco("EDT_Valor");
		// Nothing was written: still 3 clients, and only client 2's request is pending.
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getInt());
		assertEquals(1, pendentes());
	}

	@Test
	public void cancelaSolicitacao()
	{
		// Cancelling with no row selected is refused with a message.
		d.clic("Button6").clic("BTN_Cancelar");
		assertEquals("Selecione uma solicitação na lista!", d.message());
		d.repondre("OK");

		String linha = "2 - JOSE SILVEIRA - Rua C Nº 7 - R$ 500";
		d.selectionner("LIST_Solicitacoes", linha).clic("BTN_Cancelar");
		assertEquals("CANCELAR SOLICITAÇÃO?", d.message());
		// Answering NÃO leaves both the list row and the stored amount untouched.
		d.repondre("NÃO");
		assertEquals(List.of(linha), d.lignes("LIST_Solicitacoes"));
		assertEquals("500", cliente(2, "Valor_Solicitado"));

		// Answering SIM drops the row and leaves no request pending.
		d.clic("BTN_Cancelar").repondre("SIM");
		assertEquals(List.of(), d.lignes("LIST_Solicitacoes"));
		assertEquals(0, pendentes());
		// cleared as a sent request is
		for (String item : new String[] {"Valor_Solicitado", "Qtde_Parcelas", "Valor_Parcela"}) assertEquals(item, "0", cliente(2, item));
		assertEquals("1", cliente(2, "Transmitido"));
	}

	/**
	 * The first child of a field's view is taken as its caption TextView. A field with no such
	 * child fails the cast.
	 */
	private String rotulo(String champ) { return ((TextView) ((ViewGroup) d.vue(champ)).getChildAt(0)).getText().toString(); }

	/** The fields shown lie inside the 320x508 design without overlapping. */
	private void dentroDaJanela()
	{
		// Positions come from getLeft, getTop and so on, which are relative to each view's parent,
		// so the check treats every field as sharing the window's origin.
		List<Rect> ocupados = new ArrayList<>();
		for (WDChamp c : d.fenetre().getChamps())
		{
			View v = d.vue(c.getNom());
			// Hidden fields are skipped, so fields of the other mode may occupy the same space.
			if (v.getVisibility() != View.VISIBLE) continue;
			Rect r = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			assertTrue(c.getNom() + " fora da janela", new Rect(0, 0, 320, 508).contains(r));
			// Rect.intersects needs a positive-area overlap, so two fields that only share an edge
			// pass: one ending at bottom 100 and another starting at top 100 do not intersect.
			for (Rect o : ocupados) assertFalse(c.getNom() + " sobreposto", Rect.intersects(r, o));
			ocupados.add(r);
		}
	}

	/** The search plane and the request form: every field in place, the three amounts under distinct captions. */
	@Test
	public void camposNaJanela()
	{
		d.clic("Button5");
		dentroDaJanela();
		// Back to Principal, then into the request form, to check the second layout.
		d.clic("BTN_Voltar").clic("Button6").clic("BTN_Nova");
		dentroDaJanela();
		assertEquals(List.of("VLR SOLICITADO", "QTDE PARCELAS", "VLR PARCELA"), List.of(rotulo("EDT_Valor"), rotulo("EDT_Qtde"), rotulo("EDT_Valor_Parcela")));
	}
}
