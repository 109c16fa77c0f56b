/*
 * Runs one window through three planes, switching the visible controls by storing the plane in
 * vrPlano and passing it to setPlan. Each inner class configures one control in initialiserObjet.
 * Controls that register a listener in activerEcoute react to a click or a row selection by
 * running a query and filling a list or the form. The handlers share the window's globals:
 * vrPlano, TipoBusca for what LIST_Busca holds, and the client, city and neighbourhood ids that
 * BTN_Gravar writes. declarerGlobale must run before init, which reads vrModo, and creerChamps
 * before initialiserObjet, which configures the objects creerChamps builds. Every list row is
 * written with its id first so fWD_id_Selecionado can read the id back.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Clientes and Solicitações, opened by Principal with 1 (Clientes) or 0 (Solicitações); the parameter
 * chooses the plane. Plane 1: clients by part of the name (QRY_Clientes), a client's contracts
 * (QRY_Contratos) with what is due as of today (QRY_Atrasos), a contract's installments (QRY_Parcelas).
 * Plane 2: the pending requests (QRY_Solicitacoes with Transmitido 0, what Enviar sends); cancelling
 * one (dialogue 3) clears it as a sent one is cleared. Plane 3: the request form for a client found
 * through QRY_Clientes or a new one, with city (QRY_Cidades) and neighbourhood (QRY_Bairros) lookups,
 * saved into clientes_sd. Every list row starts with its record's id and " - ".
 */
public class GWDFEmprestimos extends WDFenetre
{
	/**
	 * One field per control. They hold nothing until creerChamps builds them, and the event
	 * handlers of one control reach the others through these fields.
	 */
	public	GWDSTC_Titulo				mWD_STC_Titulo;
	public	GWDBTN_Voltar				mWD_BTN_Voltar;
	public	GWDEDT_Busca				mWD_EDT_Busca;
	public	GWDBTN_Buscar				mWD_BTN_Buscar;
	public	GWDLIST_Clientes			mWD_LIST_Clientes;
	public	GWDLIST_Contratos			mWD_LIST_Contratos;
	public	GWDLIST_Parcelas			mWD_LIST_Parcelas;
	public	GWDLIST_Solicitacoes		mWD_LIST_Solicitacoes;
	public	GWDBTN_Nova					mWD_BTN_Nova;
	public	GWDBTN_Cancelar				mWD_BTN_Cancelar;
	public	GWDEDT_Nome					mWD_EDT_Nome;
	public	GWDBTN_BuscaCliente			mWD_BTN_BuscaCliente;
	public	GWDEDT_RG					mWD_EDT_RG;
	public	GWDEDT_CPF					mWD_EDT_CPF;
	public	GWDEDT_Telefone				mWD_EDT_Telefone;
	public	GWDEDT_Contato				mWD_EDT_Contato;
	public	GWDEDT_Endereco				mWD_EDT_Endereco;
	public	GWDEDT_Nro					mWD_EDT_Nro;
	public	GWDEDT_Complemento			mWD_EDT_Complemento;
	public	GWDEDT_UF					mWD_EDT_UF;
	public	GWDEDT_Cidade				mWD_EDT_Cidade;
	public	GWDBTN_BuscaCidade			mWD_BTN_BuscaCidade;
	public	GWDEDT_Bairro				mWD_EDT_Bairro;
	public	GWDBTN_BuscaBairro			mWD_BTN_BuscaBairro;
	public	GWDLIST_Busca				mWD_LIST_Busca;
	public	GWDEDT_Valor				mWD_EDT_Valor;
	public	GWDEDT_Qtde					mWD_EDT_Qtde;
	public	GWDEDT_Valor_Parcela		mWD_EDT_Valor_Parcela;
	public	GWDBTN_Gravar				mWD_BTN_Gravar;

	/**
	 * Activity class whose window is the project-level Emprestimos window, the same object that
	 * init and the handlers call setPlan on.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPContratos.ms_Project.mWD_Emprestimos;
		}
	}

	/**
	 * Each global starts as the shared unallocated reference, and declarerGlobale replaces it with
	 * a live variable before init or any handler reads it.
	 */
	public WDObjet						vWD_vrModo				=WDVarNonAllouee.ref;
	/**
	 * The plane on screen. Every assignment in this window is followed by setPlan on the window,
	 * so the variable and the display always match after a handler ends.
	 */
	public WDObjet						vWD_vrPlano				=WDVarNonAllouee.ref;
	public WDObjet						vWD_TipoBusca			=WDVarNonAllouee.ref;
	public WDObjet						vWD_ClientesID			=WDVarNonAllouee.ref;
	public WDObjet						vWD_CidadesID			=WDVarNonAllouee.ref;
	public WDObjet						vWD_BairrosID			=WDVarNonAllouee.ref;

	/**
	 * Takes the window's one parameter and allocates the globals. It has to run before init,
	 * because init tests vrModo right away.
	 */
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters, so the error branch below also covers
		// a call made with no array at all.
		final int WD_ntabParamLen = ((WD_tabParam != null) ? WD_tabParam.length : 0);

		// 1 from the Clientes tile, 0 from the Solicitações tile.
		if (WD_ntabParamLen > 0)
		{
			// vrModo keeps the passed object. init compares it with 1 to choose the starting
			// plane.
			vWD_vrModo = WD_tabParam[0];
		}
		else
		{
			vWD_vrModo = null;
			// With no parameter, vrModo is null and the error is reported as 0 parameters passed
			// where 1 is expected.
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// The name is registered after the assignment above, so "vrModo" refers to the object
		// finally kept, not the placeholder.
		super.ajouterVariableGlobale("vrModo", vWD_vrModo);
		// Holds no plane until init writes 1 or 2 into it.
		vWD_vrPlano = new WDEntier();
		super.ajouterVariableGlobale("vrPlano", vWD_vrPlano);
		// What LIST_Busca shows: 1 clients, 2 cities, 3 neighbourhoods.
		vWD_TipoBusca = new WDEntier();
		super.ajouterVariableGlobale("TipoBusca", vWD_TipoBusca);
		// The client, city and neighbourhood of the request; a client 0 is a new one.
		vWD_ClientesID = new WDEntier();
		super.ajouterVariableGlobale("ClientesID", vWD_ClientesID);
		vWD_CidadesID = new WDEntier();
		super.ajouterVariableGlobale("CidadesID", vWD_CidadesID);
		vWD_BairrosID = new WDEntier();
		super.ajouterVariableGlobale("BairrosID", vWD_BairrosID);
	}

