/*
 * Describes a filtered lookup on cidades_sd in two parallel forms: getCodeSQLOriginal returns it
 * as SQL text and initArbre builds the same query as a clause tree. The query returns CidadesID,
 * UF and Cidade for rows whose Cidade contains prCidade and whose UF equals prUF. getNomFichier
 * and getAliasFichier expose cidades_sd as the only table, at index 0. The text and the tree are
 * written out separately, so an edit to one needs the same edit in the other.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Cidades extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_Cidades";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// prCidade is wrapped in %, so it may match anywhere in Cidade, while UF must equal prUF
		// exactly. For example, prCidade "Rio" with prUF "RJ" returns each row with UF RJ whose
		// Cidade contains Rio.
		return " SELECT" +
			"  cidades_sd.CidadesID AS CidadesID," +
			"	 cidades_sd.UF AS UF," +
			"	 cidades_sd.Cidade AS Cidade" +
			"  FROM" +
			"  cidades_sd" +
			"  WHERE" +
			"   cidades_sd.Cidade LIKE %{prCidade#0}% AND" +
			"	cidades_sd.UF = {prUF#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// Columns are added in the order CidadesID, UF, Cidade, matching the select list of the
		// SQL text.
		WDDescRequeteWDR.Rubrique rub_CidadesID = new WDDescRequeteWDR.Rubrique();
		rub_CidadesID.setNom("CidadesID");
		rub_CidadesID.setAlias("CidadesID");
		rub_CidadesID.setNomFichier("cidades_sd");
		rub_CidadesID.setAliasFichier("cidades_sd");
		varSelect.ajouterElement(rub_CidadesID);

		WDDescRequeteWDR.Rubrique rub_UF = new WDDescRequeteWDR.Rubrique();
		rub_UF.setNom("UF");
		rub_UF.setAlias("UF");
		rub_UF.setNomFichier("cidades_sd");
		rub_UF.setAliasFichier("cidades_sd");
		varSelect.ajouterElement(rub_UF);

		WDDescRequeteWDR.Rubrique rub_Cidade = new WDDescRequeteWDR.Rubrique();
		rub_Cidade.setNom("Cidade");
		rub_Cidade.setAlias("Cidade");
		rub_Cidade.setNomFichier("cidades_sd");
		rub_Cidade.setAliasFichier("cidades_sd");
		varSelect.ajouterElement(rub_Cidade);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_cidades_sd = new WDDescRequeteWDR.Fichier();
		fic_cidades_sd.setNom("cidades_sd");
		fic_cidades_sd.setAlias("cidades_sd");
		varFrom.ajouterElement(fic_cidades_sd);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The AND node takes the LIKE first and the UF equality second, in the order of the SQL
		// text.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "cidades_sd.Cidade LIKE %{prCidade}%\r\n	AND	cidades_sd.UF = {prUF}");

		WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(32, "LIKE", "cidades_sd.Cidade LIKE %{prCidade}%");
		// Only LIKE_CONTIENT is 1. The starts-with, ends-with, case-sensitive and NOT LIKE flags
		// are 0, in line with the %...% wrapping of prCidade.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		WDDescRequeteWDR.Rubrique rub_Cidade_1 = new WDDescRequeteWDR.Rubrique();
		rub_Cidade_1.setNom("cidades_sd.Cidade");
		rub_Cidade_1.setAlias("Cidade");
		rub_Cidade_1.setNomFichier("cidades_sd");
		rub_Cidade_1.setAliasFichier("cidades_sd");
		expr_LIKE.ajouterElement(rub_Cidade_1);

		WDDescRequeteWDR.Parametre param_prCidade = new WDDescRequeteWDR.Parametre();
		param_prCidade.setNom("prCidade");
		expr_LIKE.ajouterElement(param_prCidade);
		expr_AND.ajouterElement(expr_LIKE);

		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "cidades_sd.UF = {prUF}");

		WDDescRequeteWDR.Rubrique rub_UF_1 = new WDDescRequeteWDR.Rubrique();
		rub_UF_1.setNom("cidades_sd.UF");
		rub_UF_1.setAlias("UF");
		rub_UF_1.setNomFichier("cidades_sd");
		rub_UF_1.setAliasFichier("cidades_sd");
		expr__.ajouterElement(rub_UF_1);

		// The parameter node holds only the name prUF, spelled as in the SQL text.
		WDDescRequeteWDR.Parametre param_prUF = new WDDescRequeteWDR.Parametre();
		param_prUF.setNom("prUF");
		expr__.ajouterElement(param_prUF);
		expr_AND.ajouterElement(expr__);

		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// A Limit clause with type, count and offset all zero closes the clause list, after Where.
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
		// Index 0 gives cidades_sd. Every other index gives null.
		String nomFichier;
		switch (nIndex)
		{
		case 0:
			nomFichier = "cidades_sd";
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
		// The alias is identical to the table name, so the result matches getNomFichier for every
		// index.
		String aliasFichier;
		switch (nIndex)
		{
		case 0:
			aliasFichier = "cidades_sd";
			break;
		default:
			aliasFichier = null;
			break;
		}

		return aliasFichier;
	}

}
