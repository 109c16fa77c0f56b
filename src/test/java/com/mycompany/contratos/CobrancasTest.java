/*
 * Drives the Cobrancas window, opened from the main window by Button7, on collection data written
 * directly into clientes_cobrancas and contratos_vencimentos_sd. Setup also sets agent 7, the
 * supervisor days and the coordinates. Each test acts through the window and then reads the
 * results back: situacao gives the client's four flags and recebimentos gives the rows Enviar
 * would send, keyed by contract/installment. The list filter, installment display, distribution of
 * a payment, closing, not paid, reactivation and refusals are covered.
 */
package com.mycompany.contratos;

import static java.util.Arrays.asList;
import static com.mycompany.contratos.Driver.ajoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.contratos.wdgen.GWDPContratos;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Issue 7 (Cobranças): the collection route, run through its window on rows written as a download leaves them. */
@RunWith(RobolectricTestRunner.class)
public class CobrancasTest
{
	/**
	 * List lines show id, name, address, district and overdue total in the form the window builds
	 * them.
	 */
	private static final String ANA = "1 - ANA - RUA A, 10 - CENTRO - R$ 150";
	private static final String BETO = "2 - BETO - RUA B, 20 - VILA - R$ 80";
	private Driver d;
	private String hoje;

	@Before
	public void dados()
	{
		d = Driver.demarrer();
		// Today's date in YYYYMMDD, the form in which recebimentos reads Data_Rec_Parc back.
		hoje = WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), "YYYYMMDD").getString();
		// Both tables are emptied first so that only the rows below exist, whatever earlier data
		// left behind.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
		// Arguments after the district are Total_Vencidas, Parc_Vencidas, Mostrar, Erro and
		// Processado. Only ANA and BETO are listed by default; CAIO has nothing overdue, DIRCE has
		// Erro 1, and EDU is hidden and already processed.
		cliente(1, "ANA", "RUA A, 10", "CENTRO", 150, 3, 1, 0, 0);
		cliente(2, "BETO", "RUA B, 20", "VILA", 80, 1, 1, 0, 0);
		cliente(3, "CAIO", "RUA C, 30", "CENTRO", 0, 0, 1, 0, 0);
		cliente(4, "DIRCE", "RUA D, 40", "CENTRO", 60, 2, 1, 1, 0);
		cliente(5, "EDU", "RUA E, 50", "CENTRO", 70, 2, 0, 0, 1);
		// Every installment starts fully open, with Saldo_Aberto equal to Valor. Contract 10 has
		// two past-due installments and one far in the future, contract 11 has one past due, and
		// contract 20 belongs to BETO.
		parcela(10, 1, 1, "20240101", 100);
		parcela(10, 2, 1, "20240201", 100);
		parcela(10, 3, 1, "20991231", 100);
		parcela(11, 1, 1, "20231215", 50);
		parcela(20, 1, 2, "20240301", 80);
		// Agent 7 and these coordinates are what every recorded visit carries, as visita spells
		// out.
		GWDPContratos.vWD_vrCodFuncionario.setValeur(7);
		GWDPContratos.vWD_vrDiasSupervisor.setValeur("T");
		GWDPContratos.vWD_VRLatitude.setValeur("-23.55");
		GWDPContratos.vWD_VRLongitude.setValeur("-46.63");
	}

	private static void cliente(int id, String nome, String endereco, String bairro, double total, int vencidas, int mostrar, int erro, int processado)
	{
		// City and contract count are fixed; the other columns come from the arguments in order.
		ajoute("clientes_cobrancas", "ClientesID", id, "Nome", nome, "Endereco_Nro", endereco, "Bairro", bairro, "Cidade", "SAO PAULO",
				"Total_Vencidas", total, "Parc_Vencidas", vencidas, "Mostrar", mostrar, "Erro", erro, "Processado", processado, "Nro_Contratos", 1);
	}

	private static void parcela(int contrato, int nro, int cliente, String vencimento, double valor)
	{
		ajoute("contratos_vencimentos_sd", "IDContratos", contrato, "Parcela_Nro", nro, "ClientesID", cliente, "Vencimento", vencimento,
				"Valor", valor, "Saldo_Aberto", valor);
	}

	/** The client's collection row: Processado/Mostrar/Fechado/NaoPg. */
	private static String situacao(int cliente)
	{
		// Moves the file onto the client's row; the four flags are then read from that current
		// record and concatenated, so 1000 means processed, hidden, not closed and not marked
		// unpaid.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), new WDEntier(cliente));
		StringBuilder s = new StringBuilder();
		for (String item : new String[] {"processado", "mostrar", "fechado", "naopg"})
			s.append(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent(item).getString());
		return s.toString();
	}

	/** What Enviar picks up: QRY_Recebimentos(1, 1, 1), "contract/installment" -> the items it sends. */
	private static Map<String, String> recebimentos()
	{
		Map<String, String> r = new TreeMap<>();
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"), new WDEntier(0), new WDEntier(1), new WDEntier(1), new WDEntier(1));
		// The query is run once and then walked with pourTout until testParcours is false;
		// finParcours ends the walk.
		IWDParcours p = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"), null, true);
		while (p.testParcours())
		{
			WDFichierHF q = WDAPIHF.getFichierSansCasseNiAccent("qry_recebimentos");
			StringBuilder s = new StringBuilder();
			// Eight items joined by spaces and trimmed, such as 50 <date> -23.55 -46.63 7 1 0 0,
			// standing for amount, date, latitude, longitude, agent, processado, fechado and
			// naopg.
			for (String item : new String[] {"valor_recebido", "data_rec_parc", "latitude_parc", "longitude_parc", "funcionariosid", "processado", "fechado", "naopg"})
				s.append(q.getRubriqueSansCasseNiAccent(item).getString()).append(' ');
			// The time changes with every run, so only its length of eight characters is checked.
			assertEquals(8, q.getRubriqueSansCasseNiAccent("hora_rec_parc").getString().length());
			r.put(q.getRubriqueSansCasseNiAccent("idcontratos").getString() + "/"
					+ q.getRubriqueSansCasseNiAccent("parcela_nro").getString(), s.toString().trim());
		}
		p.finParcours();
		return r;
	}

	private Driver abre()
	{
		d.clic("Button7");
		assertEquals("Cobrancas", d.nomFenetre());
		return d;
	}

	/**
	 * The part of a row holding the date, coordinates, agent 7 and processado 1; tests put the
	 * amount before it and fechado and naopg after it.
	 */
	private String visita(String data) { return data + " -23.55 -46.63 7 1"; }

	@Test
	public void listaEFiltro()
	{
		abre();
		assertEquals(asList(ANA, BETO), d.lignes("LISTA_Clientes"));
		assertEquals("A VISITAR: 2", d.texte("STC_Titulo"));
		d.clic("BTN_Voltar");
		assertEquals("Principal", d.nomFenetre());

		// With days set to 2, BETO's single overdue installment drops that client, while ANA, with
		// three, stays.
		GWDPContratos.vWD_vrDiasSupervisor.setValeur("2");
		abre();
		assertEquals(asList(ANA), d.lignes("LISTA_Clientes"));

		// the client: his contracts, the first one's installments and arrears; then the other contract
		d.selectionner("LISTA_Clientes", ANA);
		assertTrue(d.visible("LISTA_Parcelas"));
		assertFalse(d.visible("LISTA_Clientes"));
		assertTrue(d.texte("STC_Cliente").startsWith("ANA\nRUA A, 10"));
		// Contract 10 totals 3 × 100 = 300 up to its last due date, and its arrears are the two
		// past installments, 2 × 100 = 200.
		assertEquals(asList("10 - ATÉ 31/12/2099 - TOTAL R$ 300", "11 - ATÉ 15/12/2023 - TOTAL R$ 50"), d.lignes("LISTA_Contratos"));
		assertEquals(asList("1 - 01/01/2024 - R$ 100", "2 - 01/02/2024 - R$ 100", "3 - 31/12/2099 - R$ 100"), d.lignes("LISTA_Parcelas"));
		assertEquals("CONTRATO 10: VENCIDAS: 2 - EM ATRASO R$ 200", d.texte("STC_Atraso"));
		d.selectionner("LISTA_Contratos", "11 - ATÉ 15/12/2023 - TOTAL R$ 50");
		assertEquals(asList("1 - 15/12/2023 - R$ 50"), d.lignes("LISTA_Parcelas"));
		assertEquals("CONTRATO 11: VENCIDAS: 1 - EM ATRASO R$ 50", d.texte("STC_Atraso"));
		d.clic("BTN_Voltar");
		assertTrue(d.visible("LISTA_Clientes"));
	}

	/** The arrears line: due installments already paid count as VENCIDAS, not as late. */
	@Test
	public void atrasoSoSaldoAberto()
	{
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
		// Installments 10/1 and 11/1 arrive with Saldo_Aberto 0: due, but fully paid.
		ajoute("contratos_vencimentos_sd", "IDContratos", 10, "Parcela_Nro", 1, "ClientesID", 1, "Vencimento", "20240101", "Valor", 100, "Saldo_Aberto", 0);
		parcela(10, 2, 1, "20240201", 100);
		ajoute("contratos_vencimentos_sd", "IDContratos", 11, "Parcela_Nro", 1, "ClientesID", 1, "Vencimento", "20231215", "Valor", 50, "Saldo_Aberto", 0);
		abre().selectionner("LISTA_Clientes", ANA);
		// Both due installments of contract 10 still count, but only the open 100 of 10/2 is in
		// arrears; contract 11 has none left.
		assertEquals("CONTRATO 10: VENCIDAS: 2 - EM ATRASO R$ 100", d.texte("STC_Atraso"));
		d.selectionner("LISTA_Contratos", d.lignes("LISTA_Contratos").get(1));
		assertEquals("CONTRATO 11: SEM PARCELAS EM ATRASO", d.texte("STC_Atraso"));
	}

	@Test
	public void recebimento()
	{
		// EDT_Valor takes a comma decimal, while the message shows 230.5 with a dot.
		abre().selectionner("LISTA_Clientes", ANA).saisir("EDT_Valor", "230,50").clic("BTN_Receber");
		assertEquals("RECEBIMENTO REGISTRADO\nVALOR: R$ 230.5", d.message().replace("\r", ""));
		d.repondre("OK");
		// oldest first: each installment up to its balance, the rest on the next one; the last stays open
		Map<String, String> r = recebimentos();
		// 230.50 pays 50 on 11/1 and 100 on 10/1 first, which leaves 80.5 for 10/2; 10/3 gets
		// nothing and has no row.
		assertEquals("50 " + visita(hoje) + " 0 0", r.get("11/1"));
		assertEquals("100 " + visita(hoje) + " 0 0", r.get("10/1"));
		assertEquals("80.5 " + visita(hoje) + " 0 0", r.get("10/2"));
		assertEquals(3, r.size());
		// ANA is now processed and hidden, so only BETO is left on the list.
		assertEquals("1000", situacao(1));
		assertEquals(asList(BETO), d.lignes("LISTA_Clientes"));
	}

	@Test
	public void fechado()
	{
		abre().selectionner("LISTA_Clientes", ANA).clic("BTN_Fechado");
		assertEquals("Deseja marcar como fechado o Cliente ?", d.message());
		d.repondre("Sim");
		// Closing writes every one of ANA's installments with amount 0 and fechado 1, even the one
		// not yet due, and sets the client's fechado flag, giving 1010.
		Map<String, String> r = recebimentos();
		assertEquals(4, r.size());
		for (String k : new String[] {"10/1", "10/2", "10/3", "11/1"}) assertEquals("0 " + visita(hoje) + " 1 0", r.get(k));
		assertEquals("1010", situacao(1));
		assertEquals(asList(BETO), d.lignes("LISTA_Clientes"));
	}

	@Test
	public void naoPagou()
	{
		// Not paid asks no confirmation: it writes 20/1 with naopg 1 at once.
		abre().selectionner("LISTA_Clientes", BETO).clic("BTN_NaoPagou");
		assertEquals("0 " + visita(hoje) + " 0 1", recebimentos().get("20/1"));
		assertEquals("1001", situacao(2));
		assertEquals(asList(ANA), d.lignes("LISTA_Clientes"));
	}

	@Test
	public void reativarSim()
	{
		// an installment sent earlier stays as it is
		ajoute("contratos_vencimentos_sd", "IDContratos", 12, "Parcela_Nro", 1, "ClientesID", 1, "Vencimento", "20231101", "Valor", 30,
				"Valor_Recebido", 30, "Data_Rec_Parc", "20231102", "Processado", 1, "Enviado", 1);
		// 120 gives two rows: 50 closes 11/1 and the remaining 70 goes on 10/1.
		abre().selectionner("LISTA_Clientes", ANA).saisir("EDT_Valor", "120").clic("BTN_Receber").repondre("OK");
		assertEquals(2, recebimentos().size());
		d.clic("BTN_Processados");
		// The processed view lists ANA and EDU, whose Processado was 1 from setup.
		assertEquals("PROCESSADOS: 2", d.texte("STC_Titulo"));
		d.selectionner("LISTA_Clientes", ANA).clic("BTN_Reativar");
		assertEquals("DESEJA CANCELAR RECEBIMENTOS\n E REATIVAR COBRANÇA ?", d.message().replace("\r", ""));
		d.repondre("Sim");
		// Sim removes both receipts and returns the client to not processed and shown, 0100.
		assertEquals(0, recebimentos().size());
		assertEquals("0100", situacao(1));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("idcontratos"), new WDEntier(12));
		assertEquals("30", WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("valor_recebido").getString());
		// BTN_Processados toggles back to the pending list, where ANA shows again next to BETO.
		d.clic("BTN_Processados");
		assertEquals(asList(ANA, BETO), d.lignes("LISTA_Clientes"));
	}

	@Test
	public void reativarNao()
	{
		abre().selectionner("LISTA_Clientes", BETO).clic("BTN_NaoPagou").clic("BTN_Processados");
		d.selectionner("LISTA_Clientes", BETO).clic("BTN_Reativar");
		// A client marked unpaid gets a shorter question than one with receipts.
		assertEquals("REATIVAR ESTA COBRANÇA ?", d.message());
		d.repondre("Não");
		assertEquals("1001", situacao(2));
		assertEquals("0 " + visita(hoje) + " 0 1", recebimentos().get("20/1"));
	}

	@Test
	public void processadoRecusado()
	{
		// EDU is chosen in the processed view; every action then asks for reactivation first and
		// changes nothing.
		abre().clic("BTN_Processados").selectionner("LISTA_Clientes", "5 - EDU - RUA E, 50 - CENTRO - R$ 70");
		for (String botao : new String[] {"BTN_Receber", "BTN_Fechado", "BTN_NaoPagou"})
		{
			d.clic(botao);
			assertEquals("Cobrança já processada!\nReative para alterar.", d.message().replace("\r", ""));
			d.repondre("OK");
		}
		assertEquals("1000", situacao(5));
		assertEquals(0, recebimentos().size());
	}

	@Test
	public void valorZeroRecusado()
	{
		// A zero amount is refused before anything is written: the client stays 0100 and the
		// receive button stays visible.
		abre().selectionner("LISTA_Clientes", ANA).saisir("EDT_Valor", "0").clic("BTN_Receber");
		assertEquals("Informe o valor recebido!", d.message());
		d.repondre("OK");
		assertEquals(0, recebimentos().size());
		assertEquals("0100", situacao(1));
		assertTrue(d.visible("BTN_Receber"));
	}
}