	/**
	 * Picks the starting plane from vrModo, writes the title, loads the request list when needed
	 * and applies the plane.
	 */
	public void init()
	{
		super.init();

		// Only the value 1 opens plane 1. Any other value, 0 included, opens plane 2. Plane 1
		// starts with empty lists and waits for a search.
		if (vWD_vrModo.opEgal(1))
		{
			vWD_vrPlano.setValeur(1);
			mWD_STC_Titulo.setValeur("CLIENTES");
		}
		else
		{
			vWD_vrPlano.setValeur(2);
			mWD_STC_Titulo.setValeur("SOLICITAÇÕES");
			// Loaded here because LIST_Solicitacoes is filled only by this procedure, which
			// otherwise runs only after a save or a cancel.
			fWD_lista_Solicitacoes();
		}
		// Setting vrPlano alone only records the plane. This call is what changes which controls
		// the window shows.
		GWDPContratos.ms_Project.mWD_Emprestimos.setPlan(vWD_vrPlano);
	}

	public void activerEcoute()	{}

	protected void creerChamps()
	{
		// All controls are built before initialiserObjet runs, because initialiserObjet calls
		// initialiserObjet on each of these fields and would fail on one not yet created.
		mWD_STC_Titulo				= new GWDSTC_Titulo();
		mWD_BTN_Voltar				= new GWDBTN_Voltar();
		mWD_EDT_Busca				= new GWDEDT_Busca();
		mWD_BTN_Buscar				= new GWDBTN_Buscar();
		mWD_LIST_Clientes			= new GWDLIST_Clientes();
		mWD_LIST_Contratos			= new GWDLIST_Contratos();
		mWD_LIST_Parcelas			= new GWDLIST_Parcelas();
		mWD_LIST_Solicitacoes		= new GWDLIST_Solicitacoes();
		mWD_BTN_Nova				= new GWDBTN_Nova();
		mWD_BTN_Cancelar			= new GWDBTN_Cancelar();
		mWD_EDT_Nome				= new GWDEDT_Nome();
		mWD_BTN_BuscaCliente		= new GWDBTN_BuscaCliente();
		mWD_EDT_RG					= new GWDEDT_RG();
		mWD_EDT_CPF					= new GWDEDT_CPF();
		mWD_EDT_Telefone			= new GWDEDT_Telefone();
		mWD_EDT_Contato				= new GWDEDT_Contato();
		mWD_EDT_Endereco			= new GWDEDT_Endereco();
		mWD_EDT_Nro					= new GWDEDT_Nro();
		mWD_EDT_Complemento			= new GWDEDT_Complemento();
		mWD_EDT_UF					= new GWDEDT_UF();
		mWD_EDT_Cidade				= new GWDEDT_Cidade();
		mWD_BTN_BuscaCidade			= new GWDBTN_BuscaCidade();
		mWD_EDT_Bairro				= new GWDEDT_Bairro();
		mWD_BTN_BuscaBairro			= new GWDBTN_BuscaBairro();
		mWD_LIST_Busca				= new GWDLIST_Busca();
		mWD_EDT_Valor				= new GWDEDT_Valor();
		mWD_EDT_Qtde				= new GWDEDT_Qtde();
		mWD_EDT_Valor_Parcela		= new GWDEDT_Valor_Parcela();
		mWD_BTN_Gravar				= new GWDBTN_Gravar();
	}

	public void initialiserObjet()
	{
		super.setNom("Emprestimos");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16250871);
		super.setPositionInitiale(0,0);
		// The 320 by 508 window is the grid the controls are placed on. Most controls run from x 4
		// to x 316, leaving a 4-pixel margin on each side.
		super.setTailleInitiale(320,508);
		super.setTitre("Empréstimos");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Bg_ActivVISTA.gif",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);

