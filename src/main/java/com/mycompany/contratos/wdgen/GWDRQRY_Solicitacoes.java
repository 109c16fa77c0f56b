/*
 * Describes one read-only query over the single file clientes_sd that returns 26 columns, one of
 * them a computed address, and keeps only rows whose Transmitido equals the prTransmitido
 * parameter. The query exists in two forms: the SQL text returned by getCodeSQLOriginal and an
 * equivalent tree that initArbre builds from Select, From, Where and Limit clauses. The two forms
 * hold the same columns in the same order, so a change to one has to be repeated in the other.
 * getNomFichier and getAliasFichier answer for the one file the From clause names.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description des requêtes de la source de données HF.
 */
public class GWDRQRY_Solicitacoes extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()
	{
		return "QRY_Solicitacoes";
	}
	@Override
	public String getCodeSQLOriginal()
	{
		// Worked example of the computed column: with Endereco "Rua A" and Nro "12",
		// EnderecoCompleto becomes "Rua A Nº 12". Transmitido appears twice in the select list,
		// once under its own name and once as Transmitido_cl.
		return " SELECT  clientes_sd.ClientesID AS ClientesID,\t clientes_sd.Nome AS Nome,\t clientes_sd.Valor_Solicitado AS Valor_Solicitado,\t ( ( clientes_sd.Endereco +  ' Nº ') + clientes_sd.Nro )  AS EnderecoCompleto,\t clientes_sd.RG AS RG,\t clientes_sd.Endereco AS Endereco,\t clientes_sd.BairrosID AS BairrosID,\t clientes_sd.CNPJ AS CNPJ,\t clientes_sd.Telefone AS Telefone,\t clientes_sd.UF AS UF,\t clientes_sd.CEP AS CEP,\t clientes_sd.Contato_Referencia AS Contato_Referencia,\t clientes_sd.CidadesID AS CidadesID,\t clientes_sd.Nro AS Nro,\t clientes_sd.Complemento AS Complemento,\t clientes_sd.Data_Solicitacao AS Data_Solicitacao,\t clientes_sd.Turno_Cob AS Turno_Cob,\t clientes_sd.Valor_Parcela AS Valor_Parcela,\t clientes_sd.Qtde_Parcelas AS Qtde_Parcelas,\t clientes_sd.Latitude AS Latitude,\t clientes_sd.Longitude AS Longitude,\t clientes_sd.Transmitido AS Transmitido,\t clientes_sd.FuncionariosID AS FuncionariosID,\t clientes_sd.Transmitido AS Transmitido_cl,\t clientes_sd.CPF AS CPF,\t clientes_sd.Hora_Solicitacao AS Hora_Solicitacao  FROM  clientes_sd  WHERE   clientes_sd.Transmitido = {prTransmitido#0}";
	}
	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException 
	{
		// The Select clause collects the output columns in the order they are appended, and that
		// order matches the SQL select list above.
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select( );
	  select.setType(1);
	   	
	 	// Each plain column follows the same pattern: the bare column name, the alias it is
	 	// returned under, the file name and the file alias, then an append to the select list.
	 	WDDescRequeteWDR.Rubrique rub_ClientesID = new WDDescRequeteWDR.Rubrique( );  	
	 	rub_ClientesID.setNom("ClientesID");
		rub_ClientesID.setAlias("ClientesID");   
	 	rub_ClientesID.setNomFichier("clientes_sd");   
	 	rub_ClientesID.setAliasFichier("clientes_sd");
	 	select.ajouterElement( rub_ClientesID);	
	 	WDDescRequeteWDR.Rubrique rub_Nome = new WDDescRequeteWDR.Rubrique( );  	
	 	rub_Nome.setNom("Nome");
		rub_Nome.setAlias("Nome");   
	 	rub_Nome.setNomFichier("clientes_sd");   
	 	rub_Nome.setAliasFichier("clientes_sd");
	 	select.ajouterElement( rub_Nome);	
	 	WDDescRequeteWDR.Rubrique rub_Valor_Solicitado = new WDDescRequeteWDR.Rubrique( );  	
	 	rub_Valor_Solicitado.setNom("Valor_Solicitado");
		rub_Valor_Solicitado.setAlias("Valor_Solicitado");   
	 	rub_Valor_Solicitado.setNomFichier("clientes_sd");   
	 	rub_Valor_Solicitado.setAliasFichier("clientes_sd");
	 	select.ajouterElement( rub_Valor_Solicitado);	
	// The computed column is a nested tree: this outer "+" node takes the inner expression and
	// then Nro as its children. The inner node joins Endereco and the literal. The text argument
	// repeats the SQL fragment that the node stands for.
	WDDescRequeteWDR.Expression expr_EnderecoCompleto= new WDDescRequeteWDR.Expression(0, "+", "( ( clientes_sd.Endereco +  ' Nº ') + clientes_sd.Nro )");
		WDDescRequeteWDR.Expression expr_Endereco_No= new WDDescRequeteWDR.Expression(0, "+", "( clientes_sd.Endereco +  ' Nº ')");
				WDDescRequeteWDR.Rubrique rub_Endereco_1 = new WDDescRequeteWDR.Rubrique( );  	
				// Inside expressions the column name is qualified with the file
				// ("clientes_sd.Endereco"), unlike the bare names used for the plain select items.
				rub_Endereco_1.setNom("clientes_sd.Endereco");
				rub_Endereco_1.setAlias("Endereco");
				rub_Endereco_1.setNomFichier("clientes_sd");
				rub_Endereco_1.setAliasFichier("clientes_sd");
			expr_Endereco_No.ajouterElement(rub_Endereco_1);
			WDDescRequeteWDR.Literal varLiteral = new WDDescRequeteWDR.Literal();
			// The spaces on both sides of " Nº " separate the street from the number in the
			// result, as in the "Rua A Nº 12" example.
			varLiteral.setValeur(" Nº ");    	
			varLiteral.setTypeWL(16);
		expr_Endereco_No.ajouterElement(varLiteral);
	// The inner expression must be added before rub_Nro_1. Reversing the two calls would put Nro
	// ahead of the address in the tree.
	expr_EnderecoCompleto.ajouterElement(expr_Endereco_No);
		WDDescRequeteWDR.Rubrique rub_Nro_1 = new WDDescRequeteWDR.Rubrique( );  	
		rub_Nro_1.setNom("clientes_sd.Nro");
		rub_Nro_1.setAlias("Nro");
		rub_Nro_1.setNomFichier("clientes_sd");
		rub_Nro_1.setAliasFichier("clientes_sd");
	expr_EnderecoCompleto.ajouterElement(rub_Nro_1);
	// This alias gives the computed column the name EnderecoCompleto, matching the AS in the SQL
	// text. Without it the computed column would have no alias.
	expr_EnderecoCompleto.setAlias("EnderecoCompleto");	
 	select.ajouterElement( expr_EnderecoCompleto);	
 	WDDescRequeteWDR.Rubrique rub_RG = new WDDescRequeteWDR.Rubrique( );  	
 	rub_RG.setNom("RG");
	rub_RG.setAlias("RG");   
 	rub_RG.setNomFichier("clientes_sd");   
 	rub_RG.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_RG);	
 	// Endereco is also returned on its own as a plain column. It uses its own Rubrique object,
 	// separate from rub_Endereco_1 inside the expression, so each node in the tree is a distinct
 	// instance.
 	WDDescRequeteWDR.Rubrique rub_Endereco = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Endereco.setNom("Endereco");
	rub_Endereco.setAlias("Endereco");   
 	rub_Endereco.setNomFichier("clientes_sd");   
 	rub_Endereco.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Endereco);	
 	WDDescRequeteWDR.Rubrique rub_BairrosID = new WDDescRequeteWDR.Rubrique( );  	
 	rub_BairrosID.setNom("BairrosID");
	rub_BairrosID.setAlias("BairrosID");   
 	rub_BairrosID.setNomFichier("clientes_sd");   
 	rub_BairrosID.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_BairrosID);	
 	WDDescRequeteWDR.Rubrique rub_CNPJ = new WDDescRequeteWDR.Rubrique( );  	
 	rub_CNPJ.setNom("CNPJ");
	rub_CNPJ.setAlias("CNPJ");   
 	rub_CNPJ.setNomFichier("clientes_sd");   
 	rub_CNPJ.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_CNPJ);	
 	WDDescRequeteWDR.Rubrique rub_Telefone = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Telefone.setNom("Telefone");
	rub_Telefone.setAlias("Telefone");   
 	rub_Telefone.setNomFichier("clientes_sd");   
 	rub_Telefone.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Telefone);	
 	WDDescRequeteWDR.Rubrique rub_UF = new WDDescRequeteWDR.Rubrique( );  	
 	rub_UF.setNom("UF");
	rub_UF.setAlias("UF");   
 	rub_UF.setNomFichier("clientes_sd");   
 	rub_UF.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_UF);	
 	WDDescRequeteWDR.Rubrique rub_CEP = new WDDescRequeteWDR.Rubrique( );  	
 	rub_CEP.setNom("CEP");
	rub_CEP.setAlias("CEP");   
 	rub_CEP.setNomFichier("clientes_sd");   
 	rub_CEP.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_CEP);	
 	WDDescRequeteWDR.Rubrique rub_Contato_Referencia = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Contato_Referencia.setNom("Contato_Referencia");
	rub_Contato_Referencia.setAlias("Contato_Referencia");   
 	rub_Contato_Referencia.setNomFichier("clientes_sd");   
 	rub_Contato_Referencia.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Contato_Referencia);	
 	WDDescRequeteWDR.Rubrique rub_CidadesID = new WDDescRequeteWDR.Rubrique( );  	
 	rub_CidadesID.setNom("CidadesID");
	rub_CidadesID.setAlias("CidadesID");   
 	rub_CidadesID.setNomFichier("clientes_sd");   
 	rub_CidadesID.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_CidadesID);	
 	// Nro is likewise selected as a plain column besides its use in EnderecoCompleto. It uses its
 	// own object, separate from rub_Nro_1.
 	WDDescRequeteWDR.Rubrique rub_Nro = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Nro.setNom("Nro");
	rub_Nro.setAlias("Nro");   
 	rub_Nro.setNomFichier("clientes_sd");   
 	rub_Nro.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Nro);	
 	WDDescRequeteWDR.Rubrique rub_Complemento = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Complemento.setNom("Complemento");
	rub_Complemento.setAlias("Complemento");   
 	rub_Complemento.setNomFichier("clientes_sd");   
 	rub_Complemento.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Complemento);	
 	WDDescRequeteWDR.Rubrique rub_Data_Solicitacao = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Data_Solicitacao.setNom("Data_Solicitacao");
	rub_Data_Solicitacao.setAlias("Data_Solicitacao");   
 	rub_Data_Solicitacao.setNomFichier("clientes_sd");   
 	rub_Data_Solicitacao.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Data_Solicitacao);	
 	WDDescRequeteWDR.Rubrique rub_Turno_Cob = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Turno_Cob.setNom("Turno_Cob");
	rub_Turno_Cob.setAlias("Turno_Cob");   
 	rub_Turno_Cob.setNomFichier("clientes_sd");   
 	rub_Turno_Cob.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Turno_Cob);	
 	WDDescRequeteWDR.Rubrique rub_Valor_Parcela = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Valor_Parcela.setNom("Valor_Parcela");
	rub_Valor_Parcela.setAlias("Valor_Parcela");   
 	rub_Valor_Parcela.setNomFichier("clientes_sd");   
 	rub_Valor_Parcela.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Valor_Parcela);	
 	WDDescRequeteWDR.Rubrique rub_Qtde_Parcelas = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Qtde_Parcelas.setNom("Qtde_Parcelas");
	rub_Qtde_Parcelas.setAlias("Qtde_Parcelas");   
 	rub_Qtde_Parcelas.setNomFichier("clientes_sd");   
 	rub_Qtde_Parcelas.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Qtde_Parcelas);	
 	WDDescRequeteWDR.Rubrique rub_Latitude = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Latitude.setNom("Latitude");
	rub_Latitude.setAlias("Latitude");   
 	rub_Latitude.setNomFichier("clientes_sd");   
 	rub_Latitude.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Latitude);	
 	WDDescRequeteWDR.Rubrique rub_Longitude = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Longitude.setNom("Longitude");
	rub_Longitude.setAlias("Longitude");   
 	rub_Longitude.setNomFichier("clientes_sd");   
 	rub_Longitude.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Longitude);	
 	WDDescRequeteWDR.Rubrique rub_Transmitido = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Transmitido.setNom("Transmitido");
	rub_Transmitido.setAlias("Transmitido");   
 	rub_Transmitido.setNomFichier("clientes_sd");   
 	rub_Transmitido.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Transmitido);	
 	WDDescRequeteWDR.Rubrique rub_FuncionariosID = new WDDescRequeteWDR.Rubrique( );  	
 	rub_FuncionariosID.setNom("FuncionariosID");
	rub_FuncionariosID.setAlias("FuncionariosID");   
 	rub_FuncionariosID.setNomFichier("clientes_sd");   
 	rub_FuncionariosID.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_FuncionariosID);	
 	// The same source column Transmitido is read a second time; only the alias Transmitido_cl
 	// differs from the item at rub_Transmitido.
 	WDDescRequeteWDR.Rubrique rub_Transmitido_cl = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Transmitido_cl.setNom("Transmitido");
	rub_Transmitido_cl.setAlias("Transmitido_cl");   
 	rub_Transmitido_cl.setNomFichier("clientes_sd");   
 	rub_Transmitido_cl.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Transmitido_cl);	
 	WDDescRequeteWDR.Rubrique rub_CPF = new WDDescRequeteWDR.Rubrique( );  	
 	rub_CPF.setNom("CPF");
	rub_CPF.setAlias("CPF");   
 	rub_CPF.setNomFichier("clientes_sd");   
 	rub_CPF.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_CPF);	
 	WDDescRequeteWDR.Rubrique rub_Hora_Solicitacao = new WDDescRequeteWDR.Rubrique( );  	
 	rub_Hora_Solicitacao.setNom("Hora_Solicitacao");
	rub_Hora_Solicitacao.setAlias("Hora_Solicitacao");   
 	rub_Hora_Solicitacao.setNomFichier("clientes_sd");   
 	rub_Hora_Solicitacao.setAliasFichier("clientes_sd");
 	select.ajouterElement( rub_Hora_Solicitacao);	
  	
 	// The From clause names one file, with the same name and alias. This matches the index-0
 	// answers of getNomFichier and getAliasFichier below.
 	WDDescRequeteWDR.From from = new WDDescRequeteWDR.From( );  	 	
 	WDDescRequeteWDR.Fichier fic_clientes_sd = new WDDescRequeteWDR.Fichier( );  
  	fic_clientes_sd.setNom( "clientes_sd" );
  	fic_clientes_sd.setAlias( "clientes_sd" );
 	from.ajouterElement( fic_clientes_sd);
 		
  	
 	// Clauses are appended in SQL order: select and from here, then where and limit below.
 	WDDescRequeteWDR.Requete request = new WDDescRequeteWDR.Requete( 1 );
 	request.ajouterClause( select );
 	request.ajouterClause( from ); 	
	// The WHERE condition is an "=" node with two children, the column first and then the
	// parameter. The parameter node carries only the name prTransmitido and no value. For example,
	// when prTransmitido is 0, only rows whose Transmitido equals 0 are kept.
	WDDescRequeteWDR.Expression expr__= new WDDescRequeteWDR.Expression(9, "=", "clientes_sd.Transmitido = {prTransmitido}");
		WDDescRequeteWDR.Rubrique rub_Transmitido_1 = new WDDescRequeteWDR.Rubrique( );  	
		rub_Transmitido_1.setNom("clientes_sd.Transmitido");
		rub_Transmitido_1.setAlias("Transmitido");
		rub_Transmitido_1.setNomFichier("clientes_sd");
		rub_Transmitido_1.setAliasFichier("clientes_sd");
	expr__.ajouterElement(rub_Transmitido_1);
		WDDescRequeteWDR.Parametre param_prTransmitido = new WDDescRequeteWDR.Parametre( );  	
		param_prTransmitido.setNom("prTransmitido");    	
	expr__.ajouterElement(param_prTransmitido);
	WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
	where.ajouterElement(expr__);
	request.ajouterClause(where);
 	// The Limit clause is appended with type, record count and offset all set to 0, while the SQL
 	// text has no LIMIT part.
 	WDDescRequeteWDR.Limit limit = new WDDescRequeteWDR.Limit( );
 	limit.setType(0);
 	limit.setNbEnregs(0);
 	limit.setOffset(0);
  	request.ajouterClause( limit);	
 	return request;
	}
	/**
	 * Index 0 gives "clientes_sd". Any other index, including negative ones, falls through the
	 * switch and returns null, because the query reads one file.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		String nom = null;
		switch(indice)
		{
			case 0: nom="clientes_sd"; break;		
		} 
		return nom;
	}
	/**
	 * Mirrors getNomFichier: index 0 gives the alias "clientes_sd", and every other index gives
	 * null. The two methods and the From clause must stay in step.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		String alias = null;
		switch(indice)
		{
			case 0: alias="clientes_sd"; break;		
		} 
		return alias;
	}
}
