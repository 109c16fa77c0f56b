/*
 * Describes a query over the table contratos_vencimentos_sd. It returns fourteen columns for the
 * rows whose IDContratos equals the parameter ParamIDContratos, sorted by Vencimento in ascending
 * order. The query is held in two parallel forms: the SQL text from getCodeSQLOriginal, and an
 * object tree that initArbre builds from WDDescRequeteWDR nodes in the order Select, From, Where,
 * OrderBy, Limit. getNomFichier and getAliasFichier turn table index 0 into the one table used.
 * The class keeps no fields, so every initArbre call builds a new tree, and any change to columns,
 * filter or sort must be made in both the SQL text and the tree.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Describes one query by overriding the WDDescRequeteWDR hooks for its name, its SQL text, its
 * parsed tree and its table lookup.
 */
public class GWDRQRY_Parcelas
	extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		// Returns the query's logical name, which is kept separate from the table name used in the
		// SQL.
		return "QRY_Parcelas";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Keeps the fourteen columns in the same order as the Rubrique nodes in initArbre, because
		// the sort option below refers to a column by its position. The tree's parameter node is
		// named ParamIDContratos, which matches the name inside the braces here; the #0 suffix
		// appears only in this text.
		return " SELECT  contratos_vencimentos_sd.ClientesID AS ClientesID,\t contratos_vencimentos_sd.IDContratos AS IDContratos,\t contratos_vencimentos_sd.Vencimento AS Vencimento,\t contratos_vencimentos_sd.Valor AS Valor,\t contratos_vencimentos_sd.Valor_Recebido AS Valor_Recebido,\t contratos_vencimentos_sd.Quitado AS Quitado,\t contratos_vencimentos_sd.Parcela_Nro AS Parcela_Nro,\t contratos_vencimentos_sd.Saldo_Aberto AS Saldo_Aberto,\t contratos_vencimentos_sd.Erro AS Erro,\t contratos_vencimentos_sd.Msg AS Msg,\t contratos_vencimentos_sd.Enviado AS Enviado,\t contratos_vencimentos_sd.Data_Rec_Parc AS Data_Rec_Parc,\t contratos_vencimentos_sd.Fechado AS Fechado,\t contratos_vencimentos_sd.NaoPg AS NaoPg  FROM  contratos_vencimentos_sd  WHERE   contratos_vencimentos_sd.IDContratos = {ParamIDContratos#0}  ORDER BY  Vencimento ASC";
	}

	/**
	 * Builds the tree from the bottom up. Each node is created and filled, then attached to its
	 * parent, and the clauses are added to the Requete last. No node is shared with another call.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// All locals are declared first and assigned below. Two Rubrique nodes are made for
		// IDContratos and two for Vencimento because the select list, the filter and the sort each
		// use their own node.
		WDDescRequeteWDR.Select varSelect;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_ClientesID_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_IDContratos_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Vencimento_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Valor_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Valor_Recebido_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Quitado_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Parcela_Nro_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Saldo_Aberto_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Erro_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Msg_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Enviado_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Data_Rec_Parc_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_Fechado_;
		WDDescRequeteWDR.Rubrique rub_contratos_vencimentos_sd_NaoPg_;
		WDDescRequeteWDR.From varFrom;
		WDDescRequeteWDR.Fichier fic_contratos_vencimentos_sd_;
		WDDescRequeteWDR.Requete varReqSelect;
		WDDescRequeteWDR.Rubrique rub_IDContratos_1;
		WDDescRequeteWDR.Expression expr__;
		WDDescRequeteWDR.Parametre param_ParamIDContratos;
		WDDescRequeteWDR.Where varWhere;
		WDDescRequeteWDR.Rubrique rub_Vencimento_1;
		WDDescRequeteWDR.OrderBy varOrderBy;
		WDDescRequeteWDR.Limit varLimit;

		varSelect = new WDDescRequeteWDR.Select();
		// The type value 1 is passed to the library as given.
		varSelect.setType(1);

		// Each select column sets the same column name and alias, and points to the one table
		// through both setNomFichier and setAliasFichier. A new column therefore needs all four
		// setters before ajouterElement, and its place in this sequence sets its position.
		rub_contratos_vencimentos_sd_ClientesID_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_ClientesID_.setNom("ClientesID");
			rub_contratos_vencimentos_sd_ClientesID_.setAlias("ClientesID");
			rub_contratos_vencimentos_sd_ClientesID_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_ClientesID_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_ClientesID_);

		rub_contratos_vencimentos_sd_IDContratos_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_IDContratos_.setNom("IDContratos");
			rub_contratos_vencimentos_sd_IDContratos_.setAlias("IDContratos");
			rub_contratos_vencimentos_sd_IDContratos_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_IDContratos_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_IDContratos_);

		// Vencimento is the third column added, which makes it position 2 counting from zero. The
		// INDEX_RUB option in the ORDER BY depends on that.
		rub_contratos_vencimentos_sd_Vencimento_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Vencimento_.setNom("Vencimento");
			rub_contratos_vencimentos_sd_Vencimento_.setAlias("Vencimento");
			rub_contratos_vencimentos_sd_Vencimento_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Vencimento_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Vencimento_);

		rub_contratos_vencimentos_sd_Valor_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Valor_.setNom("Valor");
			rub_contratos_vencimentos_sd_Valor_.setAlias("Valor");
			rub_contratos_vencimentos_sd_Valor_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Valor_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Valor_);

		rub_contratos_vencimentos_sd_Valor_Recebido_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Valor_Recebido_.setNom("Valor_Recebido");
			rub_contratos_vencimentos_sd_Valor_Recebido_.setAlias("Valor_Recebido");
			rub_contratos_vencimentos_sd_Valor_Recebido_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Valor_Recebido_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Valor_Recebido_);

		rub_contratos_vencimentos_sd_Quitado_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Quitado_.setNom("Quitado");
			rub_contratos_vencimentos_sd_Quitado_.setAlias("Quitado");
			rub_contratos_vencimentos_sd_Quitado_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Quitado_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Quitado_);

		rub_contratos_vencimentos_sd_Parcela_Nro_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Parcela_Nro_.setNom("Parcela_Nro");
			rub_contratos_vencimentos_sd_Parcela_Nro_.setAlias("Parcela_Nro");
			rub_contratos_vencimentos_sd_Parcela_Nro_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Parcela_Nro_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Parcela_Nro_);

		rub_contratos_vencimentos_sd_Saldo_Aberto_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Saldo_Aberto_.setNom("Saldo_Aberto");
			rub_contratos_vencimentos_sd_Saldo_Aberto_.setAlias("Saldo_Aberto");
			rub_contratos_vencimentos_sd_Saldo_Aberto_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Saldo_Aberto_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Saldo_Aberto_);

		rub_contratos_vencimentos_sd_Erro_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Erro_.setNom("Erro");
			rub_contratos_vencimentos_sd_Erro_.setAlias("Erro");
			rub_contratos_vencimentos_sd_Erro_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Erro_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Erro_);

		rub_contratos_vencimentos_sd_Msg_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Msg_.setNom("Msg");
			rub_contratos_vencimentos_sd_Msg_.setAlias("Msg");
			rub_contratos_vencimentos_sd_Msg_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Msg_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Msg_);

		rub_contratos_vencimentos_sd_Enviado_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Enviado_.setNom("Enviado");
			rub_contratos_vencimentos_sd_Enviado_.setAlias("Enviado");
			rub_contratos_vencimentos_sd_Enviado_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Enviado_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Enviado_);

		rub_contratos_vencimentos_sd_Data_Rec_Parc_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Data_Rec_Parc_.setNom("Data_Rec_Parc");
			rub_contratos_vencimentos_sd_Data_Rec_Parc_.setAlias("Data_Rec_Parc");
			rub_contratos_vencimentos_sd_Data_Rec_Parc_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Data_Rec_Parc_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Data_Rec_Parc_);

		rub_contratos_vencimentos_sd_Fechado_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_Fechado_.setNom("Fechado");
			rub_contratos_vencimentos_sd_Fechado_.setAlias("Fechado");
			rub_contratos_vencimentos_sd_Fechado_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_Fechado_.setAliasFichier("contratos_vencimentos_sd");
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_Fechado_);

		rub_contratos_vencimentos_sd_NaoPg_ = new WDDescRequeteWDR.Rubrique();
			rub_contratos_vencimentos_sd_NaoPg_.setNom("NaoPg");
			rub_contratos_vencimentos_sd_NaoPg_.setAlias("NaoPg");
			rub_contratos_vencimentos_sd_NaoPg_.setNomFichier("contratos_vencimentos_sd");
			rub_contratos_vencimentos_sd_NaoPg_.setAliasFichier("contratos_vencimentos_sd");
		// NaoPg is the last of the fourteen columns and matches the last column in the SQL text.
		varSelect.ajouterElement(rub_contratos_vencimentos_sd_NaoPg_);

		// The FROM clause holds one Fichier. Its name and alias are the same string the columns
		// and the getNomFichier and getAliasFichier methods use.
		varFrom = new WDDescRequeteWDR.From();
		fic_contratos_vencimentos_sd_ = new WDDescRequeteWDR.Fichier();
			fic_contratos_vencimentos_sd_.setNom("contratos_vencimentos_sd");
			fic_contratos_vencimentos_sd_.setAlias("contratos_vencimentos_sd");
		varFrom.ajouterElement(fic_contratos_vencimentos_sd_);

		// The Requete gets its SELECT and FROM clauses first; WHERE, ORDER BY and LIMIT are added
		// after them in that order.
		varReqSelect = new WDDescRequeteWDR.Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);

			// The comparison keeps its own text form, with the parameter written in braces and
			// without the #0 suffix, alongside its two operand nodes.
			expr__ = new WDDescRequeteWDR.Expression(9, "=", "contratos_vencimentos_sd.IDContratos = {ParamIDContratos}");
			// The left operand uses the table-qualified column name, unlike the select columns,
			// which use the bare name. Its alias is still the bare IDContratos.
			rub_IDContratos_1 = new WDDescRequeteWDR.Rubrique();
				rub_IDContratos_1.setNom("contratos_vencimentos_sd.IDContratos");
				rub_IDContratos_1.setAlias("IDContratos");
				rub_IDContratos_1.setNomFichier("contratos_vencimentos_sd");
				rub_IDContratos_1.setAliasFichier("contratos_vencimentos_sd");
				// The column is added before the parameter, so the operands follow the order
				// column = parameter.
				expr__.ajouterElement(rub_IDContratos_1);

			// Only the name is set on the parameter node. It must match ParamIDContratos in both
			// SQL strings for the value bound under that name to reach the filter.
			param_ParamIDContratos = new WDDescRequeteWDR.Parametre();
				param_ParamIDContratos.setNom("ParamIDContratos");
				expr__.ajouterElement(param_ParamIDContratos);

			varWhere = new WDDescRequeteWDR.Where();
				varWhere.ajouterElement(expr__);
			// The WHERE holds the single comparison and is attached only after the comparison has
			// both operands.
			varReqSelect.ajouterClause(varWhere);

			varOrderBy = new WDDescRequeteWDR.OrderBy();
					// The sort column is a separate node from the Vencimento node in the select
					// list, so its options do not touch the select column.
					rub_Vencimento_1 = new WDDescRequeteWDR.Rubrique();
						rub_Vencimento_1.setNom("Vencimento");
						rub_Vencimento_1.setAlias("Vencimento");
						rub_Vencimento_1.setNomFichier("contratos_vencimentos_sd");
						rub_Vencimento_1.setAliasFichier("contratos_vencimentos_sd");
						// The SQL text sorts this column ascending. If the text changes, this TRI
						// value must be kept in step with it.
						rub_Vencimento_1.ajouterOption(EWDOptionRequete.TRI, "0");
						// The value 2 is Vencimento's zero-based position in the select list
						// (ClientesID 0, IDContratos 1, Vencimento 2). Inserting a column before
						// Vencimento in both lists would move it to 3 and require changing this
						// value.
						rub_Vencimento_1.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");

				varOrderBy.ajouterElement(rub_Vencimento_1);
			varReqSelect.ajouterClause(varOrderBy);

			// The tree gets a Limit clause with type, record count and offset all set to zero. The
			// SQL text has no matching LIMIT, so nothing in the text needs to change with it.
			varLimit = new WDDescRequeteWDR.Limit();
				varLimit.setType(0);
				varLimit.setNbEnregs(0);
				varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);

		// Returns the Requete that now holds all five clauses. The caller owns it, because a new
		// one is made on every call.
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex)
	{
		// Index 0 is the only table position, since the FROM clause holds one Fichier.
		switch(nIndex)
		{
			case 0:
				return "contratos_vencimentos_sd";

			default:
				// Any index other than 0, including a negative one, returns null rather than
				// throwing, so callers have to check for null.
				return null;
		}
	}

	@Override
	public String getAliasFichier(int nIndex)
	{
		// Uses the same index mapping as getNomFichier, because the table's alias is the same as
		// its name.
		switch(nIndex)
		{
			case 0:
				return "contratos_vencimentos_sd";

			default:
				return null;
		}
	}

}
