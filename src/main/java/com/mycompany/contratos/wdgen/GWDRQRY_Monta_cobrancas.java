/*
 * Describes one parameterized read of the clientes_cobrancas table twice: as SQL text and as an
 * object tree built from the base class's nested types. getCodeSQLOriginal returns the text with
 * five placeholders. initArbre rebuilds the same SELECT, FROM, WHERE, GROUP BY and ORDER BY
 * clauses, plus a Limit clause, and attaches each one to a single Requete in that order.
 * getNomFichier and getAliasFichier look up the one table by index. No fields exist, so the
 * methods share only literal strings, and those must be edited together whenever a column, alias
 * or condition changes.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no state, so one instance can answer every override repeatedly, and each initArbre call
 * returns a new, independent tree.
 */
public class GWDRQRY_Monta_cobrancas extends WDDescRequeteWDR
{
	/**
	 * The logical name is the identifier for this query and is separate from the table name
	 * returned by getNomFichier.
	 */
	@Override
	public String getNomLogique()
	{
		return "QRY_Monta_cobrancas";
	}
	/**
	 * Every column is qualified with the table name. Nineteen columns are selected, and four of
	 * them are renamed: Mostrar to Mostrar_Cl, Erro to Erro_Cl, Parc_Vencidas to Parc_Vencidas_Cl
	 * and Total_Vencidas to Total_Vencidas_Cl.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Each placeholder is written {name#n}, with n running from 0 to 4 in the order the
		// conditions appear, prMostrar#0 through prDiasSupervisor#4. The GROUP BY lists every
		// selected column, so it collapses only rows that are identical in all nineteen fields.
		// Any column added here must also be added to both the Select and GroupBy blocks in
		// initArbre.
		return " SELECT  clientes_cobrancas.ClientesID AS ClientesID,\t clientes_cobrancas.Nome AS Nome,\t clientes_cobrancas.Telefone AS Telefone,\t clientes_cobrancas.Celular AS Celular,\t clientes_cobrancas.Endereco_Nro AS Endereco_Nro,\t clientes_cobrancas.Complemento AS Complemento,\t clientes_cobrancas.Bairro AS Bairro,\t clientes_cobrancas.Cidade AS Cidade,\t clientes_cobrancas.Turno_Cob AS Turno_Cob,\t clientes_cobrancas.Sequencia AS Sequencia,\t clientes_cobrancas.Processado AS Processado,\t clientes_cobrancas.Mostrar AS Mostrar_Cl,\t clientes_cobrancas.Erro AS Erro_Cl,\t clientes_cobrancas.Fechado AS Fechado,\t clientes_cobrancas.NaoPg AS NaoPg,\t clientes_cobrancas.SINCRONIZADO AS SINCRONIZADO,\t clientes_cobrancas.Nro_Contratos AS Nro_Contratos,\t clientes_cobrancas.Parc_Vencidas AS Parc_Vencidas_Cl,\t clientes_cobrancas.Total_Vencidas AS Total_Vencidas_Cl  FROM  clientes_cobrancas  WHERE   clientes_cobrancas.Mostrar = {prMostrar#0} AND\tclientes_cobrancas.Erro = {prErro#1} AND\tclientes_cobrancas.Total_Vencidas > {prValorMaiorQue#2} AND\tclientes_cobrancas.Total_Vencidas = {prIgualZero#3} AND\tclientes_cobrancas.Parc_Vencidas >= {prDiasSupervisor#4}  GROUP BY  clientes_cobrancas.ClientesID,\t clientes_cobrancas.Nome,\t clientes_cobrancas.Telefone,\t clientes_cobrancas.Celular,\t clientes_cobrancas.Endereco_Nro,\t clientes_cobrancas.Complemento,\t clientes_cobrancas.Bairro,\t clientes_cobrancas.Cidade,\t clientes_cobrancas.Turno_Cob,\t clientes_cobrancas.Sequencia,\t clientes_cobrancas.Processado,\t clientes_cobrancas.Erro,\t clientes_cobrancas.Mostrar,\t clientes_cobrancas.Fechado,\t clientes_cobrancas.NaoPg,\t clientes_cobrancas.SINCRONIZADO,\t clientes_cobrancas.Nro_Contratos,\t clientes_cobrancas.Parc_Vencidas,\t clientes_cobrancas.Total_Vencidas  ORDER BY  ClientesID ASC";
	}

	/**
	 * Builds the tree bottom-up: each clause object is filled with its elements first and then
	 * attached to the Requete. The attachment order is Select, From, Where, GroupBy, OrderBy,
	 * Limit, which follows the clause order of the SQL text. No parameter values are set here;
	 * only named Parametre slots are created.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each Rubrique variable below is reused later for new objects in the GroupBy and OrderBy
		// clauses. Reassigning a variable does not detach the object already added to an earlier
		// clause, because that clause keeps its own reference.
		WDDescRequeteWDR.Select varSelect;
	    WDDescRequeteWDR.Rubrique rub_ClientesID, rub_Nome, rub_Telefone, rub_Celular, rub_Endereco_Nro, rub_Complemento, rub_Bairro, rub_Cidade, rub_Turno_Cob, rub_Sequencia, rub_Processado, rub_Mostrar_Cl, rub_Erro_Cl, rub_Fechado, rub_NaoPg, rub_SINCRONIZADO, rub_Nro_Contratos, rub_Parc_Vencidas_Cl, rub_Total_Vencidas_Cl;
 
	    varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);
 
	    // Each selected column takes the same five steps: create it, set its column name, set its
	    // output alias, name its table with the table alias, then add it to the Select. The order
	    // of the ajouterElement calls sets the column order, which matches the SQL text from
	    // ClientesID to Total_Vencidas_Cl.
	    rub_ClientesID = new WDDescRequeteWDR.Rubrique();
		rub_ClientesID.setNom("ClientesID");
		rub_ClientesID.setAlias("ClientesID");
		rub_ClientesID.setNomFichier("clientes_cobrancas");
		rub_ClientesID.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_ClientesID);
 
	    rub_Nome = new WDDescRequeteWDR.Rubrique();
		rub_Nome.setNom("Nome");
		rub_Nome.setAlias("Nome");
		rub_Nome.setNomFichier("clientes_cobrancas");
		rub_Nome.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Nome);
 
	    rub_Telefone = new WDDescRequeteWDR.Rubrique();
		rub_Telefone.setNom("Telefone");
		rub_Telefone.setAlias("Telefone");
		rub_Telefone.setNomFichier("clientes_cobrancas");
		rub_Telefone.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Telefone);
 
	    rub_Celular = new WDDescRequeteWDR.Rubrique();
		rub_Celular.setNom("Celular");
		rub_Celular.setAlias("Celular");
		rub_Celular.setNomFichier("clientes_cobrancas");
		rub_Celular.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Celular);
 
	    rub_Endereco_Nro = new WDDescRequeteWDR.Rubrique();
		rub_Endereco_Nro.setNom("Endereco_Nro");
		rub_Endereco_Nro.setAlias("Endereco_Nro");
		rub_Endereco_Nro.setNomFichier("clientes_cobrancas");
		rub_Endereco_Nro.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Endereco_Nro);
 
	    rub_Complemento = new WDDescRequeteWDR.Rubrique();
		rub_Complemento.setNom("Complemento");
		rub_Complemento.setAlias("Complemento");
		rub_Complemento.setNomFichier("clientes_cobrancas");
		rub_Complemento.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Complemento);
 
	    rub_Bairro = new WDDescRequeteWDR.Rubrique();
		rub_Bairro.setNom("Bairro");
		rub_Bairro.setAlias("Bairro");
		rub_Bairro.setNomFichier("clientes_cobrancas");
		rub_Bairro.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Bairro);
 
	    rub_Cidade = new WDDescRequeteWDR.Rubrique();
		rub_Cidade.setNom("Cidade");
		rub_Cidade.setAlias("Cidade");
		rub_Cidade.setNomFichier("clientes_cobrancas");
		rub_Cidade.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Cidade);
 
	    rub_Turno_Cob = new WDDescRequeteWDR.Rubrique();
		rub_Turno_Cob.setNom("Turno_Cob");
		rub_Turno_Cob.setAlias("Turno_Cob");
		rub_Turno_Cob.setNomFichier("clientes_cobrancas");
		rub_Turno_Cob.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Turno_Cob);
 
	    rub_Sequencia = new WDDescRequeteWDR.Rubrique();
		rub_Sequencia.setNom("Sequencia");
		rub_Sequencia.setAlias("Sequencia");
		rub_Sequencia.setNomFichier("clientes_cobrancas");
		rub_Sequencia.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Sequencia);
 
	    rub_Processado = new WDDescRequeteWDR.Rubrique();
		rub_Processado.setNom("Processado");
		rub_Processado.setAlias("Processado");
		rub_Processado.setNomFichier("clientes_cobrancas");
		rub_Processado.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Processado);
 
	    // Here and in the three renamed columns below, setNom keeps the stored column name while
	    // setAlias gives the result column name. For example, results expose Mostrar under the
	    // name Mostrar_Cl.
	    rub_Mostrar_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Mostrar_Cl.setNom("Mostrar");
		rub_Mostrar_Cl.setAlias("Mostrar_Cl");
		rub_Mostrar_Cl.setNomFichier("clientes_cobrancas");
		rub_Mostrar_Cl.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Mostrar_Cl);
 
	    rub_Erro_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Erro_Cl.setNom("Erro");
		rub_Erro_Cl.setAlias("Erro_Cl");
		rub_Erro_Cl.setNomFichier("clientes_cobrancas");
		rub_Erro_Cl.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Erro_Cl);
 
	    rub_Fechado = new WDDescRequeteWDR.Rubrique();
		rub_Fechado.setNom("Fechado");
		rub_Fechado.setAlias("Fechado");
		rub_Fechado.setNomFichier("clientes_cobrancas");
		rub_Fechado.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Fechado);
 
	    rub_NaoPg = new WDDescRequeteWDR.Rubrique();
		rub_NaoPg.setNom("NaoPg");
		rub_NaoPg.setAlias("NaoPg");
		rub_NaoPg.setNomFichier("clientes_cobrancas");
		rub_NaoPg.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_NaoPg);
 
	    rub_SINCRONIZADO = new WDDescRequeteWDR.Rubrique();
		rub_SINCRONIZADO.setNom("SINCRONIZADO");
		rub_SINCRONIZADO.setAlias("SINCRONIZADO");
		rub_SINCRONIZADO.setNomFichier("clientes_cobrancas");
		rub_SINCRONIZADO.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_SINCRONIZADO);
 
	    rub_Nro_Contratos = new WDDescRequeteWDR.Rubrique();
		rub_Nro_Contratos.setNom("Nro_Contratos");
		rub_Nro_Contratos.setAlias("Nro_Contratos");
		rub_Nro_Contratos.setNomFichier("clientes_cobrancas");
		rub_Nro_Contratos.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Nro_Contratos);
 
	    rub_Parc_Vencidas_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Parc_Vencidas_Cl.setNom("Parc_Vencidas");
		rub_Parc_Vencidas_Cl.setAlias("Parc_Vencidas_Cl");
		rub_Parc_Vencidas_Cl.setNomFichier("clientes_cobrancas");
		rub_Parc_Vencidas_Cl.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Parc_Vencidas_Cl);
 
	    rub_Total_Vencidas_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Total_Vencidas_Cl.setNom("Total_Vencidas");
		rub_Total_Vencidas_Cl.setAlias("Total_Vencidas_Cl");
		rub_Total_Vencidas_Cl.setNomFichier("clientes_cobrancas");
		rub_Total_Vencidas_Cl.setAliasFichier("clientes_cobrancas");
		varSelect.ajouterElement(rub_Total_Vencidas_Cl);
 
	    // The From clause names only one table, so the query reads from clientes_cobrancas with no
	    // join.
	    WDDescRequeteWDR.From varFrom;
	    WDDescRequeteWDR.Fichier fic_clientes_cobrancas;
 
	    varFrom = new WDDescRequeteWDR.From();
 
	    // The alias set here equals the table name. That matches the setAliasFichier value on
	    // every Rubrique and the value returned by getAliasFichier for index 0.
	    fic_clientes_cobrancas = new WDDescRequeteWDR.Fichier();
		fic_clientes_cobrancas.setNom("clientes_cobrancas");
		fic_clientes_cobrancas.setAlias("clientes_cobrancas");
		varFrom.ajouterElement(fic_clientes_cobrancas);
 
	    WDDescRequeteWDR.Requete varReqSelect;
	    // The Requete is created before the Where is built, and the SELECT and FROM clauses are
	    // attached to it right away. The remaining clauses are appended afterwards in SQL order.
	    varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);
 
	    WDDescRequeteWDR.Where varWhere;
	    // The four AND expressions form a left-nested chain. For example, expr_AND_3 is Mostrar =
	    // prMostrar AND Erro = prErro, and each outer AND wraps the previous one plus one more
	    // comparison. The final shape is (((Mostrar AND Erro) AND Total_Vencidas >) AND
	    // Total_Vencidas =) AND Parc_Vencidas >=.
	    WDDescRequeteWDR.Expression expr__, expr___1, expr___2, expr___3, expr___4, expr_AND, expr_AND_1, expr_AND_2, expr_AND_3;
	    WDDescRequeteWDR.Rubrique rub_Mostrar, rub_Erro, rub_Total_Vencidas, rub_Parc_Vencidas;
 
	    varWhere = new WDDescRequeteWDR.Where();
 
	    // Each AND node carries the SQL fragment for its whole subtree, with \r\n\t separators. So
	    // the outermost AND holds all five conditions, and each inner one holds one condition
	    // fewer.
	    expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "clientes_cobrancas.Mostrar = {prMostrar}\r\n\tAND\tclientes_cobrancas.Erro = {prErro}\r\n\tAND\tclientes_cobrancas.Total_Vencidas > {prValorMaiorQue}\r\n\tAND\tclientes_cobrancas.Total_Vencidas = {prIgualZero}\r\n\tAND\tclientes_cobrancas.Parc_Vencidas >= {prDiasSupervisor}");
 
	    expr_AND_1 = new WDDescRequeteWDR.Expression(24, "AND", "clientes_cobrancas.Mostrar = {prMostrar}\r\n\tAND\tclientes_cobrancas.Erro = {prErro}\r\n\tAND\tclientes_cobrancas.Total_Vencidas > {prValorMaiorQue}\r\n\tAND\tclientes_cobrancas.Total_Vencidas = {prIgualZero}");
 
	    expr_AND_2 = new WDDescRequeteWDR.Expression(24, "AND", "clientes_cobrancas.Mostrar = {prMostrar}\r\n\tAND\tclientes_cobrancas.Erro = {prErro}\r\n\tAND\tclientes_cobrancas.Total_Vencidas > {prValorMaiorQue}");
 
	    expr_AND_3 = new WDDescRequeteWDR.Expression(24, "AND", "clientes_cobrancas.Mostrar = {prMostrar}\r\n\tAND\tclientes_cobrancas.Erro = {prErro}");
 
	    // Each comparison has two children in a fixed order: the column Rubrique first, then the
	    // Parametre slot. This follows the column-operator-parameter order of the text fragment.
	    expr__ = new WDDescRequeteWDR.Expression(9, "=", "clientes_cobrancas.Mostrar = {prMostrar}");
 
	    // Unlike the selected columns, the WHERE columns use the table-qualified name in setNom
	    // and the bare column name as alias.
	    rub_Mostrar = new WDDescRequeteWDR.Rubrique();
		rub_Mostrar.setNom("clientes_cobrancas.Mostrar");
		rub_Mostrar.setAlias("Mostrar");
		rub_Mostrar.setNomFichier("clientes_cobrancas");
		rub_Mostrar.setAliasFichier("clientes_cobrancas");
		expr__.ajouterElement(rub_Mostrar);
 
	    // A Parametre carries only its name, without the #n index used in the SQL text. The value
	    // is supplied when the query runs.
	    WDDescRequeteWDR.Parametre param_prMostrar;
	    param_prMostrar = new WDDescRequeteWDR.Parametre();
		param_prMostrar.setNom("prMostrar");
		expr__.ajouterElement(param_prMostrar);
		// This is the first attachment into the chain. The Mostrar comparison becomes the left
		// child of the innermost AND, and the Erro comparison becomes its right child.
		expr_AND_3.ajouterElement(expr__);
 
	    expr___1 = new WDDescRequeteWDR.Expression(9, "=", "clientes_cobrancas.Erro = {prErro}");
 
	    rub_Erro = new WDDescRequeteWDR.Rubrique();
		rub_Erro.setNom("clientes_cobrancas.Erro");
		rub_Erro.setAlias("Erro");
		rub_Erro.setNomFichier("clientes_cobrancas");
		rub_Erro.setAliasFichier("clientes_cobrancas");
		expr___1.ajouterElement(rub_Erro);
 
	    WDDescRequeteWDR.Parametre param_prErro;
	    param_prErro = new WDDescRequeteWDR.Parametre();
		param_prErro.setNom("prErro");
		expr___1.ajouterElement(param_prErro);
		expr_AND_3.ajouterElement(expr___1);
		// The completed innermost AND is placed as the left child of expr_AND_2 before the
		// Total_Vencidas > comparison is added as its right child.
		expr_AND_2.ajouterElement(expr_AND_3);
 
	    // The comparison pairs the column Total_Vencidas with the prValorMaiorQue parameter using
	    // the > operator.
	    expr___2 = new WDDescRequeteWDR.Expression(13, ">", "clientes_cobrancas.Total_Vencidas > {prValorMaiorQue}");
 
	    rub_Total_Vencidas = new WDDescRequeteWDR.Rubrique();
		rub_Total_Vencidas.setNom("clientes_cobrancas.Total_Vencidas");
		rub_Total_Vencidas.setAlias("Total_Vencidas");
		rub_Total_Vencidas.setNomFichier("clientes_cobrancas");
		rub_Total_Vencidas.setAliasFichier("clientes_cobrancas");
		expr___2.ajouterElement(rub_Total_Vencidas);
 
	    WDDescRequeteWDR.Parametre param_prValorMaiorQue;
	    param_prValorMaiorQue = new WDDescRequeteWDR.Parametre();
		param_prValorMaiorQue.setNom("prValorMaiorQue");
		expr___2.ajouterElement(param_prValorMaiorQue);
		expr_AND_2.ajouterElement(expr___2);
		// The Mostrar, Erro and Total_Vencidas > subtree becomes the left side of expr_AND_1.
		expr_AND_1.ajouterElement(expr_AND_2);
 
	    expr___3 = new WDDescRequeteWDR.Expression(9, "=", "clientes_cobrancas.Total_Vencidas = {prIgualZero}");
 
	    // A new Rubrique is created for the second comparison on Total_Vencidas, so the two
	    // comparisons do not share one column object.
	    rub_Total_Vencidas = new WDDescRequeteWDR.Rubrique();
		rub_Total_Vencidas.setNom("clientes_cobrancas.Total_Vencidas");
		rub_Total_Vencidas.setAlias("Total_Vencidas");
		rub_Total_Vencidas.setNomFichier("clientes_cobrancas");
		rub_Total_Vencidas.setAliasFichier("clientes_cobrancas");
		expr___3.ajouterElement(rub_Total_Vencidas);
 
	    WDDescRequeteWDR.Parametre param_prIgualZero;
	    param_prIgualZero = new WDDescRequeteWDR.Parametre();
		param_prIgualZero.setNom("prIgualZero");
		expr___3.ajouterElement(param_prIgualZero);
		expr_AND_1.ajouterElement(expr___3);
		// After this step the first four conditions are nested under the outermost AND, waiting
		// for its right-hand side.
		expr_AND.ajouterElement(expr_AND_1);
 
	    // This last comparison is the only one using >=. It compares Parc_Vencidas with
	    // prDiasSupervisor and becomes the right child of the outermost AND.
	    expr___4 = new WDDescRequeteWDR.Expression(14, ">=", "clientes_cobrancas.Parc_Vencidas >= {prDiasSupervisor}");
 
	    rub_Parc_Vencidas = new WDDescRequeteWDR.Rubrique();
		rub_Parc_Vencidas.setNom("clientes_cobrancas.Parc_Vencidas");
		rub_Parc_Vencidas.setAlias("Parc_Vencidas");
		rub_Parc_Vencidas.setNomFichier("clientes_cobrancas");
		rub_Parc_Vencidas.setAliasFichier("clientes_cobrancas");
		expr___4.ajouterElement(rub_Parc_Vencidas);
 
	    WDDescRequeteWDR.Parametre param_prDiasSupervisor;
	    param_prDiasSupervisor = new WDDescRequeteWDR.Parametre();
		param_prDiasSupervisor.setNom("prDiasSupervisor");
		expr___4.ajouterElement(param_prDiasSupervisor);
		expr_AND.ajouterElement(expr___4);
		// Only the outermost AND is added to the Where. The other expressions are reached through
		// it, so adding one of them here as well would place it in the clause a second time.
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);
 
	    // The GroupBy gets fresh Rubrique objects for all nineteen columns. They carry the same
	    // names and aliases as in the Select.
	    WDDescRequeteWDR.GroupBy varGroupeBy;
	    varGroupeBy = new WDDescRequeteWDR.GroupBy();
 
	    rub_ClientesID = new WDDescRequeteWDR.Rubrique();
		rub_ClientesID.setNom("ClientesID");
		rub_ClientesID.setAlias("ClientesID");
		rub_ClientesID.setNomFichier("clientes_cobrancas");
		rub_ClientesID.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_ClientesID);
 
	    rub_Nome = new WDDescRequeteWDR.Rubrique();
		rub_Nome.setNom("Nome");
		rub_Nome.setAlias("Nome");
		rub_Nome.setNomFichier("clientes_cobrancas");
		rub_Nome.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Nome);
 
	    rub_Telefone = new WDDescRequeteWDR.Rubrique();
		rub_Telefone.setNom("Telefone");
		rub_Telefone.setAlias("Telefone");
		rub_Telefone.setNomFichier("clientes_cobrancas");
		rub_Telefone.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Telefone);
 
	    rub_Celular = new WDDescRequeteWDR.Rubrique();
		rub_Celular.setNom("Celular");
		rub_Celular.setAlias("Celular");
		rub_Celular.setNomFichier("clientes_cobrancas");
		rub_Celular.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Celular);
 
	    rub_Endereco_Nro = new WDDescRequeteWDR.Rubrique();
		rub_Endereco_Nro.setNom("Endereco_Nro");
		rub_Endereco_Nro.setAlias("Endereco_Nro");
		rub_Endereco_Nro.setNomFichier("clientes_cobrancas");
		rub_Endereco_Nro.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Endereco_Nro);
 
	    rub_Complemento = new WDDescRequeteWDR.Rubrique();
		rub_Complemento.setNom("Complemento");
		rub_Complemento.setAlias("Complemento");
		rub_Complemento.setNomFichier("clientes_cobrancas");
		rub_Complemento.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Complemento);
 
	    rub_Bairro = new WDDescRequeteWDR.Rubrique();
		rub_Bairro.setNom("Bairro");
		rub_Bairro.setAlias("Bairro");
		rub_Bairro.setNomFichier("clientes_cobrancas");
		rub_Bairro.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Bairro);
 
	    rub_Cidade = new WDDescRequeteWDR.Rubrique();
		rub_Cidade.setNom("Cidade");
		rub_Cidade.setAlias("Cidade");
		rub_Cidade.setNomFichier("clientes_cobrancas");
		rub_Cidade.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Cidade);
 
	    rub_Turno_Cob = new WDDescRequeteWDR.Rubrique();
		rub_Turno_Cob.setNom("Turno_Cob");
		rub_Turno_Cob.setAlias("Turno_Cob");
		rub_Turno_Cob.setNomFichier("clientes_cobrancas");
		rub_Turno_Cob.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Turno_Cob);
 
	    rub_Sequencia = new WDDescRequeteWDR.Rubrique();
		rub_Sequencia.setNom("Sequencia");
		rub_Sequencia.setAlias("Sequencia");
		rub_Sequencia.setNomFichier("clientes_cobrancas");
		rub_Sequencia.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Sequencia);
 
	    rub_Processado = new WDDescRequeteWDR.Rubrique();
		rub_Processado.setNom("Processado");
		rub_Processado.setAlias("Processado");
		rub_Processado.setNomFichier("clientes_cobrancas");
		rub_Processado.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Processado);
 
	    // In this clause Erro_Cl comes before Mostrar_Cl, the reverse of their order in the
	    // Select. This matches the column order of the GROUP BY in getCodeSQLOriginal, so both
	    // lists need the same edit if that order changes.
	    rub_Erro_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Erro_Cl.setNom("Erro");
		rub_Erro_Cl.setAlias("Erro_Cl");
		rub_Erro_Cl.setNomFichier("clientes_cobrancas");
		rub_Erro_Cl.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Erro_Cl);
 
	    rub_Mostrar_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Mostrar_Cl.setNom("Mostrar");
		rub_Mostrar_Cl.setAlias("Mostrar_Cl");
		rub_Mostrar_Cl.setNomFichier("clientes_cobrancas");
		rub_Mostrar_Cl.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Mostrar_Cl);
 
	    rub_Fechado = new WDDescRequeteWDR.Rubrique();
		rub_Fechado.setNom("Fechado");
		rub_Fechado.setAlias("Fechado");
		rub_Fechado.setNomFichier("clientes_cobrancas");
		rub_Fechado.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Fechado);
 
	    rub_NaoPg = new WDDescRequeteWDR.Rubrique();
		rub_NaoPg.setNom("NaoPg");
		rub_NaoPg.setAlias("NaoPg");
		rub_NaoPg.setNomFichier("clientes_cobrancas");
		rub_NaoPg.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_NaoPg);
 
	    rub_SINCRONIZADO = new WDDescRequeteWDR.Rubrique();
		rub_SINCRONIZADO.setNom("SINCRONIZADO");
		rub_SINCRONIZADO.setAlias("SINCRONIZADO");
		rub_SINCRONIZADO.setNomFichier("clientes_cobrancas");
		rub_SINCRONIZADO.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_SINCRONIZADO);
 
	    rub_Nro_Contratos = new WDDescRequeteWDR.Rubrique();
		rub_Nro_Contratos.setNom("Nro_Contratos");
		rub_Nro_Contratos.setAlias("Nro_Contratos");
		rub_Nro_Contratos.setNomFichier("clientes_cobrancas");
		rub_Nro_Contratos.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Nro_Contratos);
 
	    rub_Parc_Vencidas_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Parc_Vencidas_Cl.setNom("Parc_Vencidas");
		rub_Parc_Vencidas_Cl.setAlias("Parc_Vencidas_Cl");
		rub_Parc_Vencidas_Cl.setNomFichier("clientes_cobrancas");
		rub_Parc_Vencidas_Cl.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Parc_Vencidas_Cl);
 
	    rub_Total_Vencidas_Cl = new WDDescRequeteWDR.Rubrique();
		rub_Total_Vencidas_Cl.setNom("Total_Vencidas");
		rub_Total_Vencidas_Cl.setAlias("Total_Vencidas_Cl");
		rub_Total_Vencidas_Cl.setNomFichier("clientes_cobrancas");
		rub_Total_Vencidas_Cl.setAliasFichier("clientes_cobrancas");
		varGroupeBy.ajouterElement(rub_Total_Vencidas_Cl);
		// The GroupBy is attached after the Where, keeping the clause order of the SQL text.
		varReqSelect.ajouterClause(varGroupeBy);
 
	    WDDescRequeteWDR.OrderBy varOrderBy;
	    varOrderBy = new WDDescRequeteWDR.OrderBy();
 
	    // Sorting uses a third, separate ClientesID object, since the Select and GroupBy instances
	    // were already added to their own clauses.
	    rub_ClientesID = new WDDescRequeteWDR.Rubrique();
		rub_ClientesID.setNom("ClientesID");
		rub_ClientesID.setAlias("ClientesID");
		rub_ClientesID.setNomFichier("clientes_cobrancas");
		rub_ClientesID.setAliasFichier("clientes_cobrancas");
		// These two options come as string values from EWDOptionRequete, both "0". They are the
		// only options set anywhere in this tree, and only the ClientesID sort column carries
		// them.
		rub_ClientesID.ajouterOption(EWDOptionRequete.TRI,"0");
		rub_ClientesID.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		varOrderBy.ajouterElement(rub_ClientesID);
		varReqSelect.ajouterClause(varOrderBy);
 
	    // The Limit is attached even though the SQL text has no LIMIT. Its type, record count and
	    // offset are all set to 0.
	    WDDescRequeteWDR.Limit varLimit;
	    varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);
 
	    // The caller receives the complete tree. No reference is kept, so each call builds a new
	    // tree from scratch.
	    return varReqSelect;
	}

	/**
	 * Maps a table index to its table name. Index 0 gives "clientes_cobrancas", and any other
	 * index, such as 1 or -1, falls through the switch and returns null.
	 */
	@Override
	public String getNomFichier(int nIndex)
	{
		String nomFichier = null;
		switch(nIndex)
		{
			case 0 :
				nomFichier = "clientes_cobrancas";
				break;
		}
		return nomFichier;
	}
	/**
	 * Works like getNomFichier but returns the alias. For index 0 it returns the same string,
	 * because the table's alias equals its name everywhere in this query.
	 */
	@Override
	public String getAliasFichier(int nIndex)
	{
		String aliasFichier = null;
		switch(nIndex)
		{
			case 0 :
				aliasFichier = "clientes_cobrancas";
				break;
		}
		// Any index other than 0 leaves the initial null in place, so callers must expect null
		// beyond the single table.
		return aliasFichier;
	}
	
}