		// Each control is configured and then added under its name, in tab order.
		// terminerInitialisation comes only after the last control is added.
		activerEcoute();
		mWD_STC_Titulo.initialiserObjet();
		super.ajouter("STC_Titulo",mWD_STC_Titulo);
		mWD_BTN_Voltar.initialiserObjet();
		super.ajouter("BTN_Voltar",mWD_BTN_Voltar);
		mWD_EDT_Busca.initialiserObjet();
		super.ajouter("EDT_Busca",mWD_EDT_Busca);
		mWD_BTN_Buscar.initialiserObjet();
		super.ajouter("BTN_Buscar",mWD_BTN_Buscar);
		mWD_LIST_Clientes.initialiserObjet();
		super.ajouter("LIST_Clientes",mWD_LIST_Clientes);
		mWD_LIST_Contratos.initialiserObjet();
		super.ajouter("LIST_Contratos",mWD_LIST_Contratos);
		mWD_LIST_Parcelas.initialiserObjet();
		super.ajouter("LIST_Parcelas",mWD_LIST_Parcelas);
		mWD_LIST_Solicitacoes.initialiserObjet();
		super.ajouter("LIST_Solicitacoes",mWD_LIST_Solicitacoes);
		mWD_BTN_Nova.initialiserObjet();
		super.ajouter("BTN_Nova",mWD_BTN_Nova);
		mWD_BTN_Cancelar.initialiserObjet();
		super.ajouter("BTN_Cancelar",mWD_BTN_Cancelar);
		mWD_EDT_Nome.initialiserObjet();
		super.ajouter("EDT_Nome",mWD_EDT_Nome);
		mWD_BTN_BuscaCliente.initialiserObjet();
		super.ajouter("BTN_BuscaCliente",mWD_BTN_BuscaCliente);
		mWD_EDT_RG.initialiserObjet();
		super.ajouter("EDT_RG",mWD_EDT_RG);
		mWD_EDT_CPF.initialiserObjet();
		super.ajouter("EDT_CPF",mWD_EDT_CPF);
		mWD_EDT_Telefone.initialiserObjet();
		super.ajouter("EDT_Telefone",mWD_EDT_Telefone);
		mWD_EDT_Contato.initialiserObjet();
		super.ajouter("EDT_Contato",mWD_EDT_Contato);
		mWD_EDT_Endereco.initialiserObjet();
		super.ajouter("EDT_Endereco",mWD_EDT_Endereco);
		mWD_EDT_Nro.initialiserObjet();
		super.ajouter("EDT_Nro",mWD_EDT_Nro);
		mWD_EDT_Complemento.initialiserObjet();
		super.ajouter("EDT_Complemento",mWD_EDT_Complemento);
		mWD_EDT_UF.initialiserObjet();
		super.ajouter("EDT_UF",mWD_EDT_UF);
		mWD_EDT_Cidade.initialiserObjet();
		super.ajouter("EDT_Cidade",mWD_EDT_Cidade);
		mWD_BTN_BuscaCidade.initialiserObjet();
		super.ajouter("BTN_BuscaCidade",mWD_BTN_BuscaCidade);
		mWD_EDT_Bairro.initialiserObjet();
		super.ajouter("EDT_Bairro",mWD_EDT_Bairro);
		mWD_BTN_BuscaBairro.initialiserObjet();
		super.ajouter("BTN_BuscaBairro",mWD_BTN_BuscaBairro);
		mWD_LIST_Busca.initialiserObjet();
		super.ajouter("LIST_Busca",mWD_LIST_Busca);
		mWD_EDT_Valor.initialiserObjet();
		super.ajouter("EDT_Valor",mWD_EDT_Valor);
		mWD_EDT_Qtde.initialiserObjet();
		super.ajouter("EDT_Qtde",mWD_EDT_Qtde);
		mWD_EDT_Valor_Parcela.initialiserObjet();
		super.ajouter("EDT_Valor_Parcela",mWD_EDT_Valor_Parcela);
		mWD_BTN_Gravar.initialiserObjet();
		super.ajouter("BTN_Gravar",mWD_BTN_Gravar);

