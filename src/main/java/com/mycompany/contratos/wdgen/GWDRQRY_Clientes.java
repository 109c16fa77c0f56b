/*
 * Describes a named query over the clientes_sd file in two forms that the base class
 * WDDescRequeteWDR can use. getCodeSQLOriginal returns the query as a SQL string. initArbre
 * rebuilds the same query node by node: a SELECT of seventeen columns, a FROM with one file, a
 * WHERE that filters Nome with a LIKE against the prNome parameter, and a LIMIT node.
 * getNomFichier and getAliasFichier expose the query's single file by index. The string and the
 * tree are written separately, so a change to one is not carried into the other.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 *
 * <b>Description de la requête nommée QRY_Clientes.</b>
 */
public class GWDRQRY_Clientes extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		// Logical name of the query; the class name is this name prefixed with GWDR.
		return "QRY_Clientes";
	}

	@Override
	public String getCodeSQLOriginal() {
		// SQL text of the same query. {prNome#0} is the placeholder for the parameter that
		// initArbre declares as prNome, and the % signs around it make the pattern match Nome
		// values that contain the parameter anywhere.
		return " SELECT  clientes_sd.ClientesID AS ClientesID,	 clientes_sd.Nome AS Nome,	 clientes_sd.CPF AS CPF,	 clientes_sd.Endereco AS Endereco,	 clientes_sd.BairrosID AS BairrosID,	 clientes_sd.CNPJ AS CNPJ,	 clientes_sd.Telefone AS Telefone,	 clientes_sd.Celular01 AS Celular01,	 clientes_sd.InscEstadual AS InscEstadual,	 clientes_sd.UF AS UF,	 clientes_sd.CEP AS CEP,	 clientes_sd.CidadesID AS CidadesID,	 clientes_sd.Nro AS Nro,	 clientes_sd.Complemento AS Complemento,	 clientes_sd.Transmitido AS Transmitido,	 clientes_sd.Turno_Cob AS Turno_Cob,	 clientes_sd.Contato_Referencia AS Contato_Referencia  FROM  clientes_sd  WHERE   clientes_sd.Nome LIKE %{prNome#0}%";
	}


	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {

		// Starts null and is assigned inside the first block. The WHERE and LIMIT blocks below add
		// clauses to it, so they have to run after that block.
		WDDescRequeteWDR.Requete varReqSelect = null;

		{
			// Première clause : SELECT
			WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
			varSelect.setType(1);

			{
				// Each column is a Rubrique carrying the column name, its result alias and the
				// file it comes from. Here name and alias are identical, so result columns keep
				// their file names. Scoped blocks let every column reuse the same local pattern.
				WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique();
				rub_ClientesID.setNom("ClientesID");
				rub_ClientesID.setAlias("ClientesID");
				rub_ClientesID.setNomFichier("clientes_sd");
				rub_ClientesID.setAliasFichier("clientes_sd");
				// Columns are appended one by one, in the same order as they appear in the SQL
				// text.
				varSelect.ajouterElement(rub_ClientesID);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Nome = new WDDescRequeteWDR.Rubrique();
				rub_Nome.setNom("Nome");
				rub_Nome.setAlias("Nome");
				rub_Nome.setNomFichier("clientes_sd");
				rub_Nome.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Nome);
			}

			{
				WDDescRequeteWDR.Rubrique rub_CPF = new WDDescRequeteWDR.Rubrique();
				rub_CPF.setNom("CPF");
				rub_CPF.setAlias("CPF");
				rub_CPF.setNomFichier("clientes_sd");
				rub_CPF.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_CPF);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Endereco = new WDDescRequeteWDR.Rubrique();
				rub_Endereco.setNom("Endereco");
				rub_Endereco.setAlias("Endereco");
				rub_Endereco.setNomFichier("clientes_sd");
				rub_Endereco.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Endereco);
			}

			{
				WDDescRequeteWDR.Rubrique rub_BairrosID = new WDDescRequeteWDR.Rubrique();
				rub_BairrosID.setNom("BairrosID");
				rub_BairrosID.setAlias("BairrosID");
				rub_BairrosID.setNomFichier("clientes_sd");
				rub_BairrosID.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_BairrosID);
			}

			{
				WDDescRequeteWDR.Rubrique rub_CNPJ = new WDDescRequeteWDR.Rubrique();
				rub_CNPJ.setNom("CNPJ");
				rub_CNPJ.setAlias("CNPJ");
				rub_CNPJ.setNomFichier("clientes_sd");
				rub_CNPJ.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_CNPJ);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Telefone = new WDDescRequeteWDR.Rubrique();
				rub_Telefone.setNom("Telefone");
				rub_Telefone.setAlias("Telefone");
				rub_Telefone.setNomFichier("clientes_sd");
				rub_Telefone.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Telefone);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Celular01 = new WDDescRequeteWDR.Rubrique();
				rub_Celular01.setNom("Celular01");
				rub_Celular01.setAlias("Celular01");
				rub_Celular01.setNomFichier("clientes_sd");
				rub_Celular01.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Celular01);
			}

			{
				WDDescRequeteWDR.Rubrique rub_InscEstadual = new WDDescRequeteWDR.Rubrique();
				rub_InscEstadual.setNom("InscEstadual");
				rub_InscEstadual.setAlias("InscEstadual");
				rub_InscEstadual.setNomFichier("clientes_sd");
				rub_InscEstadual.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_InscEstadual);
			}

			{
				WDDescRequeteWDR.Rubrique rub_UF = new WDDescRequeteWDR.Rubrique();
				rub_UF.setNom("UF");
				rub_UF.setAlias("UF");
				rub_UF.setNomFichier("clientes_sd");
				rub_UF.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_UF);
			}

			{
				WDDescRequeteWDR.Rubrique rub_CEP = new WDDescRequeteWDR.Rubrique();
				rub_CEP.setNom("CEP");
				rub_CEP.setAlias("CEP");
				rub_CEP.setNomFichier("clientes_sd");
				rub_CEP.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_CEP);
			}

			{
				WDDescRequeteWDR.Rubrique rub_CidadesID = new WDDescRequeteWDR.Rubrique();
				rub_CidadesID.setNom("CidadesID");
				rub_CidadesID.setAlias("CidadesID");
				rub_CidadesID.setNomFichier("clientes_sd");
				rub_CidadesID.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_CidadesID);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Nro = new WDDescRequeteWDR.Rubrique();
				rub_Nro.setNom("Nro");
				rub_Nro.setAlias("Nro");
				rub_Nro.setNomFichier("clientes_sd");
				rub_Nro.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Nro);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Complemento = new WDDescRequeteWDR.Rubrique();
				rub_Complemento.setNom("Complemento");
				rub_Complemento.setAlias("Complemento");
				rub_Complemento.setNomFichier("clientes_sd");
				rub_Complemento.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Complemento);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Transmitido = new WDDescRequeteWDR.Rubrique();
				rub_Transmitido.setNom("Transmitido");
				rub_Transmitido.setAlias("Transmitido");
				rub_Transmitido.setNomFichier("clientes_sd");
				rub_Transmitido.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Transmitido);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Turno_Cob = new WDDescRequeteWDR.Rubrique();
				rub_Turno_Cob.setNom("Turno_Cob");
				rub_Turno_Cob.setAlias("Turno_Cob");
				rub_Turno_Cob.setNomFichier("clientes_sd");
				rub_Turno_Cob.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Turno_Cob);
			}

			{
				WDDescRequeteWDR.Rubrique rub_Contato_Referencia = new WDDescRequeteWDR.Rubrique();
				rub_Contato_Referencia.setNom("Contato_Referencia");
				rub_Contato_Referencia.setAlias("Contato_Referencia");
				rub_Contato_Referencia.setNomFichier("clientes_sd");
				rub_Contato_Referencia.setAliasFichier("clientes_sd");
				varSelect.ajouterElement(rub_Contato_Referencia);
			}

			// Deuxième clause : FROM
			WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();
			{
				// The only file of the query. Its name and alias are both clientes_sd, the same
				// values that getNomFichier(0) and getAliasFichier(0) return.
				WDDescRequeteWDR.Fichier fic_clientes_sd = new WDDescRequeteWDR.Fichier();
				fic_clientes_sd.setNom("clientes_sd");
				fic_clientes_sd.setAlias("clientes_sd");
				varFrom.ajouterElement(fic_clientes_sd);
			}

			// Requête
			varReqSelect = new WDDescRequeteWDR.Requete(1);
			varReqSelect.ajouterClause(varSelect);
			varReqSelect.ajouterClause(varFrom);
		}

		{
			// Clause optionnelle : WHERE
			WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(32,"LIKE","");
			// Options describing the LIKE: only LIKE_CONTIENT is "1" and the rest are "0", which
			// matches the %…% pattern in the SQL text rather than a prefix or suffix match.
			expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
			expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
			expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
			expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
			expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
			expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");

			{
				WDDescRequeteWDR.Rubrique rub_Nome = new WDDescRequeteWDR.Rubrique();
				// Unlike the select list, this column is named with its file prefix,
				// clientes_sd.Nome, while its alias stays Nome.
				rub_Nome.setNom("clientes_sd.Nome");
				rub_Nome.setAlias("Nome");
				rub_Nome.setNomFichier("clientes_sd");
				rub_Nome.setAliasFichier("clientes_sd");
				expr_LIKE.ajouterElement(rub_Nome);
			}

			// The column is added first and the parameter second, so the expression reads Nome
			// LIKE prNome. The name prNome is the same as in the {prNome#0} placeholder of the SQL
			// text.
			WDDescRequeteWDR.Parametre param_prNome = new WDDescRequeteWDR.Parametre();
			param_prNome.setNom("prNome");
			expr_LIKE.ajouterElement(param_prNome);

			// The LIKE expression is the only element of the WHERE, so the filter is a single
			// condition with no AND or OR.
			WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
			varWhere.ajouterElement(expr_LIKE);
			varReqSelect.ajouterClause(varWhere);
		}

		{
			// Clause optionnelle : LIMIT
			WDDescRequeteWDR.Limit varLimit = new WDDescRequeteWDR.Limit();
			// Added last, after WHERE, so the clause order in the tree is SELECT, FROM, WHERE,
			// LIMIT.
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
		// Index 0 maps to clientes_sd. Any other index, such as 1 or -1, falls to default and
		// yields null, because the query reads only one file.
		switch( nIndex ) {
			case 0 :
				nomFichier = "clientes_sd";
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
		// Mirrors getNomFichier: for index 0 the alias equals the file name, and every other index
		// yields null.
		switch( nIndex ) {
			case 0 :
				aliasFichier = "clientes_sd";
				break;
			default:
				aliasFichier = null;
				break;
		}
		return aliasFichier;
	}

}
