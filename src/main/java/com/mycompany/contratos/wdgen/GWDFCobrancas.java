/*
 * Runs a two-plane collection screen on top of the HF data API (WDAPIHF). Plane 1 lists clients
 * built from qry_monta_cobrancas, and plane 2 shows one client's contracts and installments.
 * Selecting a client row stores its code in the project-wide vrcodclientesel and calls
 * fWD_mostra_Cliente, which fills the contracts and then calls fWD_mostra_Parcelas; selecting a
 * contract does the same through vrid1contrato. Each action button first checks
 * fWD_cliente_Processado, then writes through fWD_recebe, fWD_marca_Situacao or fWD_reativa, which
 * all end in fWD_marca_Cliente before fWD_volta_Lista returns to plane 1. Several steps share the
 * current record of contratos_vencimentos_sd, so the order of search, field change and hModifie
 * matters.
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
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Collection route. Plane 1 lists the clients to visit (or, switched, the processed ones not yet
 * sent); plane 2 shows the chosen client's contracts, installments and arrears, and records a
 * receipt, "Fechado" or "Não pagou", or reactivates a processed client. What it writes is what
 * QRY_Recebimentos and Enviar pick up.
 */
public class GWDFCobrancas extends WDFenetre
{
	/**
	 * Controls built in creerChamps and configured and added in initialiserObjet. Plane 0 controls
	 * (the title and Voltar) show on both planes; the others show only on plane 1 or only on plane
	 * 2.
	 */
	public	GWDSTC_Titulo			mWD_STC_Titulo;
	public	GWDLISTA_Clientes		mWD_LISTA_Clientes;
	public	GWDBTN_Processados		mWD_BTN_Processados;
	public	GWDSTC_Cliente			mWD_STC_Cliente;
	public	GWDLISTA_Contratos		mWD_LISTA_Contratos;
	public	GWDLISTA_Parcelas		mWD_LISTA_Parcelas;
	public	GWDSTC_Atraso			mWD_STC_Atraso;
	public	GWDEDT_Valor			mWD_EDT_Valor;
	public	GWDBTN_Receber			mWD_BTN_Receber;
	public	GWDBTN_Fechado			mWD_BTN_Fechado;
	public	GWDBTN_NaoPagou			mWD_BTN_NaoPagou;
	public	GWDBTN_Reativar			mWD_BTN_Reativar;
	public	GWDBTN_Voltar			mWD_BTN_Voltar;

	/**
	 * Activity wrapper whose getFenetre returns the project's single Cobrancas window, so the
	 * activity and ms_Project.mWD_Cobrancas are the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPContratos.ms_Project.mWD_Cobrancas;
		}
	}

	/**
	 * Current plane. It comes from the open parameter, is set to 2 by fWD_mostra_Cliente and to 1
	 * by fWD_volta_Lista, and Voltar reads it to choose between going back and closing.
	 */
	public WDObjet						vWD_vrplane				=WDVarNonAllouee.ref;
	/**
	 * Changed only by BTN_Processados. fWD_monta_Lista reads it both for the query parameters and
	 * for the row filter inside its loop.
	 */
	public WDObjet						vWD_vrMostrar			=WDVarNonAllouee.ref;
	/**
	 * The five variables from here down are outputs of fWD_busca_Parcela that fWD_recebe reads.
	 * They keep their last values between calls, which is why busca_Parcela resets nAbertas and
	 * overwrites the other four at the first open installment it meets.
	 */
	public WDObjet						vWD_nAbertas			=WDVarNonAllouee.ref;
	public WDObjet						vWD_vrIDContrato		=WDVarNonAllouee.ref;
	public WDObjet						vWD_vrParcela			=WDVarNonAllouee.ref;
	/**
	 * Kept as a string. busca_Parcela picks the oldest installment by comparing each vencimento
	 * with opInf against this value.
	 */
	public WDObjet						vWD_vrVencimento		=WDVarNonAllouee.ref;
	public WDObjet						vWD_vrSaldo				=WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		// A null parameter array counts as zero parameters and so takes the error branch below.
		final int WD_ntabParamLen = ((WD_tabParam != null) ? WD_tabParam.length : 0);

