/*
 * Describes the named query QRY_Contratos, which totals the rows of contratos_vencimentos_sd per
 * contract for one client and adds the client name from clientes_cobrancas. getCodeSQLOriginal
 * returns the SQL text. initArbre builds the matching tree: a SELECT with three plain columns and
 * four aggregates, a FROM holding one join of the two files on ClientesID, a WHERE comparing
 * ClientesID with the ParamClientesID parameter, a GROUP BY and a LIMIT node. getNomFichier and
 * getAliasFichier list the two files by index, in the join's left-then-right order. The string and
 * the tree are kept separately, so editing one does not change the other.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 *
 * <b>Description de la requête nommée QRY_Contratos.</b>
 */
public class GWDRQRY_Contratos extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "QRY_Contratos";
	}

	@Override
	public String getCodeSQLOriginal() {
		// Per this SQL text, each result row is one contract of the given client. DATA is the
		// latest Vencimento, and the three SUMs add up Valor_Recebido, Valor and NaoPg across that
		// contract's rows. For example, two rows of one contract with Valor 100 and 50 give
		// VALOR_ABERTO 150. Because of the RIGHT OUTER JOIN, rows with no matching
		// clientes_cobrancas entry still appear, with NOME null.
		return " SELECT  contratos_vencimentos_sd.IDContratos AS IDContratos,	 MAX(contratos_vencimentos_sd.Vencimento) AS DATA,	 contratos_vencimentos_sd.ClientesID AS ClientesID,	 SUM(contratos_vencimentos_sd.Valor_Recebido) AS sum_Valor_Recebido,	 SUM(contratos_vencimentos_sd.Valor) AS VALOR_ABERTO,	 SUM(contratos_vencimentos_sd.NaoPg) AS NAOPG,	 clientes_cobrancas.Nome AS NOME  FROM  clientes_cobrancas RIGHT OUTER JOIN contratos_vencimentos_sd ON clientes_cobrancas.ClientesID = contratos_vencimentos_sd.ClientesID  WHERE   ( contratos_vencimentos_sd.ClientesID = {ParamClientesID#0} )  GROUP BY  contratos_vencimentos_sd.IDContratos,	 contratos_vencimentos_sd.ClientesID,	 clientes_cobrancas.Nome";
	}


	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {

		// Assigned in the first block. Every later block adds a clause to it, so that block has to
		// run first.
		WDDescRequeteWDR.Requete varReqSelect = null;

		{
			// Première clause : SELECT
			WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
			varSelect.setType(1);

			{
				WDDescRequeteWDR.Rubrique rub_IDContratos = new WDDescRequeteWDR.Rubrique();
				rub_IDContratos.setNom("IDContratos");
				rub_IDContratos.setAlias("IDContratos");
				rub_IDContratos.setNomFichier("contratos_vencimentos_sd");
				rub_IDContratos.setAliasFichier("contratos_vencimentos_sd");
				varSelect.ajouterElement(rub_IDContratos);
			}

			{
				// An aggregate is an Expression that wraps the column's Rubrique; the third
				// constructor argument repeats the expression's SQL text.
				WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(30,"MAX","MAX(contratos_vencimentos_sd.Vencimento)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");

				WDDescRequeteWDR.Rubrique rub_Vencimento = new WDDescRequeteWDR.Rubrique();
				rub_Vencimento.setNom("contratos_vencimentos_sd.Vencimento");
				rub_Vencimento.setAlias("Vencimento");
				rub_Vencimento.setNomFichier("contratos_vencimentos_sd");
				rub_Vencimento.setAliasFichier("contratos_vencimentos_sd");
				// The result column name DATA is set on the expression, while the inner Rubrique
				// keeps its own alias, Vencimento.
				varExprAgregat.setAlias("DATA");
				varExprAgregat.ajouterElement(rub_Vencimento);
				varSelect.ajouterElement(varExprAgregat);
			}

			{
				WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
				rub_ClientesID.setNom("ClientesID");
				rub_ClientesID.setAlias("ClientesID");
				rub_ClientesID.setNomFichier("contratos_vencimentos_sd");
				rub_ClientesID.setAliasFichier("contratos_vencimentos_sd");
				varSelect.ajouterElement(rub_ClientesID);
			}

			{
				// Same pattern as the MAX above, here for Valor_Recebido; sum_Valor_Recebido is
				// the name the SQL text uses for this result column.
				WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(28,"SUM","SUM(contratos_vencimentos_sd.Valor_Recebido)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");

				WDDescRequeteWDR.Rubrique rub_Valor_Recebido = new WDDescRequeteWDR.Rubrique();
				rub_Valor_Recebido.setNom("contratos_vencimentos_sd.Valor_Recebido");
				rub_Valor_Recebido.setAlias("Valor_Recebido");
				rub_Valor_Recebido.setNomFichier("contratos_vencimentos_sd");
				rub_Valor_Recebido.setAliasFichier("contratos_vencimentos_sd");
				varExprAgregat.setAlias("sum_Valor_Recebido");
				varExprAgregat.ajouterElement(rub_Valor_Recebido);
				varSelect.ajouterElement(varExprAgregat);
			}

			{
				// The sum of Valor is exposed as VALOR_ABERTO, not under a name derived from the
				// column.
				WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(28,"SUM","SUM(contratos_vencimentos_sd.Valor)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");

				WDDescRequeteWDR.Rubrique rub_Valor = new WDDescRequeteWDR.Rubrique();
				rub_Valor.setNom("contratos_vencimentos_sd.Valor");
				rub_Valor.setAlias("Valor");
				rub_Valor.setNomFichier("contratos_vencimentos_sd");
				rub_Valor.setAliasFichier("contratos_vencimentos_sd");
				varExprAgregat.setAlias("VALOR_ABERTO");
				varExprAgregat.ajouterElement(rub_Valor);
				varSelect.ajouterElement(varExprAgregat);
			}

			{
				// NaoPg is summed like the money columns, so per the SQL text its per-contract
				// total appears as NAOPG.
				WDDescRequeteWDR.Expression varExprAgregat = new WDDescRequeteWDR.Expression(28,"SUM","SUM(contratos_vencimentos_sd.NaoPg)");
				varExprAgregat.ajouterOption(EWDOptionRequete.SELECT,"1");

				WDDescRequeteWDR.Rubrique rub_NaoPg = new WDDescRequeteWDR.Rubrique();
				rub_NaoPg.setNom("contratos_vencimentos_sd.NaoPg");
				rub_NaoPg.setAlias("NaoPg");
				rub_NaoPg.setNomFichier("contratos_vencimentos_sd");
				rub_NaoPg.setAliasFichier("contratos_vencimentos_sd");
				varExprAgregat.setAlias("NAOPG");
				varExprAgregat.ajouterElement(rub_NaoPg);
				varSelect.ajouterElement(varExprAgregat);
			}

			{
				// The client name comes from clientes_cobrancas, the other file of the join. The
				// alias is upper-case NOME, while the column is Nome.
				WDDescRequeteWDR.Rubrique rub_NOME = new WDDescRequeteWDR.Rubrique();
				rub_NOME.setNom("Nome");
				rub_NOME.setAlias("NOME");
				rub_NOME.setNomFichier("clientes_cobrancas");
				rub_NOME.setAliasFichier("clientes_cobrancas");
				varSelect.ajouterElement(rub_NOME);
			}

			// Deuxième clause : FROM
			WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
			{
				// The FROM holds a single join node instead of separate files, and both files are
				// added through it. The SQL text writes this join as a RIGHT OUTER JOIN with
				// clientes_cobrancas on the left.
				WDDescRequeteWDR.Jointure varJointure = new WDDescRequeteWDR.Jointure();
				varJointure.setType(2);

				WDDescRequeteWDR.Fichier fic_clientes_cobrancas = new WDDescRequeteWDR.Fichier();
				fic_clientes_cobrancas.setNom("clientes_cobrancas");
				fic_clientes_cobrancas.setAlias("clientes_cobrancas");
				WDDescRequeteWDR.Fichier fic_contratos_vencimentos_sd = new WDDescRequeteWDR.Fichier();
				fic_contratos_vencimentos_sd.setNom("contratos_vencimentos_sd");
				fic_contratos_vencimentos_sd.setAlias("contratos_vencimentos_sd");

				// The left part is clientes_cobrancas and the right part is
				// contratos_vencimentos_sd, the same order as indexes 0 and 1 in getNomFichier.
				varJointure.setPartieGauche(fic_clientes_cobrancas,true);
				varJointure.setPartieDroite(fic_contratos_vencimentos_sd,true);

				// ON condition of the join. Its two elements are the ClientesID of the left file,
				// then of the right file, each qualified with its file name.
				WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9,"=","clientes_cobrancas.ClientesID = contratos_vencimentos_sd.ClientesID");
				{
					WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
					rub_ClientesID.setNom("clientes_cobrancas.ClientesID");
					rub_ClientesID.setAlias("ClientesID");
					rub_ClientesID.setNomFichier("clientes_cobrancas");
					rub_ClientesID.setAliasFichier("clientes_cobrancas");
					expr__.ajouterElement(rub_ClientesID);
				}

				{
					WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
					rub_ClientesID.setNom("contratos_vencimentos_sd.ClientesID");
					rub_ClientesID.setAlias("ClientesID");
					rub_ClientesID.setNomFichier("contratos_vencimentos_sd");
					rub_ClientesID.setAliasFichier("contratos_vencimentos_sd");
					expr__.ajouterElement(rub_ClientesID);
				}

				// The condition is set on the join before the join is added to the FROM.
				varJointure.setConditionON(expr__);
				varFrom.ajouterElement(varJointure);
			}

			// Requête
			varReqSelect = new WDDescRequeteWDR.Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
		}

		{
			// Clause optionnelle : WHERE
			WDDescRequeteWDR.Expression expr___ = new WDDescRequeteWDR.Expression(9,"=","contratos_vencimentos_sd.ClientesID = {ParamClientesID}");
			{
				// The WHERE restricts ClientesID taken from contratos_vencimentos_sd, the right
				// part of the join. As in the ON condition, the column is added first.
				WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
				rub_ClientesID.setNom("contratos_vencimentos_sd.ClientesID");
				rub_ClientesID.setAlias("ClientesID");
				rub_ClientesID.setNomFichier("contratos_vencimentos_sd");
				rub_ClientesID.setAliasFichier("contratos_vencimentos_sd");
				expr___.ajouterElement(rub_ClientesID);
			}

			// ParamClientesID is the same name as the {ParamClientesID#0} placeholder in the SQL
			// text; the value bound to it selects the client whose contracts are totalled.
			WDDescRequeteWDR.Parametre param_ParamClientesID = new WDDescRequeteWDR.Parametre();
			param_ParamClientesID.setNom("ParamClientesID");
			expr___.ajouterElement(param_ParamClientesID);

			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
			varWhere.ajouterElement(expr___);
			varReqSelect.ajouterClause(varWhere);
		}

		{
			// Clause optionnelle : GROUP BY
			WDDescRequeteWDR.GroupBy varGroupeBy = new WDDescRequeteWDR.GroupBy();
			{
				// GROUP BY lists exactly the three non-aggregated select columns: IDContratos,
				// ClientesID and Nome. Under standard SQL grouping rules, a new plain column in
				// the select list would need an entry here too.
				WDDescRequeteWDR.Rubrique rub_IDContratos = new WDDescRequeteWDR.Rubrique();
				rub_IDContratos.setNom("IDContratos");
				rub_IDContratos.setAlias("IDContratos");
				rub_IDContratos.setNomFichier("contratos_vencimentos_sd");
				rub_IDContratos.setAliasFichier("contratos_vencimentos_sd");
				varGroupeBy.ajouterElement(rub_IDContratos);
			}

			{
				WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
				rub_ClientesID.setNom("ClientesID");
				rub_ClientesID.setAlias("ClientesID");
				rub_ClientesID.setNomFichier("contratos_vencimentos_sd");
				rub_ClientesID.setAliasFichier("contratos_vencimentos_sd");
				varGroupeBy.ajouterElement(rub_ClientesID);
			}

			{
				// Groups by the clientes_cobrancas name, with the same NOME alias as in the select
				// list.
				WDDescRequeteWDR.Rubrique rub_NOME = new WDDescRequeteWDR.Rubrique();
				rub_NOME.setNom("Nome");
				rub_NOME.setAlias("NOME");
				rub_NOME.setNomFichier("clientes_cobrancas");
				rub_NOME.setAliasFichier("clientes_cobrancas");
				varGroupeBy.ajouterElement(rub_NOME);
			}

			// Attached after WHERE and before LIMIT, so the clause order is SELECT, FROM, WHERE,
			// GROUP BY, LIMIT.
			varReqSelect.ajouterClause(varGroupeBy);
		}

		{
			// Clause optionnelle : LIMIT
			WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
			varLimit.setType(0);
			varLimit.setNbEnregs(0);
			varLimit.setOffset(0);
			varReqSelect.ajouterClause(varLimit);
		}

		// A new tree is built on every call; the class has no fields to hold one.
		return varReqSelect;
	}

	@Override
	public String getNomFichier(int nIndex) {
		String nomFichier;
		// Index 0 is clientes_cobrancas and index 1 is contratos_vencimentos_sd, matching the left
		// and right parts of the join. Any other index, such as 2, yields null.
		switch( nIndex ) {
			case 0 :
				nomFichier = "clientes_cobrancas";
				break;
			case 1 :
				nomFichier = "contratos_vencimentos_sd";
				break;
			default:
				nomFichier = null;
				break;
		}
		return nomFichier;
	}


	@Override
	public String getAliasFichier(int nIndex) {
		String aliasFichier;
		// Same mapping as getNomFichier, because each file's alias equals its name.
		switch( nIndex ) {
			case 0 :
				aliasFichier = "clientes_cobrancas";
				break;
			case 1 :
				aliasFichier = "contratos_vencimentos_sd";
				break;
			default:
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
