package com.mycompany.contratos.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

/** Issue 5 (Queries): the project's queries and SQL texts on rows written with the app's own HF calls. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest
{
	@Before
	public void projet()
	{
		assertNotNull(GWDPContratos.ms_Project);
	}

	/** hRaz, the items (name, value, name, value...), hAjoute. */
	private static void ajoute(String fichier, Object... items)
	{
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent(fichier));
		for (int i = 0; i < items.length; i += 2)
			WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent((String) items[i]).setValeur(items[i + 1]);
		assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getBoolean());
	}

	private static Object[] p(Object... valeurs) { return valeurs; }

	/** Runs the query and answers the item of each row, in order, walked as Transmissão does. */
	private static List<String> execute(String requete, String item, Object... params)
	{
		WDObjet[] valeurs = new WDObjet[params.length];
		for (int i = 0; i < params.length; i++) valeurs[i] = WDObjet.of(params[i]);
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete), new WDEntier(0), valeurs).getBoolean());
		List<String> lignes = new ArrayList<>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(requete), null, true);
		while (parcours.testParcours()) lignes.add(WDAPIHF.getFichierSansCasseNiAccent(requete).getRubriqueSansCasseNiAccent(item).getString());
		parcours.finParcours();
		assertEquals(lignes.size(), WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getInt());
		return lignes;
	}

	private static String item(String fichier, String item) { return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(item).getString(); }

	private static void parcela(int contrato, int nro, Object... items)
	{
		Object[] tous = new Object[items.length + 4];
		tous[0] = "IDContratos"; tous[1] = contrato; tous[2] = "Parcela_Nro"; tous[3] = nro;
		System.arraycopy(items, 0, tous, 4, items.length);
		ajoute("contratos_vencimentos_sd", tous);
	}

	@Test
	public void cobrancasERecebimentos()
	{
		for (Object[] c : new Object[][] { p(5, 1, 0, 5, 0), p(3, 1, 0, 50, 2), p(1, 1, 0, 0, 5), p(2, 0, 0, 10, 3), p(4, 1, 1, 20, 1) })
			ajoute("clientes_cobrancas", "ClientesID", c[0], "Nome", "Cliente " + c[0], "Mostrar", c[1], "Erro", c[2], "Total_Vencidas", c[3], "Parc_Vencidas", c[4]);

		// filter and order; the aliases are what callers read
		assertEquals(List.of("3", "5"), execute("QRY_Monta_cobrancas", "ClientesID", 1, 0, 0, WDObjet.NULL, WDObjet.NULL));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"));
		assertEquals("50", item("qry_monta_cobrancas", "total_vencidas_cl"));
		assertEquals("1", item("qry_monta_cobrancas", "mostrar_cl"));
		// NULL drops its condition (Transmissão's check); the days filter comes as text
		assertEquals(List.of("1", "3", "4"), execute("QRY_Monta_cobrancas", "ClientesID", 1, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, 1));
		assertEquals(List.of("3"), execute("QRY_Monta_cobrancas", "ClientesID", 1, 0, 0, WDObjet.NULL, "2"));

		parcela(10, 1, "ClientesID", 2, "Processado", 1, "Valor_Recebido", 30);
		parcela(10, 2, "ClientesID", 2, "Processado", 1, "Valor_Recebido", 0);
		parcela(11, 1, "ClientesID", 1, "Fechado", 1, "Data_Rec_Parc", "20240105");
		parcela(11, 2, "ClientesID", 1, "Enviado", 1, "Processado", 1, "Valor_Recebido", 30);
		parcela(12, 1, "ClientesID", 3, "NaoPg", 1);
		parcela(12, 2, "ClientesID", 3, "NaoPg", 1, "Data_Rec_Parc", "20240106");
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
		List<String> silva = execute("QRY_Clientes", "ClientesID", "silv");
		Collections.sort(silva);
		assertEquals(List.of("1", "2"), silva);
		assertEquals(List.of("3"), execute("QRY_Clientes", "ClientesID", "50%"));
		ajoute("clientes_sd", "ClientesID", 5, "Nome", "ANTÔNIO Pereira");
		assertEquals(List.of("5"), execute("QRY_Clientes", "ClientesID", "antônio"));

		// client 7 has no collection row: the outer join keeps its contracts
		parcela(20, 3, "ClientesID", 7, "Vencimento", "20240310", "Valor", 50, "Saldo_Aberto", 50);
		parcela(20, 1, "ClientesID", 7, "Vencimento", "20240110", "Valor", 100, "Saldo_Aberto", 100, "Valor_Recebido", 10);
		parcela(20, 2, "ClientesID", 7, "Vencimento", "20240210", "Valor", 150, "Saldo_Aberto", 150, "NaoPg", 1);
		parcela(21, 1, "ClientesID", 7, "Vencimento", "20240115", "Valor", 80);
		parcela(22, 1, "ClientesID", 8, "Valor", 60);
		ajoute("clientes_cobrancas", "ClientesID", 8, "Nome", "Pedro");
		List<String> contratos = execute("QRY_Contratos", "IDContratos", 7);
		Collections.sort(contratos);
		assertEquals(List.of("20", "21"), contratos);
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("QRY_Contratos"), null, true);
		while (parcours.testParcours() && !item("qry_contratos", "idcontratos").equals("20")) {}
		for (String[] v : new String[][] { { "VALOR_ABERTO", "300" }, { "DATA", "20240310" }, { "sum_Valor_Recebido", "10" }, { "NAOPG", "1" }, { "NOME", "" } })
			assertEquals(v[0], v[1], item("qry_contratos", v[0]));
		assertEquals(List.of("Pedro"), execute("QRY_Contratos", "nome", 8));

		assertEquals(List.of("1", "2", "3"), execute("QRY_Parcelas", "Parcela_Nro", 20));
		// a contract's installments walked by search, each one changed on the way (as Cobranças does)
		WDObjet parcelas = WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd");
		int n = 0;
		WDAPIHF.hLitRecherchePremier(parcelas, WDAPIHF.getRubriqueSansCasseNiAccent("idcontratos"), new WDEntier(20));
		for (; WDAPIHF.hTrouve(parcelas).getBoolean(); n++, WDAPIHF.hLitSuivant(parcelas, WDAPIHF.getRubriqueSansCasseNiAccent("idcontratos")))
		{
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").setValeur(1);
			assertTrue(WDAPIHF.hModifie(parcelas).getBoolean());
		}
		assertEquals(3, n);
		assertEquals(List.of("1", "1", "1", "0", "0"), sql("SELECT Processado FROM contratos_vencimentos_sd ORDER BY IDContratos, Parcela_Nro"));
		assertEquals(List.of("2"), execute("QRY_Atrasos", "Qtde_Parc", 20, "20240210"));
		assertEquals("250", item("qry_atrasos", "valor"));
		assertEquals(List.of("3"), execute("QRY_Atrasos", "Qtde_Parc", 20, WDObjet.NULL));
	}

	@Test
	public void solicitacoesCidadesBairros()
	{
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "Ana", "Endereco", "Rua A", "Nro", "10", "Transmitido", 0, "Valor_Solicitado", 1500.5);
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "Bia", "Endereco", "Rua B", "Nro", "20", "Transmitido", 1);
		assertEquals(List.of("Rua A Nº 10"), execute("QRY_Solicitacoes", "EnderecoCompleto", 0));
		assertEquals("0", item("qry_solicitacoes", "transmitido_cl"));
		assertEquals("1500.5", item("qry_solicitacoes", "valor_solicitado"));

		ajoute("cidades_sd", "CidadesID", 1, "UF", "SP", "Cidade", "São Paulo");
		ajoute("cidades_sd", "CidadesID", 2, "UF", "SP", "Cidade", "Santos");
		ajoute("cidades_sd", "CidadesID", 3, "UF", "RJ", "Cidade", "Santo Antônio");
		ajoute("cidades_sd", "CidadesID", 4, "UF", "SP", "Cidade", "Porto Feliz");
		assertEquals(List.of("Santos"), execute("QRY_Cidades", "Cidade", "SAN", "SP"));
		assertEquals(List.of("Porto Feliz"), execute("QRY_Cidades", "Cidade", "porto", "SP"));
		assertEquals(3, execute("QRY_Cidades", "Cidade", "", "SP").size());

		ajoute("bairros_sd", "BairrosID", 1, "BairrosNome", "Jardim Europa", "CidadesID", 1);
		ajoute("bairros_sd", "BairrosID", 2, "BairrosNome", "Novo Jardim", "CidadesID", 1);
		ajoute("bairros_sd", "BairrosID", 3, "BairrosNome", "Jardim Sul", "CidadesID", 2);
		assertEquals(List.of("Jardim Europa", "Novo Jardim"), execute("QRY_Bairros", "BairrosNome", "jardim", 1));
	}

	@Test
	public void textosSQLEFichiers() throws Exception
	{
		// parametros: an automatic key, a search, a change
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametros")).getInt());
		ajoute("parametros", "login", "ana", "senha", "x", "supervisor_dias", "T");
		assertEquals("1", item("parametros", "parametros_id"));
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));
		assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opEgal(true));
		WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").setValeur(new WDChaineA("77"));
		assertTrue(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opEgal(true));
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
		assertTrue(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0));
		assertEquals("ana", item("parametros", "login"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("login"), WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
		assertFalse(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd")).getBoolean());

		// Monta_JsonParcelas' SELECT texts, into an array of structures and a sum
		parcela(30, 1, "Processado", 1, "Valor_Recebido", 25.5, "Latitude_Parc", "-23.5", "Data_Rec_Parc", "20240105");
		parcela(30, 2, "Fechado", 1);
		parcela(30, 3, "Enviado", 1, "Processado", 1, "Valor_Recebido", 9);
		WDSourceDonnees ds = new WDSourceDonnees();
		ds.setNomSource("DS");
		assertTrue(WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier(0), "SELECT IDContratos, Parcela_Nro, Valor_Recebido, Latitude_Parc, Longitude_Parc, Data_Rec_Parc, Hora_Rec_Parc, FuncionariosID, NaoPg, Fechado from Contratos_Vencimentos_SD WHere (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.Processado = 1 AND contratos_vencimentos_sd.Valor_Recebido > 0) OR (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.Fechado = 1) OR (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.NaoPg = 1 )").getBoolean());
		assertEquals(2, WDAPIHF.hNbEnr(ds).getInt());
		WDTableauSimple tableau = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return new GWDCSTJsonParcelas(); }
			public Class getClasseWD() { return GWDCSTJsonParcelas.class; }
			public int getTypeWL() { return 36; }
			public boolean isDynamique() { return false; }
		});
		WDAPIHF.fichierVersMemoire(tableau, ds);
		assertEquals(2, tableau.getNbElements());
		GWDCSTJsonParcelas premiere = (GWDCSTJsonParcelas) tableau.getElement(0);
		assertEquals(25.5, premiere.mWD_Valor_Recebido.getDouble(), 0);
		assertEquals("-23.5", premiere.mWD_Latitude_Parc.getString());
		assertEquals(2, ((GWDCSTJsonParcelas) tableau.getElement(1)).mWD_Parcela_Nro.getInt());
		WDAPIHF.hLibereRequete(ds);
		WDSourceDonnees soma = new WDSourceDonnees();
		assertTrue(WDAPIHF.hExecuteRequeteSQL(soma, new WDEntier(0), "SELECT SUM(Valor_Recebido) as TOTAL from Contratos_Vencimentos_SD WHere Contratos_Vencimentos_SD.Enviado = 0 AND Contratos_Vencimentos_SD.Processado = 1 AND  Contratos_Vencimentos_SD.Valor_Recebido > 0").getBoolean());
		WDAPIHF.hLitPremier(soma);
		assertEquals("25.5", soma.get("TOTAL").getString());

		// Executa_Parcelas' UPDATE texts
		ajoute("clientes_cobrancas", "ClientesID", 1, "Processado", 1);
		ajoute("clientes_cobrancas", "ClientesID", 2, "Processado", 0);
		WDObjet ds2 = new WDSourceDonnees("ds");
		assertTrue(WDAPIHF.hExecuteRequeteSQL(ds2, new WDEntier(0), "UPDATE Contratos_Vencimentos_SD SET Enviado = 1, Sincronizado = 1 WHere Contratos_Vencimentos_SD.Enviado = 0 AND Contratos_Vencimentos_SD.Processado = 1").getBoolean());
		assertTrue(WDAPIHF.hExecuteRequeteSQL(ds2, new WDEntier(0), "UPDATE Clientes_Cobrancas SET Enviado = 1, SINCRONIZADO = 1, Processado = 0 WHere Clientes_Cobrancas.Processado = 1").getBoolean());
		assertEquals(List.of("1", "0", "1"), sql("SELECT Enviado FROM contratos_vencimentos_sd ORDER BY Parcela_Nro"));
		assertEquals(List.of("1", "0"), sql("SELECT Enviado FROM clientes_cobrancas ORDER BY ClientesID"));

		// Exporta_Solicitacao's UPDATE, then Marca_Enviado_Solicitacoes (a qualified item after SET)
		ajoute("clientes_sd", "ClientesID", 1, "Nome", "Ana", "UF", "SP", "Valor_Solicitado", 900, "Transmitido", 0);
		ajoute("clientes_sd", "ClientesID", 2, "Nome", "Bia", "Transmitido", 0);
		assertTrue(WDAPIHF.hExecuteRequeteSQL(ds2, new WDEntier(0), "Update clientes_sd set Transmitido  = 1, Valor_Parcela = 0, Valor_Solicitado = 0, Qtde_Parcelas = 0").getBoolean());
		assertEquals(List.of("0", "0"), sql("SELECT Valor_Solicitado FROM clientes_sd"));
		sql("UPDATE clientes_sd SET Transmitido = 0");
		GWDCPEXPORTACAO.fWD_marca_Enviado_Solicitacoes();
		assertEquals(List.of("1", "1"), sql("SELECT Transmitido FROM clientes_sd"));
		// '+' joining texts; an SQL error answers false
		assertEquals(List.of("Ana - SP"), sql("SELECT Nome + ' - ' + UF FROM clientes_sd WHERE ClientesID = 1"));
		assertFalse(WDAPIHF.hExecuteRequeteSQL(ds2, new WDEntier(0), "SELECT * FROM nao_existe").getBoolean());

		// each file is its own <file>.db; closed, it opens again when used
		File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clientes_sd.db");
		assertTrue(db.isFile());
		WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
		WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
		WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getInt());
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).getInt());
	}

	/** The first column of each row of a SELECT text (or runs another statement). */
	private static List<String> sql(String texto)
	{
		WDSourceDonnees ds = new WDSourceDonnees("teste");
		assertTrue(texto, WDAPIHF.hExecuteRequeteSQL(ds, new WDEntier(0), texto).getBoolean());
		List<String> valores = new ArrayList<>();
		for (boolean ok = WDAPIHF.hLitPremier(ds).getBoolean(); ok; ok = ds.lireSuivant()) valores.add(ds.get(ds.getColonnes().get(0)).getString());
		return valores;
	}
}