		super.terminerInitialisation();
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "110 ActivVista";
	}

	/**
	 * Title label on plane 0, shown together with every plane. init writes CLIENTES or
	 * SOLICITAÇÕES into it once, and opening plane 3 leaves that text unchanged.
	 */
	class GWDSTC_Titulo extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("STC_Titulo");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(4,4);
			super.setTailleInitiale(232,30);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-10.000000,1),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Back button on plane 0, so it shows on all three planes and uses vrPlano to decide what
	 * going back means.
	 */
	class GWDBTN_Voltar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_Voltar");
			super.setType(4);
			super.setLibelle("VOLTAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,4);
			super.setTailleInitiale(76,30);
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// From the request form back to the pending requests; else back to Principal.
			if (vWD_vrPlano.opEgal(3))
			{
				// The request list is not reloaded here. It still holds what was shown before
				// BTN_Nova opened the form.
				vWD_vrPlano.setValeur(2);
				GWDPContratos.ms_Project.mWD_Emprestimos.setPlan(vWD_vrPlano);
			}
			else
			{
				// On plane 1 or 2, the window itself is closed.
				WDAPIFenetre.ferme();
			}
		}
	}

	/**
	 * Search button of plane 1. It sits at 240,52, the same spot as BTN_BuscaCliente on plane 3,
	 * since only one plane shows at a time.
	 */
	class GWDBTN_Buscar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_Buscar");
			super.setType(4);
			super.setLibelle("BUSCAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,52);
			super.setTailleInitiale(76,32);
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(3);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Contracts and installments of the previously chosen client are cleared before the
			// new search, so they never appear beside a client list they no longer match.
			WDAPIListe.listeSupprimeTout(mWD_LIST_Contratos);
			WDAPIListe.listeSupprimeTout(mWD_LIST_Parcelas);
			// qry_clientes takes the typed text as its one parameter. The same query serves the
			// form's client lookup, with EDT_Nome as the parameter.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes"), new WDEntier(0), new WDObjet[] {mWD_EDT_Busca});
			// A count of 0 shows the message and puts the user back on EDT_Busca. Otherwise
			// LIST_Clientes is already filled and waits for a selection.
			if (fWD_preenche_Lista(mWD_LIST_Clientes, new WDChaineA("qry_clientes"), new WDChaineA("clientesid"), new WDChaineA("nome")).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Nenhum cliente encontrado!").getString());
				WDAPIDivers.repriseSaisie(mWD_EDT_Busca);
			}
		}
	}

	/**
	 * Single-selection list of "<clientesid> - <nome>" rows. Selecting a row loads that client's
	 * contracts.
	 */
	class GWDLIST_Clientes extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("LIST_Clientes");
			super.setType(7);
			super.setLibelle("Clientes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,88);
			super.setTailleInitiale(312,120);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(4);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),30);
			super.setStyleSelection(2960685,16107418,creerPolice_GEN("Trebuchet MS",-8.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		public void selectionLigne()
		{
			super.selectionLigne();

			// The client id is read from the start of the selected row and kept in a project-level
			// variable, which then serves as the qry_contratos parameter.
			GWDPContratos.ms_Project.vWD_vrcodclientesel.setValeur(fWD_id_Selecionado(this));
			// Both dependent lists are emptied before refilling, so a second selection replaces
			// the first client's rows instead of adding to them. Installments go too because they
			// belonged to one of that client's contracts.
			WDAPIListe.listeSupprimeTout(mWD_LIST_Contratos);
			WDAPIListe.listeSupprimeTout(mWD_LIST_Parcelas);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_contratos"), new WDEntier(0), new WDObjet[] {GWDPContratos.ms_Project.vWD_vrcodclientesel});

			// Each contract with what is due up to today and its open balance.
			WDObjet vWD_Saldo = new WDReel();
			// Saldo takes the current contract's overdue amount before it is appended, and is
			// overwritten on every pass of the walk.
			IWDParcours parcours1 = null;
			try
			{
				// Walks the rows of qry_contratos. The qry_atrasos run inside the loop is a
				// different query from the one being walked.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_contratos"), null, true);
				while (parcours1.testParcours())
				{
					// qry_atrasos runs once per contract, with the contract id and today's system
					// date, so the overdue figures depend on the day the list is built.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_atrasos"), new WDEntier(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("idcontratos"), WDAPIDate.dateSys()});
					vWD_Saldo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_atrasos").getRubriqueSansCasseNiAccent("valor"));
					// Builds a row like "7 - VALOR R$ 1200 - VENCIDAS: 2 - EM ATRASO R$ 300". The
					// contract id comes first so LIST_Contratos can read it back with
					// fWD_id_Selecionado.
					WDAPIListe.listeAjoute(mWD_LIST_Contratos, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("idcontratos")).opPlus(" - VALOR R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("valor_aberto"))
							.opPlus(" - VENCIDAS: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_atrasos").getRubriqueSansCasseNiAccent("qtde_parc")).opPlus(" - EM ATRASO R$ ").opPlus(vWD_Saldo));
				}
			}
			finally
			{
				// finParcours is called in the finally block, so the walk over qry_contratos ends
				// even when a read or listeAjoute throws.
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}
		}
	}

	/**
	 * Single-selection list of the chosen client's contracts. Selecting one fills LIST_Parcelas
	 * with its installments.
	 */
	class GWDLIST_Contratos extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("LIST_Contratos");
			super.setType(7);
			super.setLibelle("Contratos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,212);
			super.setTailleInitiale(312,86);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(5);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),28);
			super.setStyleSelection(2960685,16107418,creerPolice_GEN("Trebuchet MS",-8.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		public void selectionLigne()
		{
			super.selectionLigne();

			// The contract id is read from the start of the row and kept project-level as the
			// qry_parcelas parameter.
			GWDPContratos.ms_Project.vWD_vrid1contrato.setValeur(fWD_id_Selecionado(this));
			// Only the installments are cleared. The contract list stays, so the user can pick
			// another contract of the same client.
			WDAPIListe.listeSupprimeTout(mWD_LIST_Parcelas);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_parcelas"), new WDEntier(0), new WDObjet[] {GWDPContratos.ms_Project.vWD_vrid1contrato});
			IWDParcours parcours1 = null;
			try
			{
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_parcelas"), null, true);
				while (parcours1.testParcours())
				{
					// Builds a row like "3 - <due date as DD/MM/YYYY> - R$ 250 - SALDO R$ 250".
					// Unlike the other lists, the first field here is the installment number, and
					// nothing reads it back.
					WDAPIListe.listeAjoute(mWD_LIST_Parcelas, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("parcela_nro")).opPlus(" - ")
							.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("vencimento"), new WDChaineA("DD/MM/YYYY").getString()))
							.opPlus(" - R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("valor")).opPlus(" - SALDO R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("saldo_aberto")));
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}
		}
	}

	/**
	 * Display-only list. It has no listener, is not navigable and has tab number -1, so its rows
	 * are never read by the code.
	 */
	class GWDLIST_Parcelas extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("LIST_Parcelas");
			super.setType(7);
			super.setLibelle("Parcelas");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,302);
			super.setTailleInitiale(312,202);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(-1);
			super.setModeSelection(0);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),26);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Pending-request list on plane 2. It registers no listener of its own, and BTN_Cancelar reads
	 * its selected row.
	 */
	class GWDLIST_Solicitacoes extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("LIST_Solicitacoes");
			super.setType(7);
			super.setLibelle("Solicitações");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,38);
			// Spans y 38 to 452 (38 + 414), ending just above BTN_Nova and BTN_Cancelar at y 456.
			super.setTailleInitiale(312,414);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(6);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),40);
			super.setStyleSelection(2960685,16107418,creerPolice_GEN("Trebuchet MS",-8.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Opens the form for a new request from plane 2.
	 */
	class GWDBTN_Nova extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_Nova");
			super.setType(4);
			super.setLibelle("NOVA SOLICITAÇÃO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,456);
			super.setTailleInitiale(150,48);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(7);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The form is cleared before the plane switch, so it never shows the last loaded
			// client. ClientesID goes back to 0, which makes the next save an insert unless a
			// client is picked in the lookup.
			fWD_limpa_Solicitacao();
			vWD_vrPlano.setValeur(3);
			GWDPContratos.ms_Project.mWD_Emprestimos.setPlan(vWD_vrPlano);
			// Focus goes to the name, the field that both the client lookup and the save check
			// first.
			WDAPIDivers.donneFocus(mWD_EDT_Nome);
		}
	}

	/**
	 * Sits beside BTN_Nova: 4 + 150 leaves a gap up to x 166, and 166 + 150 ends at 316.
	 */
	class GWDBTN_Cancelar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_Cancelar");
			super.setType(4);
			super.setLibelle("CANCELAR SOLICITAÇÃO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(166,456);
			super.setTailleInitiale(150,48);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(8);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The code treats a listeSelect result of -1 as no row selected.
			if (WDAPIListe.listeSelect(mWD_LIST_Solicitacoes).opEgal(-1))
			{
				WDAPIDialogue.info(new WDChaineA("Selecione uma solicitação na lista!").getString());
				WDAPIDivers.repriseSaisie(mWD_LIST_Solicitacoes);
			}

			// The record is changed only when dialogue 3 returns 1.
			if (WDAPIDialogue.dialogue(3).opEgal(1))
			{
				// Cleared as Exporta_Solicitacao clears a sent request: Transmitido 1, its values 0.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), fWD_id_Selecionado(mWD_LIST_Solicitacoes));
				// The record is looked up by the clientesid at the start of the selected row. The
				// fields are written only when hTrouve confirms the record was found, so a missing
				// id changes nothing in clientes_sd.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")).opEgal(true))
				{
					WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("transmitido").setValeur(1);
					WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("valor_solicitado").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("qtde_parcelas").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("valor_parcela").setValeur(0);
					// Writes the record read above back with Transmitido 1. That removes it from
					// the pending query.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
				}
				// The list is reloaded whether or not the record was found, so a cancelled request
				// drops out of it.
				fWD_lista_Solicitacoes();
			}
		}
	}

	/**
	 * Client lookup on the form. It fills LIST_Busca with clients matching the text in EDT_Nome.
	 */
	class GWDBTN_BuscaCliente extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_BuscaCliente");
			super.setType(4);
			super.setLibelle("BUSCAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,52);
			super.setTailleInitiale(76,32);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(10);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// TipoBusca is set before the list is filled, so a later selection in LIST_Busca is
			// read as a client.
			vWD_TipoBusca.setValeur(1);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_clientes"), new WDEntier(0), new WDObjet[] {mWD_EDT_Nome});
			// Unlike the plane-1 search, no focus is forced back when nothing is found.
			if (fWD_preenche_Lista(mWD_LIST_Busca, new WDChaineA("qry_clientes"), new WDChaineA("clientesid"), new WDChaineA("nome")).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Nenhum cliente encontrado!").getString());
			}
		}
	}

	/**
	 * City lookup. It fills LIST_Busca with the cities matching the typed text within the typed
	 * UF.
	 */
	class GWDBTN_BuscaCidade extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_BuscaCidade");
			super.setType(4);
			super.setLibelle("BUSCAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,282);
			super.setTailleInitiale(76,32);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(20);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The UF is demanded because it is the second parameter of qry_cidades.
			if (mWD_EDT_UF.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Informe a UF!").getString());
				WDAPIDivers.repriseSaisie(mWD_EDT_UF);
			}

			vWD_TipoBusca.setValeur(2);
			// qry_cidades gets the typed city text and the UF in upper case, so "sp" is passed as
			// "SP". BTN_Gravar stores uf the same way.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_cidades"), new WDEntier(0), new WDObjet[] {mWD_EDT_Cidade, WDAPIChaine.majuscule(mWD_EDT_UF)});
			if (fWD_preenche_Lista(mWD_LIST_Busca, new WDChaineA("qry_cidades"), new WDChaineA("cidadesid"), new WDChaineA("cidade")).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Nenhuma cidade encontrada!").getString());
			}
		}
	}

	/**
	 * Neighbourhood lookup. It fills LIST_Busca with the neighbourhoods of the chosen city that
	 * match the typed text.
	 */
	class GWDBTN_BuscaBairro extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_BuscaBairro");
			super.setType(4);
			super.setLibelle("BUSCAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,328);
			super.setTailleInitiale(76,32);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(22);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// CidadesID 0 means no city chosen yet. It is the state after fWD_limpa_Solicitacao
			// and after loading a client whose cidadesid is 0.
			if (vWD_CidadesID.opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Escolha a cidade primeiro!").getString());
				WDAPIDivers.repriseSaisie(mWD_EDT_Cidade);
			}

			vWD_TipoBusca.setValeur(3);
			// qry_bairros is limited to the chosen city's id. That is why choosing a new city in
			// LIST_Busca resets the neighbourhood.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_bairros"), new WDEntier(0), new WDObjet[] {mWD_EDT_Bairro, vWD_CidadesID});
			if (fWD_preenche_Lista(mWD_LIST_Busca, new WDChaineA("qry_bairros"), new WDChaineA("bairrosid"), new WDChaineA("bairrosnome")).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Nenhum bairro encontrado!").getString());
			}
		}
	}

	/**
	 * Shared lookup list on plane 3, placed from y 362 to 410, between the neighbourhood field
	 * (which ends at 360) and the amount fields (which start at 412).
	 */
	class GWDLIST_Busca extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("LIST_Busca");
			super.setType(7);
			super.setLibelle("Busca");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,362);
			super.setTailleInitiale(312,48);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(23);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),24);
			super.setStyleSelection(2960685,16107418,creerPolice_GEN("Trebuchet MS",-8.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		public void selectionLigne()
		{
			super.selectionLigne();

			// A client fills the form; a city or a neighbourhood fills its field.
			if (vWD_TipoBusca.opEgal(1))
			{
				// The whole form, ClientesID included, is reloaded from clientes_sd, so the next
				// save updates this client instead of adding one.
				fWD_carrega_Cliente(fWD_id_Selecionado(this));
			}
			else if (vWD_TipoBusca.opEgal(2))
			{
				// The city id comes from the row's first field and the name from its second, so
				// "35 - CAMPINAS" gives 35 and "CAMPINAS".
				vWD_CidadesID.setValeur(fWD_id_Selecionado(this));
				mWD_EDT_Cidade.setValeur(WDAPIChaine.extraitChaine(get(WDAPIListe.listeSelect(this)), 2, new WDChaineA(" - ")));
				// The neighbourhood belonged to the previous city, and qry_bairros filters by
				// CidadesID, so both its id and its text are reset.
				vWD_BairrosID.setValeur(0);
				mWD_EDT_Bairro.setValeur("");
			}
			else
			{
				// Any TipoBusca other than 1 or 2 is treated as a neighbourhood row.
				vWD_BairrosID.setValeur(fWD_id_Selecionado(this));
				mWD_EDT_Bairro.setValeur(WDAPIChaine.extraitChaine(get(WDAPIListe.listeSelect(this)), 2, new WDChaineA(" - ")));
			}
			// Emptied only after the selected row has been read above. Clearing first would leave
			// no row for listeSelect to return.
			WDAPIListe.listeSupprimeTout(this);
		}
	}

	/**
	 * Save button across the full width, from y 462 to 504 (462 + 42) at the foot of plane 3.
	 */
	class GWDBTN_Gravar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setNom("BTN_Gravar");
			super.setType(4);
			super.setLibelle("GRAVAR SOLICITAÇÃO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,462);
			super.setTailleInitiale(312,42);
			super.setPlan(3);
			super.setVisibleInitial(true);
			super.setAltitude(29);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(27);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Checks the name and amount, fills the clientes_sd buffer field by field, then updates or
		 * inserts and reports the outcome.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			if (mWD_EDT_Nome.opEgal(""))
			{
				WDAPIDialogue.info(new WDChaineA("Informe o nome do cliente!").getString());
				WDAPIDivers.repriseSaisie(mWD_EDT_Nome);
			}

			// val turns the typed text into a number, so 0 and negative amounts both fail this
			// check.
			if (WDAPIChaine.val(mWD_EDT_Valor).opInfEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Informe o valor solicitado!").getString());
				WDAPIDivers.repriseSaisie(mWD_EDT_Valor);
			}

			// A client found by the lookup is updated; a new one is added and gets the next ClientesID.
			if (vWD_ClientesID.opSup(0))
			{
				// Reads the existing record into the buffer, so the assignments below overwrite
				// its values and hModifie saves it in place.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), vWD_ClientesID);
			}
			else
			{
				// hRaz resets the buffer, so no value of a record read earlier, for example by
				// fWD_carrega_Cliente or a cancel, carries into the new record.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
			}

			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("nome").setValeur(mWD_EDT_Nome);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("rg").setValeur(mWD_EDT_RG);
			// More than 11 digits is a CNPJ.
			if (WDAPIChaine.taille(WDAPIChaine.remplace(WDAPIChaine.remplace(WDAPIChaine.remplace(mWD_EDT_CPF, new WDChaineA("."), new WDChaineA("")), new WDChaineA("-"), new WDChaineA("")), new WDChaineA("/"), new WDChaineA(""))).opSup(11))
			{
				// Dots, dashes and slashes are removed only for the length test. "123.456.789-09"
				// leaves 11 characters and is kept as a CPF, while "12.345.678/0001-95" leaves 14
				// and goes to cnpj. The stored value is the text as typed.
				WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cnpj").setValeur(mWD_EDT_CPF);
				// The unused document field is emptied. fWD_carrega_Cliente shows cnpj when cpf is
				// empty, so this lets it read back the right one.
				WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cpf").setValeur("");
			}
			else
			{
				WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cpf").setValeur(mWD_EDT_CPF);
				WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cnpj").setValeur("");
			}
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("telefone").setValeur(mWD_EDT_Telefone);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("contato_referencia").setValeur(mWD_EDT_Contato);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("endereco").setValeur(mWD_EDT_Endereco);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("nro").setValeur(mWD_EDT_Nro);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("complemento").setValeur(mWD_EDT_Complemento);
			// Upper-cased, as the city lookup passes it.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("uf").setValeur(WDAPIChaine.majuscule(mWD_EDT_UF));
			// The ids come from the lookups. The typed city and neighbourhood text is never
			// written to clientes_sd.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cidadesid").setValeur(vWD_CidadesID);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("bairrosid").setValeur(vWD_BairrosID);
			// All three amounts are stored as numbers through val. Only Valor was checked above.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("valor_solicitado").setValeur(WDAPIChaine.val(mWD_EDT_Valor));
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("qtde_parcelas").setValeur(WDAPIChaine.val(mWD_EDT_Qtde));
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("valor_parcela").setValeur(WDAPIChaine.val(mWD_EDT_Valor_Parcela));
			// The date and time of this save. A later save of the same client replaces them.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("data_solicitacao").setValeur(WDAPIDate.dateSys());
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("hora_solicitacao").setValeur(WDAPIDate.heureSys());
			// Location and employee come from project-level variables, which this window only
			// reads.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("latitude").setValeur(GWDPContratos.ms_Project.vWD_VRLatitude);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("longitude").setValeur(GWDPContratos.ms_Project.vWD_VRLongitude);
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("funcionariosid").setValeur(GWDPContratos.ms_Project.vWD_vrCodFuncionario);
			// Transmitido 0 marks the request as pending, so it shows in fWD_lista_Solicitacoes.
			// It also undoes an earlier cancel of the same client, since the request lives on the
			// client's record.
			WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("transmitido").setValeur(0);

			// Holds the boolean result of the write, tested below.
			WDObjet vWD_Gravou = new WDBooleen();
			// The same ClientesID test as above chooses between update and insert, so the write
			// always matches how the buffer was prepared.
			if (vWD_ClientesID.opSup(0))
			{
				vWD_Gravou.setValeur(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")));
			}
			else
			{
				vWD_Gravou.setValeur(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd")));
			}
			// On success, the window returns to plane 2 with a freshly loaded list. On failure,
			// the form stays filled so the user can try again.
			if (vWD_Gravou.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Solicitação gravada com sucesso!").getString());
				vWD_vrPlano.setValeur(2);
				GWDPContratos.ms_Project.mWD_Emprestimos.setPlan(vWD_vrPlano);
				fWD_lista_Solicitacoes();
			}
			else
			{
				WDAPIDialogue.info(new WDChaineA("Não foi possível gravar a solicitação!").getString());
			}
		}
	}

	/**
	 * Search text for BTN_Buscar. It sits on plane 1 at 4,38, the spot EDT_Nome takes on plane 3.
	 */
	class GWDEDT_Busca extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Busca");
			super.setType(20001);
			super.setLibelle("NOME DO CLIENTE");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,38);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(2);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Nome extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			// Each form field is 46 high, a 14-pixel label over a 32-pixel entry. That is also the
			// step between the rows at y 38, 84, 130, 176, 222, 268 and 314.
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Nome");
			super.setType(20001);
			super.setLibelle("NOME");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,38);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(9);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Two-column row: fields 154 wide at x 4 and x 162, since 4 + 154 + 4 = 162 and 162 + 154 =
	 * 316.
	 */
	class GWDEDT_RG extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,154,14);
			super.setRectCompPrincipal(0,14,154,32);
			super.setNom("EDT_RG");
			super.setType(20001);
			super.setLibelle("RG");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,84);
			super.setTailleInitiale(154,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(11);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * One field takes either a CPF or a CNPJ. BTN_Gravar chooses the stored column by digit count,
	 * and fWD_carrega_Cliente puts whichever one is filled back here.
	 */
	class GWDEDT_CPF extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,154,14);
			super.setRectCompPrincipal(0,14,154,32);
			super.setNom("EDT_CPF");
			super.setType(20001);
			super.setLibelle("CPF / CNPJ");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(162,84);
			super.setTailleInitiale(154,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(12);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Telefone extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,154,14);
			super.setRectCompPrincipal(0,14,154,32);
			super.setNom("EDT_Telefone");
			super.setType(20001);
			super.setLibelle("TELEFONE");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,130);
			super.setTailleInitiale(154,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(13);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Contato extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,154,14);
			super.setRectCompPrincipal(0,14,154,32);
			super.setNom("EDT_Contato");
			super.setType(20001);
			super.setLibelle("CONTATO REFERÊNCIA");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(162,130);
			super.setTailleInitiale(154,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(14);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Endereco extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Endereco");
			super.setType(20001);
			super.setLibelle("ENDEREÇO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,176);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(15);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * A 76-wide column at x 240, beside a 232-wide field (4 + 232 + 4 = 240). It lines up with the
	 * BUSCAR buttons.
	 */
	class GWDEDT_Nro extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,76,14);
			super.setRectCompPrincipal(0,14,76,32);
			super.setNom("EDT_Nro");
			super.setType(20001);
			super.setLibelle("Nº");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,176);
			super.setTailleInitiale(76,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(16);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Complemento extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Complemento");
			super.setType(20001);
			super.setLibelle("COMPLEMENTO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,222);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(17);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Read upper-cased both by the city lookup and by the save.
	 */
	class GWDEDT_UF extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,76,14);
			super.setRectCompPrincipal(0,14,76,32);
			super.setNom("EDT_UF");
			super.setType(20001);
			super.setLibelle("UF");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(240,222);
			super.setTailleInitiale(76,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(18);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Holds the search text for qry_cidades and, after a pick in LIST_Busca, the chosen name. Only
	 * CidadesID is saved.
	 */
	class GWDEDT_Cidade extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Cidade");
			super.setType(20001);
			super.setLibelle("CIDADE");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,268);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(19);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Holds the search text for qry_bairros and, after a pick, the chosen name. Only BairrosID is
	 * saved.
	 */
	class GWDEDT_Bairro extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,232,14);
			super.setRectCompPrincipal(0,14,232,32);
			super.setNom("EDT_Bairro");
			super.setType(20001);
			super.setLibelle("BAIRRO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,314);
			super.setTailleInitiale(232,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("");
			super.setNumTab(21);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(false);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Three-column row at y 412: widths 100, 102 and 102 at x 4, 108 and 214, ending at 316. A
	 * zero shows as blank, with the hint 0,00 in its place.
	 */
	class GWDEDT_Valor extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,100,14);
			super.setRectCompPrincipal(0,14,100,32);
			super.setNom("EDT_Valor");
			super.setType(20001);
			super.setLibelle("VLR SOLICITADO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,412);
			super.setTailleInitiale(100,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("0,00");
			super.setNumTab(24);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Number of installments, stored through val without its own check.
	 */
	class GWDEDT_Qtde extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,102,14);
			super.setRectCompPrincipal(0,14,102,32);
			super.setNom("EDT_Qtde");
			super.setType(20001);
			super.setLibelle("QTDE PARCELAS");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(108,412);
			super.setTailleInitiale(102,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("0");
			super.setNumTab(25);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Installment amount, stored through val without its own check.
	 */
	class GWDEDT_Valor_Parcela extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFEmprestimos.this.getWDFenetreThis());
			super.setRectLibelle(0,0,102,14);
			super.setRectCompPrincipal(0,14,102,32);
			super.setNom("EDT_Valor_Parcela");
			super.setType(20001);
			super.setLibelle("VLR PARCELA");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(214,412);
			super.setTailleInitiale(102,46);
			super.setValeurInitiale("");
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setIndication("0,00");
			super.setNumTab(26);
			super.setClavierEnSaisie(true);
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-7.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Fills the list with the rows of the query just run, as "<id> - <name>".
	 *
	 * @return how many rows
	 */
	public WDObjet fWD_preenche_Lista(WDObjet vWD_Lista, WDObjet vWD_Requete, WDObjet vWD_ID, WDObjet vWD_Nome)
	{
		// The local-procedure frame opened here is closed in the outer finally on every exit,
		// including the return below.
		initExecProcLocale("Preenche_Lista");
		try
		{
			// The list is emptied first, so a query with no rows leaves it empty instead of
			// showing the previous lookup's results.
			WDAPIListe.listeSupprimeTout(vWD_Lista);
			IWDParcours parcours1 = null;
			try
			{
				// The names arrive as strings. The caller must already have run the query with its
				// parameters, as every caller does just before this call.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(vWD_Requete.getString()), null, true);
				while (parcours1.testParcours())
				{
					// Starts from an empty string so each item is appended as text, giving "5 -
					// CENTRO" for bairrosid 5. fWD_id_Selecionado relies on the id coming first.
					WDAPIListe.listeAjoute(vWD_Lista, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent(vWD_Requete.getString()).getRubriqueSansCasseNiAccent(vWD_ID.getString())).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent(vWD_Requete.getString()).getRubriqueSansCasseNiAccent(vWD_Nome.getString())));
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}
			// The count comes from hNbEnr on the query, not from the loop. Callers only compare it
			// with 0.
			return WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent(vWD_Requete.getString()));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The id the selected row of the list starts with.
	 */
	public WDObjet fWD_id_Selecionado(WDObjet vWD_Lista)
	{
		initExecProcLocale("Id_Selecionado");
		try
		{
			// Takes the first " - "-separated piece of the selected row and turns it into a number
			// with val, so "42 - CENTRO" gives 42. It works for every list whose rows begin with
			// an id.
			return WDAPIChaine.val(WDAPIChaine.extraitChaine(((WDListe) vWD_Lista).get(WDAPIListe.listeSelect((WDListe) vWD_Lista)), 1, new WDChaineA(" - ")));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The pending requests: QRY_Solicitacoes with Transmitido 0, as Enviar reads them.
	 */
	public void fWD_lista_Solicitacoes()
	{
		initExecProcLocale("Lista_Solicitacoes");
		try
		{
			WDAPIListe.listeSupprimeTout(mWD_LIST_Solicitacoes);
			// The one parameter 0 picks the requests not yet transmitted. BTN_Cancelar sets 1 and
			// BTN_Gravar sets 0 on that field, which is how rows leave and enter this list.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), new WDEntier(0), new WDObjet[] {new WDEntier(0)});
			IWDParcours parcours1 = null;
			try
			{
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), null, true);
				while (parcours1.testParcours())
				{
					// The row begins with clientesid, which BTN_Cancelar uses to find the
					// clientes_sd record. The request values live on the client's record, so each
					// client has at most one request at a time.
					WDAPIListe.listeAjoute(mWD_LIST_Solicitacoes, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("clientesid")).opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("nome"))
							.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("enderecocompleto")).opPlus(" - R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("valor_solicitado")));
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * An empty request form: a new client until one is chosen in the lookup.
	 */
	public void fWD_limpa_Solicitacao()
	{
		initExecProcLocale("Limpa_Solicitacao");
		try
		{
			// Text fields and the three ids are reset together, so the form and the ids that
			// BTN_Gravar saves cannot disagree.
			mWD_EDT_Nome.setValeur("");
			mWD_EDT_RG.setValeur("");
			mWD_EDT_CPF.setValeur("");
			mWD_EDT_Telefone.setValeur("");
			mWD_EDT_Contato.setValeur("");
			mWD_EDT_Endereco.setValeur("");
			mWD_EDT_Nro.setValeur("");
			mWD_EDT_Complemento.setValeur("");
			mWD_EDT_UF.setValeur("");
			mWD_EDT_Cidade.setValeur("");
			mWD_EDT_Bairro.setValeur("");
			mWD_EDT_Valor.setValeur("");
			mWD_EDT_Qtde.setValeur("");
			mWD_EDT_Valor_Parcela.setValeur("");
			// ClientesID 0 makes the next save an insert.
			vWD_ClientesID.setValeur(0);
			vWD_CidadesID.setValeur(0);
			vWD_BairrosID.setValeur(0);
			// Old lookup rows are removed too, so a row from an earlier lookup cannot be picked
			// into the new form.
			WDAPIListe.listeSupprimeTout(mWD_LIST_Busca);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * The client's data into the request form, with the names of his city and neighbourhood.
	 */
	public void fWD_carrega_Cliente(WDObjet vWD_ID)
	{
		initExecProcLocale("Carrega_Cliente");
		try
		{
			// ClientesID is set before the read, so the later save updates this same record.
			vWD_ClientesID.setValeur(vWD_ID);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), vWD_ClientesID);
			mWD_EDT_Nome.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("nome"));
			mWD_EDT_RG.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("rg"));
			// A single field shows the document: cpf when it is filled, otherwise cnpj. This
			// mirrors BTN_Gravar, which empties the unused one.
			if (WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cpf").opEgal(""))
			{
				mWD_EDT_CPF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cnpj"));
			}
			else
			{
				mWD_EDT_CPF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cpf"));
			}
			mWD_EDT_Telefone.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("telefone"));
			mWD_EDT_Contato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("contato_referencia"));
			mWD_EDT_Endereco.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("endereco"));
			mWD_EDT_Nro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("nro"));
			mWD_EDT_Complemento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("complemento"));
			mWD_EDT_UF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("uf"));
			// The ids are loaded for BTN_BuscaBairro and for the save. The request amounts on the
			// form are left as typed.
			vWD_CidadesID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("cidadesid"));
			vWD_BairrosID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd").getRubriqueSansCasseNiAccent("bairrosid"));

			// Blanked before the search, so a city id with no cidades_sd record leaves the field
			// empty instead of keeping the previous client's city.
			mWD_EDT_Cidade.setValeur("");
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("cidadesid"), vWD_CidadesID);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd")).opEgal(true))
			{
				mWD_EDT_Cidade.setValeur(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd").getRubriqueSansCasseNiAccent("cidade"));
			}
			// Same for the neighbourhood: a bairrosid with no bairros_sd record leaves the field
			// empty.
			mWD_EDT_Bairro.setValeur("");
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("bairrosid"), vWD_BairrosID);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd")).opEgal(true))
			{
				mWD_EDT_Bairro.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd").getRubriqueSansCasseNiAccent("bairrosnome"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
