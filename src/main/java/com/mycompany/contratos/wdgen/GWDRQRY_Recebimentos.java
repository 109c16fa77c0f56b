/*
 * Describes one read-only query over the single table contratos_vencimentos_sd in two matching
 * forms: as SQL text with numbered parameter placeholders, and as an object tree built by
 * initArbre. The tree has a SELECT of 16 columns, a FROM with the one table, a WHERE made of three
 * OR-ed groups, an ORDER BY on ClientesID, and a Limit clause. Every WHERE group requires Enviado
 * = 0 and then tests one column against a parameter, either prProcessado, prFechado or PrNaoPG,
 * plus a value or date bound. getNomFichier and getAliasFichier answer for table index 0 only, and
 * the names they return must stay equal to those used throughout the tree.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Recebimentos
extends WDDescRequeteWDR 
{
	/**
	 * Returns the logical query name; neither the SQL text nor the tree repeats it, so renaming
	 * the query only changes this string.
	 */
	public String getNomLogique() 
	{
		return "QRY_Recebimentos";
	}

	/**
	 * Returns the SQL form of the same query that initArbre builds as a tree; the two are kept
	 * separately, so any change to columns, conditions or ordering must be made in both places or
	 * they will disagree.
	 */
	public String getCodeSQLOriginal() 
	{
		// Placeholders are written as {name#n}, with n counting 0, 1, 2 in the order the
		// parameters first appear; the tree's Parametre nodes use the same names without the #n
		// suffix.
		return " SELECT  contratos_vencimentos_sd.ClientesID AS ClientesID,	 contratos_vencimentos_sd.IDContratos AS IDContratos,	 contratos_vencimentos_sd.Parcela_Nro AS Parcela_Nro,	 contratos_vencimentos_sd.Valor_Recebido AS Valor_Recebido,	 contratos_vencimentos_sd.Latitude_Parc AS Latitude_Parc,	 contratos_vencimentos_sd.Longitude_Parc AS Longitude_Parc,	 contratos_vencimentos_sd.Vencimento AS Vencimento,	 contratos_vencimentos_sd.Data_Rec_Parc AS Data_Rec_Parc,	 contratos_vencimentos_sd.Hora_Rec_Parc AS Hora_Rec_Parc,	 contratos_vencimentos_sd.FuncionariosID AS FuncionariosID,	 contratos_vencimentos_sd.Processado AS Processado,	 contratos_vencimentos_sd.Enviado AS Enviado,	 contratos_vencimentos_sd.Fechado AS Fechado,	 contratos_vencimentos_sd.NaoPg AS NaoPg,	 contratos_vencimentos_sd.Sequencia AS Sequencia,	 contratos_vencimentos_sd.Total_Vencidas AS Total_Vencidas  FROM  contratos_vencimentos_sd  WHERE    ( contratos_vencimentos_sd.Enviado = 0 AND	contratos_vencimentos_sd.Processado = {prProcessado#0} AND	contratos_vencimentos_sd.Valor_Recebido > 0 ) OR	 ( contratos_vencimentos_sd.Enviado = 0 AND	contratos_vencimentos_sd.Fechado = {prFechado#1} AND	contratos_vencimentos_sd.Data_Rec_Parc > '20000101' ) OR	 ( contratos_vencimentos_sd.Enviado = 0 AND	contratos_vencimentos_sd.NaoPg = {PrNaoPG#2} AND	contratos_vencimentos_sd.Data_Rec_Parc > '20000101' )  ORDER BY  ClientesID ASC";
	}

	/**
	 * Builds the query tree bottom-up: each leaf node is created and filled, then attached to its
	 * parent with ajouterElement, and each finished clause is attached to varReqSelect with
	 * ajouterClause. Nothing is shared between calls, so each call returns a fresh tree. The
	 * method declares WDInvalidSQLException, but none of the shown steps throws it explicitly.
	 */
	public Requete initArbre()
		throws WDInvalidSQLException
	{   WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_ClientesID;
		WDDescRequeteWDR.Rubrique rub_IDContratos;
		WDDescRequeteWDR.Rubrique rub_Parcela_Nro;
		WDDescRequeteWDR.Rubrique rub_Valor_Recebido;
		WDDescRequeteWDR.Rubrique rub_Latitude_Parc;
		WDDescRequeteWDR.Rubrique rub_Longitude_Parc;
		WDDescRequeteWDR.Rubrique rub_Vencimento;
		WDDescRequeteWDR.Rubrique rub_Data_Rec_Parc;
		WDDescRequeteWDR.Rubrique rub_Hora_Rec_Parc;
		WDDescRequeteWDR.Rubrique rub_FuncionariosID;
		WDDescRequeteWDR.Rubrique rub_Processado;
		WDDescRequeteWDR.Rubrique rub_Enviado;
		WDDescRequeteWDR.Rubrique rub_Fechado;
		WDDescRequeteWDR.Rubrique rub_NaoPg;
		WDDescRequeteWDR.Rubrique rub_Sequencia;
		WDDescRequeteWDR.Rubrique rub_Total_Vencidas;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Fichier fic_contratos_vencimentos_sd;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Expression expr_OR;
		WDDescRequeteWDR.Expression expr_OR_1;
		WDDescRequeteWDR.Expression expr_AND;
		WDDescRequeteWDR.Expression expr_AND_1;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Rubrique rub_Enviado_1;
		WDDescRequeteWDR.Literal varLiteral;
		WDDescRequeteWDR.Expression expr___1;
		WDDescRequeteWDR.Rubrique rub_Processado_1;
		WDDescRequeteWDR.Parametre param_prProcessado;
		WDDescRequeteWDR.Expression expr___2;
		WDDescRequeteWDR.Rubrique rub_Valor_Recebido_1;
		WDDescRequeteWDR.Literal varLiteral_1;
		WDDescRequeteWDR.Expression expr_AND_2;
		WDDescRequeteWDR.Expression expr_AND_3;
		WDDescRequeteWDR.Expression expr___3;
		WDDescRequeteWDR.Rubrique rub_Enviado_2;
		WDDescRequeteWDR.Literal varLiteral_2;
		WDDescRequeteWDR.Expression expr___4;
		WDDescRequeteWDR.Rubrique rub_Fechado_1;
		WDDescRequeteWDR.Parametre param_prFechado;
		WDDescRequeteWDR.Expression expr___5;
		WDDescRequeteWDR.Rubrique rub_Data_Rec_Parc_1;
		WDDescRequeteWDR.Literal varLiteral_3;
		WDDescRequeteWDR.Expression expr_AND_4;
		WDDescRequeteWDR.Expression expr_AND_5;
		WDDescRequeteWDR.Expression expr___6;
		WDDescRequeteWDR.Rubrique rub_Enviado_3;
		WDDescRequeteWDR.Literal varLiteral_4;
		WDDescRequeteWDR.Expression expr___7;
		WDDescRequeteWDR.Rubrique rub_NaoPg_1;
		WDDescRequeteWDR.Parametre param_PrNaoPG;
		WDDescRequeteWDR.Expression expr___8;
		WDDescRequeteWDR.Rubrique rub_Data_Rec_Parc_2;
		WDDescRequeteWDR.Literal varLiteral_5;
		WDDescRequeteWDR.OrderBy varOrderBy;
		WDDescRequeteWDR.Rubrique rub_ClientesID_1;
		WDDescRequeteWDR.Limit varLimit;
		// The Select clause receives the output columns in the order they are added, which is the
		// column order of the SQL text; the argument to setType is passed through unchanged.
		varSelect = new  WDDescRequeteWDR.Select();
		varSelect.setType( 1 );
		// Each SELECT column sets name and alias to the same bare column name, and sets file name
		// and file alias to the table name, because the query reads one table with no renaming.
		rub_ClientesID = new  WDDescRequeteWDR.Rubrique();
		rub_ClientesID.setNom( "ClientesID" );
		rub_ClientesID.setAlias( "ClientesID" );
		rub_ClientesID.setNomFichier( "contratos_vencimentos_sd" );
		rub_ClientesID.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_ClientesID );
		rub_IDContratos = new  WDDescRequeteWDR.Rubrique();
		rub_IDContratos.setNom( "IDContratos" );
		rub_IDContratos.setAlias( "IDContratos" );
		rub_IDContratos.setNomFichier( "contratos_vencimentos_sd" );
		rub_IDContratos.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_IDContratos );
		rub_Parcela_Nro = new  WDDescRequeteWDR.Rubrique();
		rub_Parcela_Nro.setNom( "Parcela_Nro" );
		rub_Parcela_Nro.setAlias( "Parcela_Nro" );
		rub_Parcela_Nro.setNomFichier( "contratos_vencimentos_sd" );
		rub_Parcela_Nro.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Parcela_Nro );
		rub_Valor_Recebido = new  WDDescRequeteWDR.Rubrique();
		rub_Valor_Recebido.setNom( "Valor_Recebido" );
		rub_Valor_Recebido.setAlias( "Valor_Recebido" );
		rub_Valor_Recebido.setNomFichier( "contratos_vencimentos_sd" );
		rub_Valor_Recebido.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Valor_Recebido );
		rub_Latitude_Parc = new  WDDescRequeteWDR.Rubrique();
		rub_Latitude_Parc.setNom( "Latitude_Parc" );
		rub_Latitude_Parc.setAlias( "Latitude_Parc" );
		rub_Latitude_Parc.setNomFichier( "contratos_vencimentos_sd" );
		rub_Latitude_Parc.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Latitude_Parc );
		rub_Longitude_Parc = new  WDDescRequeteWDR.Rubrique();
		rub_Longitude_Parc.setNom( "Longitude_Parc" );
		rub_Longitude_Parc.setAlias( "Longitude_Parc" );
		rub_Longitude_Parc.setNomFichier( "contratos_vencimentos_sd" );
		rub_Longitude_Parc.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Longitude_Parc );
		rub_Vencimento = new  WDDescRequeteWDR.Rubrique();
		rub_Vencimento.setNom( "Vencimento" );
		rub_Vencimento.setAlias( "Vencimento" );
		rub_Vencimento.setNomFichier( "contratos_vencimentos_sd" );
		rub_Vencimento.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Vencimento );
		rub_Data_Rec_Parc = new  WDDescRequeteWDR.Rubrique();
		rub_Data_Rec_Parc.setNom( "Data_Rec_Parc" );
		rub_Data_Rec_Parc.setAlias( "Data_Rec_Parc" );
		rub_Data_Rec_Parc.setNomFichier( "contratos_vencimentos_sd" );
		rub_Data_Rec_Parc.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Data_Rec_Parc );
		rub_Hora_Rec_Parc = new  WDDescRequeteWDR.Rubrique();
		rub_Hora_Rec_Parc.setNom( "Hora_Rec_Parc" );
		rub_Hora_Rec_Parc.setAlias( "Hora_Rec_Parc" );
		rub_Hora_Rec_Parc.setNomFichier( "contratos_vencimentos_sd" );
		rub_Hora_Rec_Parc.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Hora_Rec_Parc );
		rub_FuncionariosID = new  WDDescRequeteWDR.Rubrique();
		rub_FuncionariosID.setNom( "FuncionariosID" );
		rub_FuncionariosID.setAlias( "FuncionariosID" );
		rub_FuncionariosID.setNomFichier( "contratos_vencimentos_sd" );
		rub_FuncionariosID.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_FuncionariosID );
		rub_Processado = new  WDDescRequeteWDR.Rubrique();
		rub_Processado.setNom( "Processado" );
		rub_Processado.setAlias( "Processado" );
		rub_Processado.setNomFichier( "contratos_vencimentos_sd" );
		rub_Processado.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Processado );
		rub_Enviado = new  WDDescRequeteWDR.Rubrique();
		rub_Enviado.setNom( "Enviado" );
		rub_Enviado.setAlias( "Enviado" );
		rub_Enviado.setNomFichier( "contratos_vencimentos_sd" );
		rub_Enviado.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Enviado );
		rub_Fechado = new  WDDescRequeteWDR.Rubrique();
		rub_Fechado.setNom( "Fechado" );
		rub_Fechado.setAlias( "Fechado" );
		rub_Fechado.setNomFichier( "contratos_vencimentos_sd" );
		rub_Fechado.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Fechado );
		rub_NaoPg = new  WDDescRequeteWDR.Rubrique();
		rub_NaoPg.setNom( "NaoPg" );
		rub_NaoPg.setAlias( "NaoPg" );
		rub_NaoPg.setNomFichier( "contratos_vencimentos_sd" );
		rub_NaoPg.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_NaoPg );
		rub_Sequencia = new  WDDescRequeteWDR.Rubrique();
		rub_Sequencia.setNom( "Sequencia" );
		rub_Sequencia.setAlias( "Sequencia" );
		rub_Sequencia.setNomFichier( "contratos_vencimentos_sd" );
		rub_Sequencia.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Sequencia );
		rub_Total_Vencidas = new  WDDescRequeteWDR.Rubrique();
		rub_Total_Vencidas.setNom( "Total_Vencidas" );
		rub_Total_Vencidas.setAlias( "Total_Vencidas" );
		rub_Total_Vencidas.setNomFichier( "contratos_vencimentos_sd" );
		rub_Total_Vencidas.setAliasFichier( "contratos_vencimentos_sd" );
		varSelect.ajouterElement( rub_Total_Vencidas );
		// The FROM clause holds the single table; its name and alias must match the values
		// returned by getNomFichier and getAliasFichier for index 0.
		varFrom = new  WDDescRequeteWDR.From();
		fic_contratos_vencimentos_sd = new  WDDescRequeteWDR.Fichier();
		fic_contratos_vencimentos_sd.setNom( "contratos_vencimentos_sd" );
		fic_contratos_vencimentos_sd.setAlias( "contratos_vencimentos_sd" );
		varFrom.ajouterElement( fic_contratos_vencimentos_sd );
		// Clauses are appended in SQL order, SELECT then FROM here, then WHERE, ORDER BY and LIMIT
		// further down.
		varReqSelect = new  WDDescRequeteWDR.Requete( 1 );
		varReqSelect.ajouterClause( varSelect );
		varReqSelect.ajouterClause( varFrom );
		// Root of the WHERE tree. The SQL's three-way OR is stored left-nested as (group1 OR
		// group2) OR group3: expr_OR_1 is its first child and expr_AND_4 its second. The third
		// argument is the source text of the whole subtree.
		expr_OR = new  WDDescRequeteWDR.Expression( 25, "OR", "(\r\n\t\tcontratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Processado = {prProcessado}\r\n\t\tAND\tcontratos_vencimentos_sd.Valor_Recebido > 0\r\n\t)\r\n\tOR\t\r\n\t(\r\n\t\tcontratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Fechado = {prFechado}\r\n\t\tAND\tcontratos_vencimentos_sd.Data_Rec_Parc > '20000101'\r\n\t)\r\n\tOR\t\r\n\t(\r\n\t\tcontratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.NaoPg = {PrNaoPG}\r\n\t\tAND\tcontratos_vencimentos_sd.Data_Rec_Parc > '20000101'\r\n\t)" );
		// Left child of the root OR, joining group one (expr_AND) and group two (expr_AND_2).
		expr_OR_1 = new  WDDescRequeteWDR.Expression( 25, "OR", "(\r\n\t\tcontratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Processado = {prProcessado}\r\n\t\tAND\tcontratos_vencimentos_sd.Valor_Recebido > 0\r\n\t)\r\n\tOR\t\r\n\t(\r\n\t\tcontratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Fechado = {prFechado}\r\n\t\tAND\tcontratos_vencimentos_sd.Data_Rec_Parc > '20000101'\r\n\t)" );
		// Group one, nested as (Enviado = 0 AND Processado = prProcessado) AND Valor_Recebido > 0;
		// expr_AND_1 holds the inner pair.
		expr_AND = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Processado = {prProcessado}\r\n\t\tAND\tcontratos_vencimentos_sd.Valor_Recebido > 0" );
		expr_AND_1 = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Processado = {prProcessado}" );
		// Comparison leaves take their left operand first, a column, and then the right operand, a
		// literal or parameter; swapping the ajouterElement calls would swap the operands.
		expr__ = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.Enviado = 0" );
		rub_Enviado_1 = new  WDDescRequeteWDR.Rubrique();
		// Inside WHERE, the column name is qualified with the table, while the alias keeps the
		// bare name used in SELECT.
		rub_Enviado_1.setNom( "contratos_vencimentos_sd.Enviado" );
		rub_Enviado_1.setAlias( "Enviado" );
		rub_Enviado_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_Enviado_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr__.ajouterElement( rub_Enviado_1 );
		varLiteral = new  WDDescRequeteWDR.Literal();
		varLiteral.setValeur( "0" );
		// The type code is passed as given; the literal "0" compared with Valor_Recebido further
		// down uses a different code, so each code should stay with its own literal when editing.
		varLiteral.setTypeWL( 1 );
		expr__.ajouterElement( varLiteral );
		expr_AND_1.ajouterElement( expr__ );
		expr___1 = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.Processado = {prProcessado}" );
		rub_Processado_1 = new  WDDescRequeteWDR.Rubrique();
		rub_Processado_1.setNom( "contratos_vencimentos_sd.Processado" );
		rub_Processado_1.setAlias( "Processado" );
		rub_Processado_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_Processado_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr___1.ajouterElement( rub_Processado_1 );
		// The parameter node carries only its name; the value is not set anywhere in this class.
		param_prProcessado = new  WDDescRequeteWDR.Parametre();
		param_prProcessado.setNom( "prProcessado" );
		expr___1.ajouterElement( param_prProcessado );
		expr_AND_1.ajouterElement( expr___1 );
		expr_AND.ajouterElement( expr_AND_1 );
		// Strict comparison: a row with Valor_Recebido 0 fails group one, while 0.01 passes as
		// long as the other two conditions hold.
		expr___2 = new  WDDescRequeteWDR.Expression( 13, ">", "contratos_vencimentos_sd.Valor_Recebido > 0" );
		rub_Valor_Recebido_1 = new  WDDescRequeteWDR.Rubrique();
		rub_Valor_Recebido_1.setNom( "contratos_vencimentos_sd.Valor_Recebido" );
		rub_Valor_Recebido_1.setAlias( "Valor_Recebido" );
		rub_Valor_Recebido_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_Valor_Recebido_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr___2.ajouterElement( rub_Valor_Recebido_1 );
		varLiteral_1 = new  WDDescRequeteWDR.Literal();
		varLiteral_1.setValeur( "0" );
		varLiteral_1.setTypeWL( 10 );
		expr___2.ajouterElement( varLiteral_1 );
		expr_AND.ajouterElement( expr___2 );
		// Completes group one and attaches it as the first operand of expr_OR_1.
		expr_OR_1.ajouterElement( expr_AND );
		// Group two, nested as (Enviado = 0 AND Fechado = prFechado) AND Data_Rec_Parc >
		// '20000101'; unlike group one, it does not test Valor_Recebido.
		expr_AND_2 = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Fechado = {prFechado}\r\n\t\tAND\tcontratos_vencimentos_sd.Data_Rec_Parc > '20000101'" );
		expr_AND_3 = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.Fechado = {prFechado}" );
		expr___3 = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.Enviado = 0" );
		rub_Enviado_2 = new  WDDescRequeteWDR.Rubrique();
		rub_Enviado_2.setNom( "contratos_vencimentos_sd.Enviado" );
		rub_Enviado_2.setAlias( "Enviado" );
		rub_Enviado_2.setNomFichier( "contratos_vencimentos_sd" );
		rub_Enviado_2.setAliasFichier( "contratos_vencimentos_sd" );
		expr___3.ajouterElement( rub_Enviado_2 );
		varLiteral_2 = new  WDDescRequeteWDR.Literal();
		varLiteral_2.setValeur( "0" );
		varLiteral_2.setTypeWL( 1 );
		expr___3.ajouterElement( varLiteral_2 );
		expr_AND_3.ajouterElement( expr___3 );
		expr___4 = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.Fechado = {prFechado}" );
		rub_Fechado_1 = new  WDDescRequeteWDR.Rubrique();
		rub_Fechado_1.setNom( "contratos_vencimentos_sd.Fechado" );
		rub_Fechado_1.setAlias( "Fechado" );
		rub_Fechado_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_Fechado_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr___4.ajouterElement( rub_Fechado_1 );
		param_prFechado = new  WDDescRequeteWDR.Parametre();
		param_prFechado.setNom( "prFechado" );
		expr___4.ajouterElement( param_prFechado );
		expr_AND_3.ajouterElement( expr___4 );
		expr_AND_2.ajouterElement( expr_AND_3 );
		// Data_Rec_Parc is compared with the quoted literal '20000101', which the literal node
		// below stores as a string together with its own type code.
		expr___5 = new  WDDescRequeteWDR.Expression( 13, ">", "contratos_vencimentos_sd.Data_Rec_Parc > '20000101'" );
		rub_Data_Rec_Parc_1 = new  WDDescRequeteWDR.Rubrique();
		rub_Data_Rec_Parc_1.setNom( "contratos_vencimentos_sd.Data_Rec_Parc" );
		rub_Data_Rec_Parc_1.setAlias( "Data_Rec_Parc" );
		rub_Data_Rec_Parc_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_Data_Rec_Parc_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr___5.ajouterElement( rub_Data_Rec_Parc_1 );
		varLiteral_3 = new  WDDescRequeteWDR.Literal();
		varLiteral_3.setValeur( "20000101" );
		varLiteral_3.setTypeWL( 19 );
		expr___5.ajouterElement( varLiteral_3 );
		expr_AND_2.ajouterElement( expr___5 );
		// Attaching group two completes expr_OR_1, which then becomes the first operand of the
		// root OR.
		expr_OR_1.ajouterElement( expr_AND_2 );
		expr_OR.ajouterElement( expr_OR_1 );
		// Group three mirrors group two but tests NaoPg against PrNaoPG. For example, a row with
		// Enviado = 0 whose Processado differs from prProcessado can still be returned through
		// group three if NaoPg equals PrNaoPG and the date bound holds.
		expr_AND_4 = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.NaoPg = {PrNaoPG}\r\n\t\tAND\tcontratos_vencimentos_sd.Data_Rec_Parc > '20000101'" );
		expr_AND_5 = new  WDDescRequeteWDR.Expression( 24, "AND", "contratos_vencimentos_sd.Enviado = 0\r\n\t\tAND\tcontratos_vencimentos_sd.NaoPg = {PrNaoPG}" );
		expr___6 = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.Enviado = 0" );
		rub_Enviado_3 = new  WDDescRequeteWDR.Rubrique();
		rub_Enviado_3.setNom( "contratos_vencimentos_sd.Enviado" );
		rub_Enviado_3.setAlias( "Enviado" );
		rub_Enviado_3.setNomFichier( "contratos_vencimentos_sd" );
		rub_Enviado_3.setAliasFichier( "contratos_vencimentos_sd" );
		expr___6.ajouterElement( rub_Enviado_3 );
		varLiteral_4 = new  WDDescRequeteWDR.Literal();
		varLiteral_4.setValeur( "0" );
		varLiteral_4.setTypeWL( 1 );
		expr___6.ajouterElement( varLiteral_4 );
		expr_AND_5.ajouterElement( expr___6 );
		expr___7 = new  WDDescRequeteWDR.Expression( 9, "=", "contratos_vencimentos_sd.NaoPg = {PrNaoPG}" );
		rub_NaoPg_1 = new  WDDescRequeteWDR.Rubrique();
		rub_NaoPg_1.setNom( "contratos_vencimentos_sd.NaoPg" );
		rub_NaoPg_1.setAlias( "NaoPg" );
		rub_NaoPg_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_NaoPg_1.setAliasFichier( "contratos_vencimentos_sd" );
		expr___7.ajouterElement( rub_NaoPg_1 );
		param_PrNaoPG = new  WDDescRequeteWDR.Parametre();
		param_PrNaoPG.setNom( "PrNaoPG" );
		expr___7.ajouterElement( param_PrNaoPG );
		expr_AND_5.ajouterElement( expr___7 );
		expr_AND_4.ajouterElement( expr_AND_5 );
		expr___8 = new  WDDescRequeteWDR.Expression( 13, ">", "contratos_vencimentos_sd.Data_Rec_Parc > '20000101'" );
		rub_Data_Rec_Parc_2 = new  WDDescRequeteWDR.Rubrique();
		rub_Data_Rec_Parc_2.setNom( "contratos_vencimentos_sd.Data_Rec_Parc" );
		rub_Data_Rec_Parc_2.setAlias( "Data_Rec_Parc" );
		rub_Data_Rec_Parc_2.setNomFichier( "contratos_vencimentos_sd" );
		rub_Data_Rec_Parc_2.setAliasFichier( "contratos_vencimentos_sd" );
		expr___8.ajouterElement( rub_Data_Rec_Parc_2 );
		varLiteral_5 = new  WDDescRequeteWDR.Literal();
		varLiteral_5.setValeur( "20000101" );
		varLiteral_5.setTypeWL( 19 );
		expr___8.ajouterElement( varLiteral_5 );
		expr_AND_4.ajouterElement( expr___8 );
		// Group three is the second operand of the root OR. A row with Enviado other than 0 fails
		// all three groups and is never returned, whatever the parameters are.
		expr_OR.ajouterElement( expr_AND_4 );
		// The Where clause wraps only the root expression; the grouping of the conditions comes
		// from the nesting built above.
		varWhere = new  WDDescRequeteWDR.Where();
		varWhere.ajouterElement( expr_OR );
		varReqSelect.ajouterClause( varWhere );
		// ORDER BY uses ClientesID alone, so rows with the same ClientesID come back in no order
		// set by this query.
		varOrderBy = new  WDDescRequeteWDR.OrderBy();
		// A separate Rubrique is built for the sort key rather than reusing rub_ClientesID, so the
		// sort options added below apply only to the ORDER BY entry.
		rub_ClientesID_1 = new  WDDescRequeteWDR.Rubrique();
		rub_ClientesID_1.setNom( "ClientesID" );
		rub_ClientesID_1.setAlias( "ClientesID" );
		rub_ClientesID_1.setNomFichier( "contratos_vencimentos_sd" );
		rub_ClientesID_1.setAliasFichier( "contratos_vencimentos_sd" );
		rub_ClientesID_1.ajouterOption( EWDOptionRequete.TRI, "0" );
		rub_ClientesID_1.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
		varOrderBy.ajouterElement( rub_ClientesID_1 );
		varReqSelect.ajouterClause( varOrderBy );
		// The SQL text has no LIMIT; this clause is still appended, with type, record count and
		// offset all set to zero.
		varLimit = new  WDDescRequeteWDR.Limit();
		varLimit.setType( 0 );
		varLimit.setNbEnregs( 0 );
		varLimit.setOffset( 0 );
		varReqSelect.ajouterClause( varLimit );
		// Returns the root request node, holding the SELECT, FROM, WHERE, ORDER BY and Limit
		// clauses.
		return varReqSelect;
	}

	/**
	 * Maps a table index to its name; the query has one table, so index 0 returns the table name
	 * and any other index, negative ones included, returns null, which callers must handle.
	 */
	public String getNomFichier(int nIndex) 
	{
		String nomFichier;
		switch( nIndex )
			{
			case 0:
				nomFichier = "contratos_vencimentos_sd";
				break;
			default:
				nomFichier = null;
				break;
			}
		return nomFichier;
	}

	/**
	 * Same mapping as getNomFichier but for the table alias, which here equals the table name;
	 * both methods must change together with the Fichier node in initArbre.
	 */
	public String getAliasFichier(int nIndex) 
	{
		String aliasFichier;
		switch( nIndex )
			{
			case 0:
				aliasFichier = "contratos_vencimentos_sd";
				break;
			default:
				aliasFichier = null;
				break;
			}
		return aliasFichier;
	}

}