		// The only parameter is the plane to open on: Principal passes 1, the list of clients.
		if (WD_ntabParamLen > 0)
		{
			vWD_vrplane = WD_tabParam[0];
		}
		else
		{
			// With no parameter, vrplane is left null and the framework's parameter error is
			// raised, reporting 0 passed against 1 expected.
			vWD_vrplane = null;
			erreurPassageParametreFenetre(WD_ntabParamLen, 1);
		}
		// Each window variable is registered with the window under its short name right after it
		// is created.
		super.ajouterVariableGlobale("vrplane",		vWD_vrplane);
		// 1: clients to visit, 0: processed clients (the list that Reativar works on).
		vWD_vrMostrar				= new WDEntier();
		// Starts at 1 on every open, so the first fill in init always shows the clients to visit.
		vWD_vrMostrar.setValeur(1);
		super.ajouterVariableGlobale("vrMostrar",		vWD_vrMostrar);
		// Busca_Parcela counts the open installments of the client here and keeps the oldest one in the three below.
		vWD_nAbertas				= new WDEntier();
		super.ajouterVariableGlobale("nAbertas",		vWD_nAbertas);
		vWD_vrIDContrato			= new WDEntier();
		super.ajouterVariableGlobale("vrIDContrato",	vWD_vrIDContrato);
		vWD_vrParcela				= new WDEntier();
		super.ajouterVariableGlobale("vrParcela",		vWD_vrParcela);
		vWD_vrVencimento			= new WDChaineA();
		super.ajouterVariableGlobale("vrVencimento",	vWD_vrVencimento);
		// Money type, like vrResto and vrPago in fWD_recebe, so splitting a receipt over
		// installments subtracts exact cent amounts.
		vWD_vrSaldo					= new WDMonetaire();
		super.ajouterVariableGlobale("vrSaldo",		vWD_vrSaldo);
	}

	public void init()
	{
		super.init();

		// Runs after super.init and after declarerGlobale has set vrplane. It shows the requested
		// plane first; the client list is filled either way, even when the window opens on plane
		// 2.
		GWDPContratos.ms_Project.mWD_Cobrancas.setPlan(vWD_vrplane);
		fWD_monta_Lista();
	}

	public void activerEcoute()	{}

	protected void creerChamps()
	{
		// Construction only. Each control is configured later in initialiserObjet, so these fields
		// exist but are not yet attached to the window.
		mWD_STC_Titulo				= new GWDSTC_Titulo();
		mWD_LISTA_Clientes			= new GWDLISTA_Clientes();
		mWD_BTN_Processados			= new GWDBTN_Processados();
		mWD_STC_Cliente				= new GWDSTC_Cliente();
		mWD_LISTA_Contratos			= new GWDLISTA_Contratos();
		mWD_LISTA_Parcelas			= new GWDLISTA_Parcelas();
		mWD_STC_Atraso				= new GWDSTC_Atraso();
		mWD_EDT_Valor				= new GWDEDT_Valor();
		mWD_BTN_Receber				= new GWDBTN_Receber();
		mWD_BTN_Fechado				= new GWDBTN_Fechado();
		mWD_BTN_NaoPagou			= new GWDBTN_NaoPagou();
		mWD_BTN_Reativar			= new GWDBTN_Reativar();
		mWD_BTN_Voltar				= new GWDBTN_Voltar();
	}

	public void initialiserObjet()
	{
		super.setNom("Cobrancas");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16250871);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,508);
		super.setTitre("Cobranças");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Bg_ActivVISTA.gif",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);

		// The window's own activerEcoute is empty; each control's activerEcoute turns on its own
		// selection or click listener.
		activerEcoute();
		// Each control is configured first and then added to the window under its name.
		mWD_STC_Titulo.initialiserObjet();
		super.ajouter("STC_Titulo",mWD_STC_Titulo);
		mWD_LISTA_Clientes.initialiserObjet();
		super.ajouter("LISTA_Clientes",mWD_LISTA_Clientes);
		mWD_BTN_Processados.initialiserObjet();
		super.ajouter("BTN_Processados",mWD_BTN_Processados);
		mWD_STC_Cliente.initialiserObjet();
		super.ajouter("STC_Cliente",mWD_STC_Cliente);
		mWD_LISTA_Contratos.initialiserObjet();
		super.ajouter("LISTA_Contratos",mWD_LISTA_Contratos);
		mWD_LISTA_Parcelas.initialiserObjet();
		super.ajouter("LISTA_Parcelas",mWD_LISTA_Parcelas);
		mWD_STC_Atraso.initialiserObjet();
		super.ajouter("STC_Atraso",mWD_STC_Atraso);
		mWD_EDT_Valor.initialiserObjet();
		super.ajouter("EDT_Valor",mWD_EDT_Valor);
		mWD_BTN_Receber.initialiserObjet();
		super.ajouter("BTN_Receber",mWD_BTN_Receber);
		mWD_BTN_Fechado.initialiserObjet();
		super.ajouter("BTN_Fechado",mWD_BTN_Fechado);
		mWD_BTN_NaoPagou.initialiserObjet();
		super.ajouter("BTN_NaoPagou",mWD_BTN_NaoPagou);
		mWD_BTN_Reativar.initialiserObjet();
		super.ajouter("BTN_Reativar",mWD_BTN_Reativar);
		mWD_BTN_Voltar.initialiserObjet();
		super.ajouter("BTN_Voltar",mWD_BTN_Voltar);

		// Called last, after every control has been added.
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

	/**
	 * Opened maximised and without a title bar; STC_Titulo takes the title's place and carries the
	 * row count written by fWD_monta_Lista.
	 */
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

	class GWDSTC_Titulo extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("STC_Titulo");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("COBRANÇAS");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,36);
			// Plane 0 keeps the title, and the count in it, on screen while a client is open on
			// plane 2.
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("Trebuchet MS",-10.000000,1),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLISTA_Clientes extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("LISTA_Clientes");
			super.setType(7);
			super.setLibelle("Clientes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,42);
			super.setTailleInitiale(312,408);
			super.setValeurInitiale("");
			// Plane 1: the list hides once fWD_mostra_Cliente switches to plane 2.
			super.setPlan(1);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(-159383552,creerPolice_GEN("Trebuchet MS",-13.000000,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-9.000000,0),40);
			super.setStyleSelection(16777215,16107418,creerPolice_GEN("Trebuchet MS",-9.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Only selection is listened to; selecting a row is what opens a client.
			super.activerEcouteurSelection();
		}

		public void selectionLigne()
		{
			super.selectionLigne();

			// Each row starts with the client's code: "12 - NAME - ADDRESS - ..."
			GWDPContratos.ms_Project.vWD_vrcodclientesel.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(this.get(WDAPIListe.listeSelect(this)),1,new WDChaineA(" - "))));
			// fWD_mostra_Cliente reads the code just stored. That number is the clientesid every
			// later search and write uses, so a row whose first piece is not numeric gives a code
			// that matches no client.
			fWD_mostra_Cliente();
		}
	}

	class GWDBTN_Processados extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_Processados");
			super.setType(4);
			super.setLibelle("PROCESSADOS");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,456);
			super.setTailleInitiale(150,48);
			// On plane 1 only, so the list mode cannot change while a client is open.
			super.setPlan(1);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\MARCARGREEN.PNG",0,2);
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

			// Switches between the clients to visit and the processed ones.
			if (vWD_vrMostrar.opEgal(1))
			{
				vWD_vrMostrar.setValeur(0);
				// The caption names the list that the next press will show: "A VISITAR" while
				// processed clients are listed, "PROCESSADOS" otherwise.
				mWD_BTN_Processados.setLibelle(new WDChaineA("A VISITAR").getString());
			}
			else
			{
				vWD_vrMostrar.setValeur(1);
				mWD_BTN_Processados.setLibelle(new WDChaineA("PROCESSADOS").getString());
			}
			// Rebuilt at once so the title, the caption and the rows all agree with the new
			// vrMostrar.
			fWD_monta_Lista();
		}
	}

	class GWDSTC_Cliente extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("STC_Cliente");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			// Same position as LISTA_Clientes. The two never show together because the list is on
			// plane 1 and this label is on plane 2.
			super.setPositionInitiale(4,42);
			super.setTailleInitiale(312,72);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,-1,creerPolice_GEN("Trebuchet MS",-8.000000,0),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLISTA_Contratos extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("LISTA_Contratos");
			super.setType(7);
			super.setLibelle("Contratos");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,118);
			super.setTailleInitiale(312,76);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(3);
			super.setModeSelection(1);
			super.setModeAscenseur(1,1);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3,14737632,6316128,16777215,4,4,1,1));
			super.setStyleElement(2960685,-243269632,creerPolice_GEN("Trebuchet MS",-8.000000,0),30);
			super.setStyleSelection(16777215,16107418,creerPolice_GEN("Trebuchet MS",-8.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Selecting a contract row is the only way to show another contract's installments
			// after fWD_mostra_Cliente has picked the first.
			super.activerEcouteurSelection();
		}

		public void selectionLigne()
		{
			super.selectionLigne();

			// Each row starts with the contract's number.
			GWDPContratos.ms_Project.vWD_vrid1contrato.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(this.get(WDAPIListe.listeSelect(this)),1,new WDChaineA(" - "))));
			// Only the installments and the arrears line are refilled; the client header and the
			// contract list stay as they are.
			fWD_mostra_Parcelas();
		}
	}

	class GWDLISTA_Parcelas extends WDListe
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("LISTA_Parcelas");
			super.setType(7);
			super.setLibelle("Parcelas");
			super.setMenuContextuelSysteme();
			super.setNote("");
			// Not navigable and with no listener, so the installment list is display only; nothing
			// reads a selection from it.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,198);
			super.setTailleInitiale(312,130);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setVisibleInitial(true);
			super.setAltitude(6);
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

	class GWDSTC_Atraso extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("STC_Atraso");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(4,332);
			super.setTailleInitiale(312,24);
			// On plane 2. fWD_mostra_Parcelas writes the arrears line here each time it runs.
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(255,-1,creerPolice_GEN("Trebuchet MS",-8.000000,1),3);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDEDT_Valor extends WDChampSaisieSimple
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setRectLibelle(0,0,150,20);
			super.setRectCompPrincipal(0,20,150,34);
			super.setNom("EDT_Valor");
			super.setType(20001);
			super.setLibelle("VALOR RECEBIDO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,360);
			super.setTailleInitiale(150,54);
			super.setValeurInitiale("");
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			// Hint text, shown while the field is empty.
			super.setIndication("0,00");
			super.setNumTab(4);
			super.setClavierEnSaisie(true);
			// A zero value shows as blank, so the hint appears again after fWD_mostra_Cliente
			// clears the field.
			super.setMiseABlancSiZero(true);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2960685,creerPolice_GEN("Trebuchet MS",-8.000000,1),0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
					new int[] {1,4,1,4,0,4,1,4,1},new int[] {2,2,2,2},16777215,1,5));
			super.setStyleSaisie(2960685,creerPolice_GEN("Trebuchet MS",-11.000000,0));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_Receber extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_Receber");
			super.setType(4);
			super.setLibelle("RECEBER");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(160,370);
			super.setTailleInitiale(156,44);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(5);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\MONEY.PNG",0,2);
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

			// Every writing button refuses a client whose collection row is already processado;
			// only Reativar can open it again.
			if (fWD_cliente_Processado().opEgal(1))
			{
				WDAPIDialogue.info(new WDChaineA("Cobrança já processada!").getString(),new String[]{new WDChaineA("Reative para alterar.").getString()});
				return;
			}

			// "150,50" and "150.50" both read as 150.5
			GWDPContratos.ms_Project.vWD_vrpegavalor.setValeur(WDAPIChaine.val(mWD_EDT_Valor));
			// Zero, blank and negative input all fall here, since val of a blank field is 0.
			if (GWDPContratos.ms_Project.vWD_vrpegavalor.opInfEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Informe o valor recebido!").getString());
				// Puts the focus back on EDT_Valor so the amount can be typed again.
				WDAPIDivers.repriseSaisie(mWD_EDT_Valor);
			}

			// fWD_recebe also sets the project-wide vrtotal to the amount it actually spread,
			// which the message below shows; a result of 0 means nothing was written.
			if (fWD_recebe(GWDPContratos.ms_Project.vWD_vrpegavalor).opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Não há parcelas em aberto para este cliente!").getString());
			}
			else
			{
				WDAPIDialogue.info(new WDChaineA("RECEBIMENTO REGISTRADO").getString(),new String[]{new WDChaineA("VALOR: R$ ").opPlus(GWDPContratos.ms_Project.vWD_vrtotal).getString()});
				// Back to plane 1. The client is now processado with Mostrar 0, so he leaves the
				// visiting list and appears in the processed one.
				fWD_volta_Lista();
			}
		}
	}

	class GWDBTN_Fechado extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_Fechado");
			super.setType(4);
			super.setLibelle("FECHADO");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(4,420);
			super.setTailleInitiale(100,32);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(6);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\FECHADO.PNG",0,2);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Trebuchet MS",-7.000000,1));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-159383552,8947848,13850630,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Click listener only; the guard and the confirmation are both inside
			// clicSurBoutonGauche.
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			if (fWD_cliente_Processado().opEgal(1))
			{
				WDAPIDialogue.info(new WDChaineA("Cobrança já processada!").getString(),new String[]{new WDChaineA("Reative para alterar.").getString()});
				return;
			}

			// Dialogue 1: "Deseja marcar como fechado o Cliente ?"
			if (WDAPIDialogue.dialogue(1).opEgal(1))
			{
				// Reached only when the answer is 1. Any other answer writes nothing and leaves
				// plane 2 shown. The flags are Fechado 1 and NaoPg 0.
				fWD_marca_Situacao(new WDEntier(1),new WDEntier(0));
				// The list is rebuilt after the write, so the closed client drops out of the
				// visiting list.
				fWD_volta_Lista();
			}
		}
	}

	class GWDBTN_NaoPagou extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_NaoPagou");
			super.setType(4);
			super.setLibelle("NÃO PAGOU");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(110,420);
			super.setTailleInitiale(100,32);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(7);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\NAO PAGOU.PNG",0,2);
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

			if (fWD_cliente_Processado().opEgal(1))
			{
				WDAPIDialogue.info(new WDChaineA("Cobrança já processada!").getString(),new String[]{new WDChaineA("Reative para alterar.").getString()});
				return;
			}

			// Unlike Fechado there is no confirmation: the click writes at once, with Fechado 0
			// and NaoPg 1.
			fWD_marca_Situacao(new WDEntier(0),new WDEntier(1));
			fWD_volta_Lista();
		}
	}

	class GWDBTN_Reativar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_Reativar");
			super.setType(4);
			super.setLibelle("REATIVAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(216,420);
			super.setTailleInitiale(100,32);
			super.setPlan(2);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(4,1000,1000,1000,1000);
			super.setNumTab(8);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\REFRESH.PNG",0,2);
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
			// Holds the answer of whichever of the two dialogues is shown.
			WDObjet vWD_Resposta = new WDEntier();

			// The reverse of the other buttons' guard: only a client whose collection row is
			// processado can be reactivated, and a client with no row is refused.
			if (fWD_cliente_Processado().opEgal(0))
			{
				WDAPIDialogue.info(new WDChaineA("Esta cobrança não foi processada!").getString());
				return;
			}

			// Dialogue 2 when receipts would be cancelled, else dialogue 0.
			if (fWD_conta_Recebimentos().opSup(0))
			{
				vWD_Resposta.setValeur(WDAPIDialogue.dialogue(2));
			}
			else
			{
				vWD_Resposta.setValeur(WDAPIDialogue.dialogue(0));
			}

			// Both dialogues take answer 1 as confirmation; any other answer leaves everything
			// unchanged.
			if (vWD_Resposta.opEgal(1))
			{
				// fWD_reativa runs before fWD_volta_Lista, so the rebuilt list, still in the
				// current vrMostrar mode, already reflects the reactivation.
				fWD_reativa();
				fWD_volta_Lista();
			}
		}
	}

	class GWDBTN_Voltar extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFCobrancas.this.getWDFenetreThis());
			super.setNom("BTN_Voltar");
			super.setType(4);
			super.setLibelle("VOLTAR");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(166,456);
			super.setTailleInitiale(150,48);
			// Plane 0, so Voltar is available on both planes.
			super.setPlan(0);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setNumTab(9);
			super.setTypeBouton(0);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\RETURN1.PNG",0,2);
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

			// From a client back to the list; from the list back to Principal.
			if (vWD_vrplane.opEgal(2))
			{
				fWD_volta_Lista();
			}
			else
			{
				WDAPIFenetre.ferme();
			}
		}
	}

	/**
	 * Fills the list: the clients to visit (QRY_Monta_cobrancas: Mostrar 1, Erro 0, total due above
	 * 0, the supervisor's days filter, none when it is "T") or the processed clients not yet sent.
	 */
	public void fWD_monta_Lista()
	{
		// Every local procedure here is bracketed by initExecProcLocale and finExecProcLocale; the
		// finally makes sure the end call runs even if a read throws.
		initExecProcLocale("Monta_Lista");
		try
		{
			WDObjet vWD_nQtde = new WDEntier();
			// Stays NULL unless a day limit applies. As with the other NULL parameters below, the
			// query then leaves that condition out.
			WDObjet vWD_vrDias = WDObjet.NULL;

			// Emptied first, so a refill never appends to old rows.
			WDAPIListe.listeSupprimeTout(mWD_LISTA_Clientes);

			if (vWD_vrMostrar.opEgal(1))
			{
				// The supervisor setting is text: "T" means no day limit, and any other value goes
				// through val, e.g. "30" becomes 30.
				if (GWDPContratos.ms_Project.vWD_vrDiasSupervisor.opDiff("T"))
				{
					vWD_vrDias = WDAPIChaine.val(GWDPContratos.ms_Project.vWD_vrDiasSupervisor);
				}
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"), new WDEntier(0),
						new WDObjet[]{new WDEntier(1), new WDEntier(0), new WDEntier(0), WDObjet.NULL, vWD_vrDias});
			}
			else
			{
				// The processed mode passes Mostrar 0 and NULL for every other parameter, so the
				// Erro, total and day conditions are left out.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"), new WDEntier(0),
						new WDObjet[]{new WDEntier(0), WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL});
			}

			IWDParcours parcours1 = null;
			try
			{
				// pourTout walks the query result from its first row, and the finally ends the
				// walk even when building a row fails.
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"), null, true);
				while (parcours1.testParcours())
				{
					// The non-short-circuit | still evaluates both sides. In visiting mode every
					// row passes; in processed mode only rows whose processado field is 1 are
					// added.
					if (vWD_vrMostrar.opEgal(1) | WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("processado").opEgal(1))
					{
						// Each row starts with clientesid followed by " - ", so
						// LISTA_Clientes.selectionLigne can read the code back. A name or address
						// that contains " - " does not disturb this, because only the first piece
						// is read.
						WDAPIListe.listeAjoute(mWD_LISTA_Clientes, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("clientesid"))
								.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("nome"))
								.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("endereco_nro"))
								.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("bairro"))
								.opPlus(" - R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_monta_cobrancas").getRubriqueSansCasseNiAccent("total_vencidas_cl")));
						// Counts rows added, not rows read, so the title always matches what is
						// listed.
						vWD_nQtde.setValeur(vWD_nQtde.opPlus(1));
					}
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}

			if (vWD_vrMostrar.opEgal(1))
			{
				// E.g. seven rows added give the title "A VISITAR: 7".
				mWD_STC_Titulo.setValeur(new WDChaineA("A VISITAR: ").opPlus(vWD_nQtde));
			}
			else
			{
				mWD_STC_Titulo.setValeur(new WDChaineA("PROCESSADOS: ").opPlus(vWD_nQtde));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Shows the chosen client (vrcodclientesel) and his contracts on plane 2, the first contract's
	 * installments below them.
	 */
	public void fWD_mostra_Cliente()
	{
		initExecProcLocale("Mostra_Cliente");
		try
		{
			// Positions clientes_cobrancas on the first row with this clientesid; the header below
			// is read from that record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			// Pieces are joined with CR LF into four lines: name; street and complement; district
			// and city; then both phone numbers after "FONE: ".
			mWD_STC_Cliente.setValeur(new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("nome"))
					.opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("endereco_nro"))
					.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("complemento"))
					.opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("bairro"))
					.opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("cidade"))
					.opPlus("\r\nFONE: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("telefone"))
					.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("celular")));

			WDAPIListe.listeSupprimeTout(mWD_LISTA_Contratos);
			// Cleared so the loop can take the first contract's id. It stays 0 for a client with
			// no contract, and fWD_mostra_Parcelas then queries contract 0.
			GWDPContratos.ms_Project.vWD_vrid1contrato.setValeur(0);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_contratos"), new WDEntier(0), new WDObjet[]{GWDPContratos.ms_Project.vWD_vrcodclientesel});

			IWDParcours parcours1 = null;
			try
			{
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_contratos"), null, true);
				while (parcours1.testParcours())
				{
					// Only the first row read sets it, so the installments shown at first belong
					// to the first contract in query order.
					if (GWDPContratos.ms_Project.vWD_vrid1contrato.opEgal(0))
					{
						GWDPContratos.ms_Project.vWD_vrid1contrato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("idcontratos"));
					}
					// Each row starts with idcontratos so LISTA_Contratos.selectionLigne can read
					// it back; the date is shown as DD/MM/YYYY.
					WDAPIListe.listeAjoute(mWD_LISTA_Contratos, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("idcontratos"))
							.opPlus(" - ATÉ ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("data"), new WDChaineA("DD/MM/YYYY").getString()))
							.opPlus(" - TOTAL R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_contratos").getRubriqueSansCasseNiAccent("valor_aberto")));
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}

			// Must come after the loop, which is what sets vrid1contrato.
			fWD_mostra_Parcelas();
			// Clears any amount left from a previous client.
			mWD_EDT_Valor.setValeur("");
			// The plane is switched last, after every plane-2 control is filled.
			vWD_vrplane.setValeur(2);
			GWDPContratos.ms_Project.mWD_Cobrancas.setPlan(vWD_vrplane);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Lists the installments of the chosen contract (vrid1contrato) and what of it is overdue today.
	 */
	public void fWD_mostra_Parcelas()
	{
		initExecProcLocale("Mostra_Parcelas");
		try
		{
			WDObjet vWD_sSituacao = new WDChaineA();

			WDAPIListe.listeSupprimeTout(mWD_LISTA_Parcelas);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_parcelas"), new WDEntier(0), new WDObjet[]{GWDPContratos.ms_Project.vWD_vrid1contrato});

			IWDParcours parcours1 = null;
			try
			{
				parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_parcelas"), null, true);
				while (parcours1.testParcours())
				{
					// Reset on every row so a status never carries over to the next installment.
					vWD_sSituacao.setValeur("");
					// Statuses are tested in this order and only the first true one shows: PAGA,
					// then FECHADO, then NÃO PAGOU, then a partial receipt. E.g. quitado 0,
					// fechado 0, naopg 0 and valor_recebido 50 give " - RECEBIDO R$ 50".
					if (WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("quitado").opEgal(1))
					{
						vWD_sSituacao.setValeur(" - PAGA");
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("fechado").opEgal(1))
					{
						vWD_sSituacao.setValeur(" - FECHADO");
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("naopg").opEgal(1))
					{
						vWD_sSituacao.setValeur(" - NÃO PAGOU");
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("valor_recebido").opSup(0))
					{
						vWD_sSituacao.setValeur(new WDChaineA(" - RECEBIDO R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("valor_recebido")));
					}
					// Row: installment number, due date as DD/MM/YYYY, open balance, then the
					// status suffix built above.
					WDAPIListe.listeAjoute(mWD_LISTA_Parcelas, new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("parcela_nro"))
							.opPlus(" - ").opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("vencimento"), new WDChaineA("DD/MM/YYYY").getString()))
							.opPlus(" - R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_parcelas").getRubriqueSansCasseNiAccent("saldo_aberto"))
							.opPlus(vWD_sSituacao));
				}
			}
			finally
			{
				if (parcours1 != null)
				{
					parcours1.finParcours();
				}
			}

			// QRY_Atrasos: count of the contract's installments due up to today (paid ones included) and their open balance
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_atrasos"), new WDEntier(0),
					new WDObjet[]{GWDPContratos.ms_Project.vWD_vrid1contrato, WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("YYYYMMDD").getString())});
			// The arrears query is read with hLitPremier, and its valor and qtde_parc are taken
			// from that first row.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_atrasos"));
			// A zero open balance shows "SEM PARCELAS EM ATRASO" even when qtde_parc is above 0,
			// because overdue installments that are already paid are counted too.
			if (WDAPIHF.getFichierSansCasseNiAccent("qry_atrasos").getRubriqueSansCasseNiAccent("valor").opEgal(0))
			{
				mWD_STC_Atraso.setValeur(new WDChaineA("CONTRATO ").opPlus(GWDPContratos.ms_Project.vWD_vrid1contrato).opPlus(": SEM PARCELAS EM ATRASO"));
			}
			else
			{
				// E.g. qtde_parc 3 and valor 120 for contract 7 give "CONTRATO 7: VENCIDAS: 3 - EM
				// ATRASO R$ 120".
				mWD_STC_Atraso.setValeur(new WDChaineA("CONTRATO ").opPlus(GWDPContratos.ms_Project.vWD_vrid1contrato)
						.opPlus(": VENCIDAS: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_atrasos").getRubriqueSansCasseNiAccent("qtde_parc"))
						.opPlus(" - EM ATRASO R$ ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_atrasos").getRubriqueSansCasseNiAccent("valor")));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Back to the list of plane 1, read again.
	 */
	public void fWD_volta_Lista()
	{
		initExecProcLocale("Volta_Lista");
		try
		{
			// The plane is set before the refill, and the list shows the writes the caller has
			// just made.
			vWD_vrplane.setValeur(1);
			GWDPContratos.ms_Project.mWD_Cobrancas.setPlan(vWD_vrplane);
			fWD_monta_Lista();
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * 1 when the chosen client's collection row is processed (received, Fechado or Não pagou, not
	 * yet sent), else 0.
	 */
	public WDObjet fWD_cliente_Processado()
	{
		initExecProcLocale("Cliente_Processado");
		try
		{
			// As a side effect, clientes_cobrancas is left positioned on this client's row.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			// A missing row counts as not processed, so the writing buttons go ahead and Reativar
			// refuses.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas")).opEgal(true)
					&& WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("processado").opEgal(1))
			{
				return new WDEntier(1);
			}
			return new WDEntier(0);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Finds the client's oldest open installment (not processed, not paid off): vrIDContrato,
	 * vrParcela, vrVencimento, vrSaldo; nAbertas counts the open ones.
	 */
	public void fWD_busca_Parcela()
	{
		initExecProcLocale("Busca_Parcela");
		try
		{
			// Reset on every call. fWD_recebe calls this once per installment it pays and stops
			// when the count is 0.
			vWD_nAbertas.setValeur(0);
			// Walks every installment record of the client: hLitSuivant on the same clientesid key
			// moves to the next one, and hTrouve turns false after the last.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd")).opEgal(true))
			{
				// Non-short-circuit & of two tests: an installment counts as open only when it is
				// neither processado nor quitado.
				if (WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").opEgal(0)
						& WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("quitado").opEgal(0))
				{
					vWD_nAbertas.setValeur(vWD_nAbertas.opPlus(1));
					// The first open record is always taken; a later one only when its vencimento
					// is strictly earlier, so on equal dates the one read first wins. E.g. records
					// read as B, A, C with A the oldest: A replaces B, C is skipped, and nAbertas
					// ends at 3.
					if (vWD_nAbertas.opEgal(1) || WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("vencimento").opInf(vWD_vrVencimento))
					{
						vWD_vrIDContrato.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("idcontratos"));
						vWD_vrParcela.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("parcela_nro"));
						vWD_vrVencimento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("vencimento"));
						vWD_vrSaldo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("saldo_aberto"));
					}
				}
				// The cursor moves even past records that are not open; without this step hTrouve
				// would stay true and the loop would never end.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Writes a visit on the current installment record: the amount received (0 for Fechado and
	 * Não pagou), today's date and time, the position, the agent, the flags, Processado 1.
	 */
	public void fWD_grava_Parcela(WDObjet vWD_Valor, WDObjet vWD_Fechado, WDObjet vWD_NaoPg)
	{
		initExecProcLocale("Grava_Parcela");
		try
		{
			// Writes onto whatever record contratos_vencimentos_sd is positioned on, so the caller
			// must have found the installment first.
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("valor_recebido").setValeur(vWD_Valor);
			// The date is stored as a YYYYMMDD string and the time comes from heureSys.
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("data_rec_parc").setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("YYYYMMDD").getString()));
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("hora_rec_parc").setValeur(WDAPIDate.heureSys());
			// Position and agent are copied from project-wide variables as they stand at the
			// moment of writing.
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("latitude_parc").setValeur(GWDPContratos.ms_Project.vWD_VRLatitude);
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("longitude_parc").setValeur(GWDPContratos.ms_Project.vWD_VRLongitude);
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("funcionariosid").setValeur(GWDPContratos.ms_Project.vWD_vrCodFuncionario);
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("fechado").setValeur(vWD_Fechado);
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("naopg").setValeur(vWD_NaoPg);
			// processado 1 takes the installment out of fWD_busca_Parcela and fWD_marca_Situacao
			// and brings it into fWD_conta_Recebimentos and fWD_reativa.
			WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").setValeur(1);
			// hModifie saves the current record; before it, the field changes are only in memory.
			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Records the amount on the client's open installments, oldest first: each takes up to its
	 * open balance, the last one what is left. 1 when something was recorded, 0 when none is open.
	 */
	public WDObjet fWD_recebe(WDObjet vWD_Valor)
	{
		initExecProcLocale("Recebe");
		try
		{
			// Money-typed remainder and share, so each subtraction stays exact to the cent.
			WDObjet vWD_vrResto = new WDMonetaire();
			WDObjet vWD_vrPago = new WDMonetaire();

			vWD_vrResto.setValeur(vWD_Valor);
			// The project-wide total of what is recorded, reset before the loop; BTN_Receber shows
			// it afterwards.
			GWDPContratos.ms_Project.vWD_vrtotal.setValeur(0);

			// Each pass pays one installment. The loop ends when the amount is used up or when no
			// installment is open.
			while (vWD_vrResto.opSup(0))
			{
				// Searched again on every pass, because the previous pass set processado 1 on the
				// installment it paid.
				fWD_busca_Parcela();
				if (vWD_nAbertas.opEgal(0))
				{
					break;
				}

				// The last open installment takes the whole remainder; any other takes the
				// remainder when it is smaller, else its full balance. E.g. 150 over balances 100
				// and 80: the first pays 100 (150 is not below 100) and the second, now the only
				// one open, takes 50. 200 over the same gives 100, then 100.
				if (vWD_nAbertas.opEgal(1) | vWD_vrResto.opInf(vWD_vrSaldo))
				{
					vWD_vrPago.setValeur(vWD_vrResto);
				}
				else
				{
					vWD_vrPago.setValeur(vWD_vrSaldo);
				}

				// Positions on that installment: its contract's records, then its number
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("idcontratos"), vWD_vrIDContrato);
				// Scans the contract's records until parcela_nro matches; fWD_grava_Parcela writes
				// on that record and the break stops the scan there.
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd")).opEgal(true))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("parcela_nro").opEgal(vWD_vrParcela))
					{
						fWD_grava_Parcela(vWD_vrPago, new WDEntier(0), new WDEntier(0));
						break;
					}
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("idcontratos"));
				}

				// The remainder drops by the share just paid, e.g. 150 - 100 leaves 50 for the
				// next pass.
				vWD_vrResto.setValeur(vWD_vrResto.opMoins(vWD_vrPago));
				GWDPContratos.ms_Project.vWD_vrtotal.setValeur(GWDPContratos.ms_Project.vWD_vrtotal.opPlus(vWD_vrPago));
			}

			// A total of 0 means no installment was open at the first pass, or the amount was not
			// above 0; the client row is then left untouched.
			if (GWDPContratos.ms_Project.vWD_vrtotal.opEgal(0))
			{
				return new WDEntier(0);
			}

			// The client row gets Processado 1 with Mostrar, Fechado and NaoPg at 0, which moves
			// the client to the processed list.
			fWD_marca_Cliente(new WDEntier(1), new WDEntier(0), new WDEntier(0), new WDEntier(0));
			return new WDEntier(1);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * "Fechado" (1, 0) or "Não pagou" (0, 1) on the client's open installments and on his
	 * collection row, which leaves the list.
	 */
	public void fWD_marca_Situacao(WDObjet vWD_Fechado, WDObjet vWD_NaoPg)
	{
		initExecProcLocale("Marca_Situacao");
		try
		{
			// Already processed and paid-off installments keep their values. Each open one is
			// saved with amount 0 and the given flags by fWD_grava_Parcela on the current record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd")).opEgal(true))
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").opEgal(0)
						& WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("quitado").opEgal(0))
				{
					fWD_grava_Parcela(new WDEntier(0), vWD_Fechado, vWD_NaoPg);
				}
				// Moves on to the client's next record after any write, so every installment is
				// visited once.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"));
			}
			// The client row gets the same flags with Processado 1 and Mostrar 0, even when no
			// installment was open.
			fWD_marca_Cliente(new WDEntier(1), new WDEntier(0), vWD_Fechado, vWD_NaoPg);
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Sets the chosen client's collection row: Processado, Mostrar, Fechado, NaoPg.
	 */
	public void fWD_marca_Cliente(WDObjet vWD_Processado, WDObjet vWD_Mostrar, WDObjet vWD_Fechado, WDObjet vWD_NaoPg)
	{
		initExecProcLocale("Marca_Cliente");
		try
		{
			// Searched by clientesid again here. A client without a collection row is left as is,
			// and nothing reports it.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas")).opEgal(true))
			{
				WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("processado").setValeur(vWD_Processado);
				WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("mostrar").setValeur(vWD_Mostrar);
				WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("fechado").setValeur(vWD_Fechado);
				WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas").getRubriqueSansCasseNiAccent("naopg").setValeur(vWD_NaoPg);
				// One hModifie saves all four fields together.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Counts the client's receipts not yet sent.
	 */
	public WDObjet fWD_conta_Recebimentos()
	{
		initExecProcLocale("Conta_Recebimentos");
		try
		{
			WDObjet vWD_nQtde = new WDEntier();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd")).opEgal(true))
			{
				// Counts only installments with money recorded, processed and not yet sent.
				// Fechado and Não pagou visits have valor_recebido 0 and are not counted, so
				// Reativar shows dialogue 0 for them.
				if (WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("enviado").opEgal(0)
						& WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").opEgal(1)
						& WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("valor_recebido").opSup(0))
				{
					vWD_nQtde.setValeur(vWD_nQtde.opPlus(1));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"));
			}
			// 0 when the client has no installment records at all.
			return vWD_nQtde;
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Undoes what was not sent yet (Enviado 0): the client's received values and flags, and puts
	 * him back on the list.
	 */
	public void fWD_reativa()
	{
		initExecProcLocale("Reativa");
		try
		{
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"), GWDPContratos.ms_Project.vWD_vrcodclientesel);
			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd")).opEgal(true))
			{
				// Only processed installments not yet sent are cleared; those whose enviado is not
				// 0 keep their values and stay processed.
				if (WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("enviado").opEgal(0)
						& WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").opEgal(1))
				{
					// Resets every field that fWD_grava_Parcela sets, except funcionariosid.
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("valor_recebido").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("data_rec_parc").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("hora_rec_parc").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("latitude_parc").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("longitude_parc").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("fechado").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("naopg").setValeur(0);
					// processado 0 makes the installment open again for fWD_busca_Parcela and
					// fWD_marca_Situacao.
					WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd").getRubriqueSansCasseNiAccent("processado").setValeur(0);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
				}
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"), WDAPIHF.getRubriqueSansCasseNiAccent("clientesid"));
			}
			// The client row gets Processado 0, Mostrar 1 and both flags 0, which puts the client
			// back on the visiting list, even when every installment was already sent.
			fWD_marca_Cliente(new WDEntier(0), new WDEntier(1), new WDEntier(0), new WDEntier(0));
		}
		finally
		{
			finExecProcLocale();
		}
	}
}
