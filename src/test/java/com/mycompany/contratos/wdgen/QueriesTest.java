/*
 * Runs the project's HF queries and raw SQL texts against rows added with Driver.ajoute, and
 * checks which rows come back, in what order and with which computed items. execute binds the
 * parameters, runs a query, walks it and cross-checks the row count with hNbEnr. item reads one
 * item of the current record. sql runs a text through a WDSourceDonnees and collects the first
 * column. One test starts ServidorImportaDados and runs the send procedures of Parametros_Sistema
 * against it, then checks both the server's database and the local flags.
 */
package com.mycompany.contratos.wdgen;

import static com.mycompany.contratos.Driver.ajoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mycompany.contratos.Driver;
import com.mycompany.contratos.ServidorImportaDados;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Issue 5 (Queries): the project's queries and SQL texts on rows written with the app's own HF calls. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest
{
	private Driver d;

	/** The app started (the project holds the queries and the analysis). */
	@Before
	public void inicio() { d = Driver.demarrer(); }

	/**
	 * Turns varargs into an Object[] so that table rows can be written inline.
	 */
	private static Object[] p(Object... valeurs) { return valeurs; }

	/** Runs the query and answers the item of each row, in order, walked as Transmissão does. */
	private static List<String> execute(String requete, String item, Object... params)
	{
		WDObjet[] valeurs = new WDObjet[params.length];
		// Each plain value is wrapped with WDObjet.of, keeping its position among the query's
		// parameters.
		for (int i = 0; i < params.length; i++) valeurs[i] = WDObjet.of(params[i]);
		// The tests use both QRY_Monta_cobrancas and qry_monta_cobrancas for one query, so the
		// lookup ignores case.
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete), new WDEntier(0), valeurs).getBoolean());
		List<String> lignes = new ArrayList<>();
		// Items are read through the file of the same name while the walk stands on each row.
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(requete), null, true);
		while (parcours.testParcours()) lignes.add(WDAPIHF.getFichierSansCasseNiAccent(requete).getRubriqueSansCasseNiAccent(item).getString());
		parcours.finParcours();
		// The rows walked and hNbEnr must agree, so a count that differs from the walk fails here.
		assertEquals(lignes.size(), WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getInt());
		return lignes;
	}

	/**
	 * Reads the current record, so the caller must first position it with hLitPremier or a walk.
	 */
	private static String item(String fichier, String item) { return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(item).getString(); }

	private static void parcela(int contrato, int nro, Object... items)
	{
		// Puts IDContratos and Parcela_Nro in front of the given items, so parcela(10, 1,
		// "Valor_Recebido", 30) writes IDContratos 10, Parcela_Nro 1 and Valor_Recebido 30.
		Object[] tous = new Object[items.length + 4];
		tous[0] = "IDContratos"; tous[1] = contrato; tous[2] = "Parcela_Nro"; tous[3] = nro;
		System.arraycopy(items, 0, tous, 4, items.length);
		ajoute("contratos_vencimentos_sd", tous);
	}

	@Test
	public void cobrancasERecebimentos()
	{
		// The columns of each row are ClientesID, Mostrar, Erro, Total_Vencidas and Parc_Vencidas.
		for (Object[] c : new Object[][] { p(5, 1, 0, 5, 0), p(3, 1, 0, 50, 2), p(1, 1, 0, 0, 5), p(2, 0, 0, 10, 3), p(4, 1, 1, 20, 1) })
			ajoute("clientes_cobrancas", "ClientesID", c[0], "Nome", "Cliente " + c[0], "Mostrar", c[1], "Erro", c[2], "Total_Vencidas", c[3], "Parc_Vencidas", c[4]);

		// filter and order; the aliases are what callers read
		assertEquals(List.of("3", "5"), execute("QRY_Monta_cobrancas", "ClientesID", 1, 0, 0, WDObjet.NULL, WDObjet.NULL));
		// hLitPremier places the query on its first row, client 3, whose alias total_vencidas_cl
		// holds its 50.
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"));
		assertEquals("50", item("qry_monta_cobrancas", "total_vencidas_cl"));
		assertEquals("1", item("qry_monta_cobrancas", "mostrar_cl"));
		// NULL drops its condition (Transmissão's check); the days filter comes as text
		assertEquals(List.of("1", "3", "4"), execute("QRY_Monta_cobrancas", "ClientesID", 1, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, 1));
		// With "2" as the last value, only client 3 is left of the two that the first call
		// returned.
		assertEquals(List.of("3"), execute("QRY_Monta_cobrancas", "ClientesID", 1, 0, 0, WDObjet.NULL, "2"));

		// Contracts 10 and 11 have parcels that are processed, closed or already sent; contract 12
		// has only not-paid parcels.
		parcela(10, 1, "ClientesID", 2, "Processado", 1, "Valor_Recebido", 30);
		parcela(10, 2, "ClientesID", 2, "Processado", 1, "Valor_Recebido", 0);
		parcela(11, 1, "ClientesID", 1, "Fechado", 1, "Data_Rec_Parc", "20240105");
		parcela(11, 2, "ClientesID", 1, "Enviado", 1, "Processado", 1, "Valor_Recebido", 30);
		parcela(12, 1, "ClientesID", 3, "NaoPg", 1);
		parcela(12, 2, "ClientesID", 3, "NaoPg", 1, "Data_Rec_Parc", "20240106");
		// There is one row per contract. Contract 10 sums 30 + 0 = 30. Contract 11 shows 0 because
		// its parcel with 30 is already Enviado and is not counted. Contract 12 shows 0.
		assertEquals(List.of("11", "10", "12"), execute("QRY_Recebimentos", "IDContratos", 1, 1, 1));
		assertEquals(List.of("0", "30", "0"), execute("QRY_Recebimentos", "valor_recebido", 1, 1, 1));
	}

	@Test
	public void clientesContratosParcelasAtrasos()
	{
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "Maria da Silva");
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "JOSE SILVEIRA");
		ajoute("clientes_sd", "ClientesID", 3, "Nome", "Desconto 50% Ltda");
		ajoute("clientes_sd", "ClientesID", 4, "Nome", "500 Ltda");
		// silv matches the name in either case; row order is not fixed here, so the list is sorted
		// before the check.
		List<String> silva = execute("QRY_Clientes", "ClientesID", "silv");
		Collections.sort(silva);
		assertEquals(List.of("1", "2"), silva);
		// The % is matched literally: only the name holding 50% comes back, not 500 Ltda.
		assertEquals(List.of("3"), execute("QRY_Clientes", "ClientesID", "50%"));
		ajoute("clientes_sd", "ClientesID", 5, "Nome", "ANTÔNIO Pereira");
		// Case is ignored for accented letters too, so antônio finds ANTÔNIO.
		assertEquals(List.of("5"), execute("QRY_Clientes", "ClientesID", "antônio"));

		// client 7 has no collection row: the outer join keeps its contracts
		parcela(20, 3, "ClientesID", 7, "Vencimento", "20240310", "Valor", 50, "Saldo_Aberto", 50);
		// Contract 20 has three parcels with Saldo_Aberto 50, 100 and 150; they are added out of
		// order.
		parcela(20, 1, "ClientesID", 7, "Vencimento", "20240110", "Valor", 100, "Saldo_Aberto", 100, "Valor_Recebido", 10);
		parcela(20, 2, "ClientesID", 7, "Vencimento", "20240210", "Valor", 150, "Saldo_Aberto", 150, "NaoPg", 1);
		parcela(21, 1, "ClientesID", 7, "Vencimento", "20240115", "Valor", 80);
		parcela(22, 1, "ClientesID", 8, "Valor", 60);
		ajoute("clientes_cobrancas", "ClientesID", 8, "Nome", "Pedro");
		// Client 7 gives contracts 20 and 21; contract 22 belongs to client 8.
		List<String> contratos = execute("QRY_Contratos", "IDContratos", 7);
		Collections.sort(contratos);
		assertEquals(List.of("20", "21"), contratos);
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Contratos"), null, true);
		// testParcours steps to the next row each time it is tested, so the empty body just
		// advances to contract 20.
		while (parcours.testParcours() && !item("qry_contratos", "idcontratos").equals("20")) {}
		// For contract 20: VALOR_ABERTO is 50 + 100 + 150 = 300, DATA is the latest Vencimento,
		// 20240310, sum_Valor_Recebido is the 10 of parcel 1, NAOPG is the 1 of parcel 2, and NOME
		// is empty because client 7 has no clientes_cobrancas row.
		for (String[] v : new String[][] { { "VALOR_ABERTO", "300" }, { "DATA", "20240310" }, { "sum_Valor_Recebido", "10" }, { "NAOPG", "1" }, { "NOME", "" } })
			assertEquals(v[0], v[1], item("qry_contratos", v[0]));
		// Client 8 has a clientes_cobrancas row, so its name comes through the join.
		assertEquals(List.of("Pedro"), execute("QRY_Contratos", "nome", 8));

		// Parcels come back by number even though parcel 3 was added first.
		assertEquals(List.of("1", "2", "3"), execute("QRY_Parcelas", "Parcela_Nro", 20));
		// With date 20240210, the parcels due 20240110 and 20240210 count and the one due 20240310
		// does not, so Qtde_Parc is 2 and valor is 100 + 150 = 250.
		assertEquals(List.of("2"), execute("QRY_Atrasos", "Qtde_Parc", 20, "20240210"));
		assertEquals("250", item("qry_atrasos", "valor"));
	}

	@Test
	public void solicitacoesCidadesBairros()
	{
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "Ana", "Endereco", "Rua A", "Nro", "10", "Transmitido", 0, "Valor_Solicitado", 1500.5);
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "Bia", "Endereco", "Rua B", "Nro", "20", "Transmitido", 1);
		// EnderecoCompleto joins Endereco, Nº and Nro; parameter 0 keeps only the client with
		// Transmitido 0.
		assertEquals(List.of("Rua A Nº 10"), execute("QRY_Solicitacoes", "EnderecoCompleto", 0));
		assertEquals("0", item("qry_solicitacoes", "transmitido_cl"));
		// The real amount reads back as the text 1500.5.
		assertEquals("1500.5", item("qry_solicitacoes", "valor_solicitado"));

		ajoute("cidades_sd", "CidadesID", 1, "UF", "SP", "Cidade", "São Paulo");
		ajoute("cidades_sd", "CidadesID", 2, "UF", "SP", "Cidade", "Santos");
		ajoute("cidades_sd", "CidadesID", 3, "UF", "RJ", "Cidade", "Santo Antônio");
		ajoute("cidades_sd", "CidadesID", 4, "UF", "SP", "Cidade", "Porto Feliz");
		// Only Santos comes back: São Paulo does not hold san, and Santo Antônio is in RJ.
		assertEquals(List.of("Santos"), execute("QRY_Cidades", "Cidade", "SAN", "SP"));
		assertEquals(List.of("Porto Feliz"), execute("QRY_Cidades", "Cidade", "porto", "SP"));

		ajoute("bairros_sd", "BairrosID", 1, "BairrosNome", "Jardim Europa", "CidadesID", 1);
		ajoute("bairros_sd", "BairrosID", 2, "BairrosNome", "Novo Jardim", "CidadesID", 1);
		ajoute("bairros_sd", "BairrosID", 3, "BairrosNome", "Jardim Sul", "CidadesID", 2);
		// Novo Jardim matches too, so jardim may sit anywhere in the name; Jardim Sul is left out
		// because it is in city 2.
		assertEquals(List.of("Jardim Europa", "Novo Jardim"), execute("QRY_Bairros", "BairrosNome", "jardim", 1));
	}

	/** Transmissão's given SELECT and UPDATE texts, run by its own procedures against the IMPORTA_DADOS stand-in. */
	@Test
	public void textosSQLDoEnvio() throws Exception
	{
		// The server runs for the whole test; leaving the block stops it and restores the proxy
		// properties.
		try (ServidorImportaDados s = new ServidorImportaDados())
		{
			// Parcels 1 to 4 of contract 30 are processed with 25.5 received, closed, not paid,
			// and already sent with 9 received.
			ajoute("parametros", "parametros_id", 1, "nomebancodados", "CONTRATOS", "login", "joao", "senha", "1234");
			parcela(30, 1, "Processado", 1, "Valor_Recebido", 25.5);
			parcela(30, 2, "Fechado", 1);
			parcela(30, 3, "NaoPg", 1);
			parcela(30, 4, "Enviado", 1, "Processado", 1, "Valor_Recebido", 9);
			ajoute("clientes_cobrancas", "ClientesID", 1, "Processado", 1);
			ajoute("clientes_cobrancas", "ClientesID", 2, "Processado", 0);
			ajoute("clientes_sd", "ClientesID", 1, "Nome", "Ana", "Valor_Solicitado", 900, "Qtde_Parcelas", 3, "Transmitido", 0);
			GWDFParametros_Sistema f = GWDPContratos.ms_Project.mWD_Parametros_Sistema;
			String[] r = new String[1];
			// Both procedures run inside the app, and their results are joined by a space, so "1
			// 1" means each one returned 1.
			d.executer(() -> r[0] = f.fWD_executa_Parcelas(new WDChaineA("CONTRATOS"), f.fWD_monta_JsonParcelas()) + " " + f.fWD_exporta_Solicitacao());
			assertEquals("1 1", r[0]);
			// the batch: the rows not sent that are received, closed or not paid, and the sum of what was received
			try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + s.pasta.resolve("CONTRATOS.db"));
					ResultSet l = c.createStatement().executeQuery("SELECT qtde || ' ' || valor || ' ' || processado FROM lotes"))
			{
				// The count covers the first three parcels; the sent parcel 4 and its 9 are left
				// out of both the count and the 25.5 sum.
				assertEquals("3 25.5 1", l.getString(1));
			}
			// Parcels 1 and 4 end with Enviado 1, while the closed and not-paid parcels 2 and 3
			// stay at 0.
			assertEquals(List.of("1", "0", "0", "1"), sql("SELECT Enviado FROM contratos_vencimentos_sd ORDER BY Parcela_Nro"));
			// Client 1, which had Processado 1, ends sent and synchronised with Processado
			// cleared; client 2 is untouched.
			assertEquals(List.of("1 1 0", "0 0 0"), sql("SELECT Enviado || ' ' || SINCRONIZADO || ' ' || Processado FROM clientes_cobrancas ORDER BY ClientesID"));
			// The sent request is marked Transmitido, and its amount and parcel count are set to
			// 0.
			assertEquals(List.of("1 0.0 0"), sql("SELECT Transmitido || ' ' || Valor_Solicitado || ' ' || Qtde_Parcelas FROM clientes_sd"));
		}
	}

	/** Marca_Enviado_Solicitacoes' UPDATE (a qualified item after SET); an SQL error answers false. */
	@Test
	public void marcaEnviadoEErroSQL()
	{
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "Ana", "Transmitido", 0);
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "Bia", "Transmitido", 0);
		GWDCPEXPORTACAO.fWD_marca_Enviado_Solicitacoes();
		// Both rows are marked, not just the first one.
		assertEquals(List.of("1", "1"), sql("SELECT Transmitido FROM clientes_sd"));
		// A text on a missing table answers false instead of throwing.
		assertFalse(WDAPIHF.hExecuteRequeteSQL(new WDSourceDonnees("ds"), new WDEntier(0), "SELECT * FROM nao_existe").getBoolean());
	}

	/** The first column of each row of a SELECT text (or runs another statement). */
	private static List<String> sql(String texto)
	{
		WDSourceDonnees ds = new WDSourceDonnees("teste");
		// The SQL text serves as the assert message, so a failing statement names itself.
		assertTrue(texto, WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier(0), texto).getBoolean());
		List<String> valores = new ArrayList<>();
		// Starts at hLitPremier and steps with lireSuivant until it answers false, taking the
		// first listed column of each row.
		for (boolean ok = WDAPIHF.hLitPremier(ds).getBoolean(); ok; ok = ds.lireSuivant()) valores.add(ds.get(ds.getColonnes().get(0)).getString());
		return valores;
	}
}
