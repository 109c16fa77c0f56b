/*
 * Describes a filtered lookup on bairros_sd in two parallel forms: getCodeSQLOriginal returns it
 * as SQL text and initArbre builds the same query as a clause tree. The query returns BairrosID,
 * BairrosNome and CidadesID for rows whose BairrosNome contains prNomeBairro and whose CidadesID
 * equals prCidadeID. getNomFichier and getAliasFichier expose bairros_sd as the only table, at
 * index 0. The text and the tree are written out separately, so an edit to one needs the same edit
 * in the other.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRQRY_Bairros extends WDDescRequeteWDR
{

	@Override
	public String getNomLogique()
	{
		return "QRY_Bairros";
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The % on both sides of prNomeBairro lets it match anywhere in the name: "Vila" matches
		// both "Vila Nova" and "Nova Vila". A row must also pass the CidadesID test to be
		// returned.
		return " SELECT" +
			"  bairros_sd.BairrosID AS BairrosID," +
			"	 bairros_sd.BairrosNome AS BairrosNome," +
			"	 bairros_sd.CidadesID AS CidadesID" +
			"  FROM" +
			"  bairros_sd" +
			"  WHERE" +
			"   bairros_sd.BairrosNome LIKE %{prNomeBairro#0}% AND" +
			"	bairros_sd.CidadesID = {prCidadeID#1}";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select varSelect = new WDDescRequeteWDR.Select();
		varSelect.setType(1);

		// The select columns use bare column names in setNom, while the WHERE columns below use
		// the table-qualified form. setNomFichier ties both kinds to bairros_sd.
		WDDescRequeteWDR.Rubrique rub_BairrosID = new WDDescRequeteWDR.Rubrique();
		rub_BairrosID.setNom("BairrosID");
		rub_BairrosID.setAlias("BairrosID");
		rub_BairrosID.setNomFichier("bairros_sd");
		rub_BairrosID.setAliasFichier("bairros_sd");
		varSelect.ajouterElement(rub_BairrosID);

		WDDescRequeteWDR.Rubrique rub_BairrosNome = new WDDescRequeteWDR.Rubrique();
		rub_BairrosNome.setNom("BairrosNome");
		rub_BairrosNome.setAlias("BairrosNome");
		rub_BairrosNome.setNomFichier("bairros_sd");
		rub_BairrosNome.setAliasFichier("bairros_sd");
		varSelect.ajouterElement(rub_BairrosNome);

		WDDescRequeteWDR.Rubrique rub_CidadesID = new WDDescRequeteWDR.Rubrique();
		rub_CidadesID.setNom("CidadesID");
		rub_CidadesID.setAlias("CidadesID");
		rub_CidadesID.setNomFichier("bairros_sd");
		rub_CidadesID.setAliasFichier("bairros_sd");
		varSelect.ajouterElement(rub_CidadesID);

		WDDescRequeteWDR.From varFrom = new WDDescRequeteWDR.From();

		WDDescRequeteWDR.Fichier fic_bairros_sd = new WDDescRequeteWDR.Fichier();
		fic_bairros_sd.setNom("bairros_sd");
		fic_bairros_sd.setAlias("bairros_sd");
		varFrom.ajouterElement(fic_bairros_sd);

		WDDescRequeteWDR.Requete varReqSelect = new WDDescRequeteWDR.Requete(1);
		varReqSelect.ajouterClause(varSelect);
		varReqSelect.ajouterClause(varFrom);

		// The AND node holds the LIKE and the equality as its two children, added in that order
		// below.
		WDDescRequeteWDR.Expression expr_AND = new WDDescRequeteWDR.Expression(24, "AND", "bairros_sd.BairrosNome LIKE %{prNomeBairro}%\r\n	AND	bairros_sd.CidadesID = {prCidadeID}");

		WDDescRequeteWDR.Expression expr_LIKE = new WDDescRequeteWDR.Expression(32, "LIKE", "bairros_sd.BairrosNome LIKE %{prNomeBairro}%");
		// Only LIKE_CONTIENT is set to 1. The starts-with, ends-with, case-sensitive and NOT LIKE
		// flags are all 0, which agrees with the %...% pattern in the SQL text.
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
		expr_LIKE.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");

		WDDescRequeteWDR.Rubrique rub_BairrosNome_1 = new WDDescRequeteWDR.Rubrique();
		rub_BairrosNome_1.setNom("bairros_sd.BairrosNome");
		rub_BairrosNome_1.setAlias("BairrosNome");
		rub_BairrosNome_1.setNomFichier("bairros_sd");
		rub_BairrosNome_1.setAliasFichier("bairros_sd");
		expr_LIKE.ajouterElement(rub_BairrosNome_1);

		// The parameter node holds the plain name prNomeBairro. The contains mode comes from the
		// options above, not from the name.
		WDDescRequeteWDR.Parametre param_prNomeBairro = new WDDescRequeteWDR.Parametre();
		param_prNomeBairro.setNom("prNomeBairro");
		expr_LIKE.ajouterElement(param_prNomeBairro);
		expr_AND.ajouterElement(expr_LIKE);

		// The equality limits the result to rows carrying exactly the CidadesID passed in
		// prCidadeID.
		WDDescRequeteWDR.Expression expr__ = new WDDescRequeteWDR.Expression(9, "=", "bairros_sd.CidadesID = {prCidadeID}");

		WDDescRequeteWDR.Rubrique rub_CidadesID_1 = new WDDescRequeteWDR.Rubrique();
		rub_CidadesID_1.setNom("bairros_sd.CidadesID");
		rub_CidadesID_1.setAlias("CidadesID");
		rub_CidadesID_1.setNomFichier("bairros_sd");
		rub_CidadesID_1.setAliasFichier("bairros_sd");
		expr__.ajouterElement(rub_CidadesID_1);

		WDDescRequeteWDR.Parametre param_prCidadeID = new WDDescRequeteWDR.Parametre();
		param_prCidadeID.setNom("prCidadeID");
		expr__.ajouterElement(param_prCidadeID);
		expr_AND.ajouterElement(expr__);

		WDDescRequeteWDR.Where varWhere = new WDDescRequeteWDR.Where();
		varWhere.ajouterElement(expr_AND);
		varReqSelect.ajouterClause(varWhere);

		// A Limit clause with all three values at zero is appended after Where, as the last
		// clause.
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
		// bairros_sd is the only table. Any index other than 0 yields null.
		String nomFichier;
		switch (nIndex)
		{
		case 0:
			nomFichier = "bairros_sd";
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
		// The alias equals the table name, so this mirrors getNomFichier: bairros_sd for index 0,
		// null for every other index.
		String aliasFichier;
		switch (nIndex)
		{
		case 0:
			aliasFichier = "bairros_sd";
			break;
		default:
			aliasFichier = null;
			break;
		}

		return aliasFichier;
	}

}
