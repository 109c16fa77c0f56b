/*
 * Describes one parameterized aggregate query over contratos_vencimentos_sd in two parallel forms:
 * getCodeSQLOriginal returns it as SQL text and initArbre builds the same query as a tree of
 * Select, From, Where and Limit clause objects. The query counts IDContratos as Qtde_Parc and sums
 * Saldo_Aberto as Valor over the rows whose IDContratos equals PrIDContratos and whose Vencimento
 * is on or before prData. getNomFichier and getAliasFichier report the single table the query
 * reads, at index 0. The text and the tree are written out separately, so an edit to one needs the
 * same edit in the other.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Atrasos extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_Atrasos";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The #0 and #1 suffixes follow the order in which the two parameters appear. The
		// expression texts in initArbre use the same names without suffixes. With no GROUP BY, the
		// aggregates fold every matching row into one summary row: three rows with Saldo_Aberto
		// 100, 50 and 25 give Qtde_Parc 3 and Valor 175.
		return " SELECT" +
			"  COUNT(contratos_vencimentos_sd.IDContratos) AS Qtde_Parc," +
			"	 SUM(contratos_vencimentos_sd.Saldo_Aberto) AS Valor" +
			"  FROM" +
			"  contratos_vencimentos_sd" +
			"  WHERE" +
			"   contratos_vencimentos_sd.IDContratos = {PrIDContratos#0} AND" +
			"	contratos_vencimentos_sd.Vencimento <= {prData#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// The COUNT node wraps a column reference to IDContratos and takes the alias Qtde_Parc.
		// Its numeric code and SELECT option are passed as given, and SUM below repeats the same
		// pattern.
		WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(31, "COUNT", "COUNT(contratos_vencimentos_sd.IDContratos)");
		varExprAgregat.ajouterOption(EWDOptionRequete.SELECT, "1");

		WDDescRequeteWDR.Rubrique rub_IDContratos = new WDDescRequeteWDR.Rubrique();
		rub_IDContratos.setNom("contratos_vencimentos_sd.IDContratos");
		rub_IDContratos.setAlias("IDContratos");
		rub_IDContratos.setNomFichier("contratos_vencimentos_sd");
		rub_IDContratos.setAliasFichier("contratos_vencimentos_sd");
		varExprAgregat.setAlias("Qtde_Parc");
		varExprAgregat.ajouterElement(rub_IDContratos);
		varSelect.ajouterElement(varExprAgregat);

		// SUM over Saldo_Aberto is added to the select list second, so Valor follows Qtde_Parc, as
		// in the SQL text.
		WDDescRequeteWDR.Expression varExprAgregat_1 = new WDDescRequeteWDR.Expression(28, "SUM", "SUM(contratos_vencimentos_sd.Saldo_Aberto)");
		varExprAgregat_1.ajouterOption(EWDOptionRequete.SELECT, "1");

		WDDescRequeteWDR.Rubrique rub_Saldo_Aberto = new WDDescRequeteWDR.Rubrique();
		rub_Saldo_Aberto.setNom("contratos_vencimentos_sd.Saldo_Aberto");
		rub_Saldo_Aberto.setAlias("Saldo_Aberto");
		rub_Saldo_Aberto.setNomFichier("contratos_vencimentos_sd");
		rub_Saldo_Aberto.setAliasFichier("contratos_vencimentos_sd");
		varExprAgregat_1.setAlias("Valor");
		varExprAgregat_1.ajouterElement(rub_Saldo_Aberto);
		varSelect.ajouterElement(varExprAgregat_1);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_contratos_vencimentos_sd = new WDDescRequeteWDR.Fichier();
		fic_contratos_vencimentos_sd.setNom("contratos_vencimentos_sd");
		fic_contratos_vencimentos_sd.setAlias("contratos_vencimentos_sd");
		varFrom.ajouterElement(fic_contratos_vencimentos_sd);

		// Clauses are attached in SQL order: Select and From here, then Where and Limit once their
		// subtrees are built.
		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The AND node gets its two comparisons as children in the order they are added below:
		// first the equality on IDContratos, then the <= on Vencimento.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "contratos_vencimentos_sd.IDContratos = {PrIDContratos}\r\n	AND	contratos_vencimentos_sd.Vencimento <= {prData}");

		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "contratos_vencimentos_sd.IDContratos = {PrIDContratos}");

		WDDescRequeteWDR.Rubrique rub_IDContratos_1 = new WDDescRequeteWDR.Rubrique();
		rub_IDContratos_1.setNom("contratos_vencimentos_sd.IDContratos");
		rub_IDContratos_1.setAlias("IDContratos");
		rub_IDContratos_1.setNomFichier("contratos_vencimentos_sd");
		rub_IDContratos_1.setAliasFichier("contratos_vencimentos_sd");
		expr__.ajouterElement(rub_IDContratos_1);

		// The parameter node carries only its name, with the capital P used in the SQL text. No
		// value is set here.
		WDDescRequeteWDR.Parametre param_PrIDContratos = new WDDescRequeteWDR.Parametre();
		param_PrIDContratos.setNom("PrIDContratos");
		expr__.ajouterElement(param_PrIDContratos);
		expr_AND.ajouterElement(expr__);

		WDDescRequeteWDR.Expression expr___1 = new WDDescRequeteWDR.Expression(12, "<=", "contratos_vencimentos_sd.Vencimento <= {prData}");

		WDDescRequeteWDR.Rubrique rub_Vencimento = new WDDescRequeteWDR.Rubrique();
		rub_Vencimento.setNom("contratos_vencimentos_sd.Vencimento");
		rub_Vencimento.setAlias("Vencimento");
		rub_Vencimento.setNomFichier("contratos_vencimentos_sd");
		rub_Vencimento.setAliasFichier("contratos_vencimentos_sd");
		expr___1.ajouterElement(rub_Vencimento);

		// prData begins with a lower-case p, unlike PrIDContratos. Both spellings match the SQL
		// text and must stay in step with it.
		WDDescRequeteWDR.Parametre param_prData = new WDDescRequeteWDR.Parametre();
		param_prData.setNom("prData");
		expr___1.ajouterElement(param_prData);
		expr_AND.ajouterElement(expr___1);

		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// A Limit clause with type, record count and offset all zero is appended last, after
		// Where.
		WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
		varLimit.setType(0);
		varLimit.setNbEnregs(0);
		varLimit.setOffset(0);
		varReqSelect.ajouterClause(varLimit);

		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only table. Any other index, negative ones included, yields null.
		String nomFichier;
		switch (nIndex)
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

	@Override
	public String getAliasFichier(int nIndex)
	{
		// The alias is the same string as the table name, so both lookups give
		// contratos_vencimentos_sd for index 0 and null otherwise.
		String aliasFichier;
		switch (nIndex)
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
