/*
 * Builds the app's main menu window: it creates labels, images and a grid of image buttons,
 * configures each one and registers it with the window under a name. When the window opens, init
 * reads the first record of the "parametros" data file and, if a record is found, writes the
 * uppercased login into the footer label. Most button handlers reread that record on every click
 * and check it before opening a child window, passing it an integer argument. Those buttons show a
 * message instead of navigating when "processado" is 0 and "id_lote" is above 0, or when the
 * project-wide employee code is 0. Closing the window stops GPS, and one button ends the program.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFPrincipal extends WDFenetre
{
	/**
	 * Control fields stay null until creerChamps assigns them, and initialiserObjet and the click
	 * handlers dereference them, so creerChamps must run before either of those.
	 */
	public	GWDStatic1				mWD_Static1;
	public	GWDON_LINE				mWD_ON_LINE;
	public	GWDImage1				mWD_Image1;
	public	GWDImage6				mWD_Image6;
	public	GWDSTC_Rodape				mWD_STC_Rodape;
	
	public	GWDButton1				mWD_Button1;
	public	GWDButton7				mWD_Button7;
	public	GWDButton2				mWD_Button2;
	public	GWDButton3				mWD_Button3;
	public	GWDButton4				mWD_Button4;
	public	GWDButton5				mWD_Button5;
	public	GWDButton6				mWD_Button6;

	/**
	 * Activity wrapper for this screen: getFenetre returns the project's shared mWD_Principal
	 * instance rather than building a new window, so the activity and the rest of the app act on
	 * the same object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPContratos.ms_Project.mWD_Principal;
		}
	}

	/**
	 * Holds the unallocated-variable reference until declarerGlobale replaces it with a real
	 * integer, so any read before that call sees the placeholder and not a number.
	 */
	public WDObjet						vWD_gnCurrentStatus				=WDVarNonAllouee.ref;

	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);

		// Allocated only after the base declarerGlobale has run, then registered by the name
		// "gnCurrentStatus" so it can be reached through the window's global variables and not
		// just through this field.
		vWD_gnCurrentStatus				= new WDEntier();

		super.ajouterVariableGlobale("gnCurrentStatus",		vWD_gnCurrentStatus);	// Valeur initiale : 0
	}

	public void init()
	{
		super.init();

		// Positions the "parametros" file on its first record; hTrouve below reports whether that
		// read found one, so an empty file leaves the footer label showing its design-time text.
		WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
		
		if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opEgal(true)){
			
			// Overwrites the footer's static text with a prefix plus the uppercased "login" field;
			// for example, a login of "abc" displays as "FUNCIONÁRIO: ABC".
			mWD_STC_Rodape.setValeur(new WDChaineA("FUNCIONÁRIO: ").opPlus(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"))));
			
		}
		
	}
	
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		
		// Runs after the base close handling, so GPS tracking ends whenever this main window is
		// closed, whichever path closes it.
		WDAPIGPS.gpsTermine();

	}
	
	/**
	 * No window-level listeners are needed; the method exists because initialiserObjet calls
	 * activerEcoute before adding the controls.
	 */
	public void activerEcoute()	{}

	/**
	 * Creation order does not match the declaration order (Button6 is built before Button2). It
	 * only matters that every field is assigned here before initialiserObjet configures it.
	 */
	protected void creerChamps()
	{
		mWD_Image1				= new GWDImage1();
		mWD_ON_LINE				= new GWDON_LINE();
		mWD_Static1				= new GWDStatic1();
		mWD_Image6				= new GWDImage6();
		mWD_STC_Rodape				= new GWDSTC_Rodape();
		mWD_Button1				= new GWDButton1();
		mWD_Button7				= new GWDButton7();
		mWD_Button6				= new GWDButton6();
		mWD_Button2				= new GWDButton2();
		mWD_Button3				= new GWDButton3();
		mWD_Button4				= new GWDButton4();
		mWD_Button5				= new GWDButton5();
	}

	/**
	 * Sets the window's own properties first, then configures each control and adds it under its
	 * name, and finishes with terminerInitialisation once every control has been added.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2705623714899808080L);
		super.setChecksum("743998344");
		super.setNom("Principal");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(16250871);
		super.setPositionInitiale(0,0);
		// All control positions below use this 320 by 508 space; for example, the footer label at
		// y 484 with height 20 ends at 504, and Image6 at y 450 with height 56 ends at 506, both
		// inside the 508 height.
		super.setTailleInitiale(320,508);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Bg_ActivVISTA.gif",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);

		activerEcoute();
		// Each control is fully configured by its own initialiserObjet before ajouter registers
		// it, so the window only ever receives configured controls.
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1",mWD_Image1);
		mWD_ON_LINE.initialiserObjet();
		super.ajouter("ON_LINE",mWD_ON_LINE);
		mWD_Static1.initialiserObjet();
		super.ajouter("Static1",mWD_Static1);
		mWD_Image6.initialiserObjet();
		super.ajouter("Image6",mWD_Image6);
		mWD_STC_Rodape.initialiserObjet();
		super.ajouter("STC_Rodape",mWD_STC_Rodape);
		mWD_Button1.initialiserObjet();
		super.ajouter("Button1",mWD_Button1);
		mWD_Button7.initialiserObjet();
		super.ajouter("Button7",mWD_Button7);
		mWD_Button6.initialiserObjet();
		super.ajouter("Button6",mWD_Button6);
		mWD_Button2.initialiserObjet();
		super.ajouter("Button2",mWD_Button2);
		mWD_Button3.initialiserObjet();
		super.ajouter("Button3",mWD_Button3);
		mWD_Button4.initialiserObjet();
		super.ajouter("Button4",mWD_Button4);
		mWD_Button5.initialiserObjet();
		super.ajouter("Button5",mWD_Button5);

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
	 * Fixed layout choices for this window: it opens maximised, with no title bar and no automatic
	 * scrollbar, as the overrides below return constant values.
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
		return "";
	}

	/**
	 * Small 16 by 17 button that also enables its click listener; it takes tab position 3 among
	 * the seven buttons.
	 */
	class GWDButton1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2765715573413480720L);
			super.setChecksum("1165319129");
			super.setNom("Button1");
			super.setType(4);
			super.setLibelle("Botão");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(566,140);
			super.setTailleInitiale(16,17);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,500,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-11.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-11.000000,0));
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("MS Shell Dlg",-11.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,-201326592,0,-234881024,4,4,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,-201326592,0,0,4,4,1,1));
			super.setImageFond("",1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Turning on the click listener is what makes the runtime call clicSurBoutonGauche; the
		 * labels and images in this window leave activerEcoute empty and get no click handling.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			if(WDContexte.getMaFenetre().opEgal(GWDPContratos.ms_Project.mWD_Principal)){
			
			}
		}
	}

	/**
	 * Footer label whose design-time text is replaced at startup by init when a "parametros"
	 * record exists; it is 260 wide, starting at x 5 near the bottom edge.
	 */
	class GWDSTC_Rodape extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2707798420052426489L);
			super.setChecksum("741002402");
			super.setNom("STC_Rodape");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("All rights reserved - ACME-SISTEMAS");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(5,484);
			super.setTailleInitiale(260,20);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(1,1000,1000,500,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(-243269632,-1,creerPolice_GEN("Trebuchet MS",-7.000000,0),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Two-line label at the top-left whose box, from (2,2) to (118,45), lies within the area
	 * Image1 covers from (2,1) to (318,99).
	 */
	class GWDStatic1 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2729436293489545071L);
			super.setChecksum("744602784");
			super.setNom("Static1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("  Versão 6.2\r\n Android 6.0");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(116,43);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice_GEN("MS Shell Dlg",-7.000000,0),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Top banner image spanning 316 of the window's 320 width; its file path is fixed at design
	 * time and nothing in this window changes it.
	 */
	class GWDImage1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2705624496586725012L);
			super.setChecksum("741471225");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,1);
			super.setTailleInitiale(316,98);
			super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\images (1).jpg");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,500,1000);
			super.setTransparence(1);
			super.setParamImage(2097155,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Verdana",-11.000000,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,6316128,-1,4,4,0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Bottom strip image 316 wide from y 450 to 506, placed just under the last row of buttons,
	 * which ends at y 450.
	 */
	class GWDImage6 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2764343915182884079L);
			super.setChecksum("869924692");
			super.setNom("Image6");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,450);
			super.setTailleInitiale(316,56);
			super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\cdigo-de-barras-6-728.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9,1000,1000,1000,1000);
			super.setTransparence(1);
			super.setParamImage(2097155,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11.000000,0),-1);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,4,4,0,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * Label with the fixed text "ON LINE"; no code in this window updates it.
	 */
	class GWDON_LINE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2707936501482016030L);
			super.setChecksum("-1027942308");
			super.setNom("ON_LINE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("ON LINE");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2,71);
			super.setTailleInitiale(75,22);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(65280,-1,creerPolice_GEN("MS Shell Dlg",-8.000000,1),3);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,4,4,1,1));
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}
	
	/**
	 * First of six 104 by 90 image buttons laid out in two columns (x 16 and 200) and three rows
	 * (y 126, 243, 360, a step of 117). Tab order runs Button7, Button6, Button1, Button3,
	 * Button2, Button5, Button4.
	 */
	class GWDButton7 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157136944762L);
			super.setChecksum("751217386");
			super.setNom("Button7");
			super.setType(4);
			super.setLibelle("Cobranças");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(16,126);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5,1000,1000,100,150);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\BTN_Cobranças.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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

			// Rereads the first "parametros" record on every click, so the check uses current file
			// values rather than what was read when the window opened.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			// Uses the non-short-circuit &, so both fields are read every time; the lock needs
			// both parts. For example, processado 0 with id_lote 5 blocks the button, while
			// processado 1 with id_lote 5 falls through to the employee-code check.
			if	(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
					& WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) 
			{
			
				WDAPIDialogue.info(new WDChaineA("Envie os dados para desbloquear!").getString());
				
			} else if	(GWDPContratos.ms_Project.vWD_vrCodFuncionario.opEgal(0)) {
	
				WDAPIDialogue.info(
									new WDChaineA("Login ou Senha inválidos!").getString(),
									new String[]{new WDChaineA("Baixe os dados.").getString()}
								);
								
			
			} else {
 	
				// Opens Cobrancas as a child window with the integer argument 1, only when neither
				// check above blocked the click.
				WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Cobrancas, new WDObjet[]{new WDEntier(1)});
			
			}
		
		}
	}

	/**
	 * Same lock and employee-code checks as Button7, but it targets the Emprestimos window; it is
	 * the second button in tab order.
	 */
	class GWDButton6 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157137075850L);
			super.setChecksum("751348474");
			super.setNom("Button6");
			super.setType(4);
			super.setLibelle("Solicitações");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(200,126);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5,0,1000,700,150);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\BTN_Solicitacoes.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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

			// Rereads the first record so the lock reflects the latest "processado" and "id_lote"
			// values.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			if	(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
					& WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) 
			{
			
				WDAPIDialogue.info(new WDChaineA("Envie os dados para desbloquear!").getString());
				
			} else if	(GWDPContratos.ms_Project.vWD_vrCodFuncionario.opEgal(0)) {
	
				WDAPIDialogue.info(
									new WDChaineA("Login ou Senha inválidos!").getString(),
									new String[]{new WDChaineA("Baixe os dados.").getString()}
								);
								
			
			} else {	
  
				// Opens Emprestimos with argument 0; Button5 opens the same window with argument
				// 1, so the two buttons differ only in that integer.
				WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Emprestimos, new WDObjet[]{new WDEntier(0)});
			
			}
		
		}
	}

	/**
	 * Settings button that checks only the batch lock; unlike the other navigation buttons it
	 * skips the employee-code check, so a code of 0 does not block it.
	 */
	class GWDButton2 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157137206922L);
			super.setChecksum("751479546");
			super.setNom("Button2");
			super.setType(4);
			super.setLibelle("Configurações");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(200,243);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5,0,1000,700,450);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\bTN_cONFIGs.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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

			// The first record is read before the test so that the lock fields hold current
			// values.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			if	(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
					& WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) 
			{
			
				WDAPIDialogue.info(new WDChaineA("Envie os dados para desbloquear!").getString());
			
			} else {
		    
				// Opens Parametros_Sistema with argument 1; Button3 opens the same window with
				// argument 2.
				WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Parametros_Sistema, new WDObjet[]{new WDEntier(1)});
			
			}
		
		}
	}

	/**
	 * Transmission button that uses a different gate from the others: it checks that "parametros"
	 * has records and a database name, not the batch lock or the employee code.
	 */
	class GWDButton3 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157137338009L);
			super.setChecksum("751610633");
			super.setNom("Button3");
			super.setType(4);
			super.setLibelle("Transmissão");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(16,243);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5,0,1000,100,450);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\BTN_Refresh.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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
		
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			
			// Record count is tested first, because with zero records the earlier hLitPremier
			// finds nothing and the field test below would not read a real record.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opEgal(0)){
			
				WDAPIDialogue.info(new WDChaineA("Informe os dados do operador!").getString());
				
			} else if (WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("")) {			
			
				WDAPIDialogue.info(new WDChaineA("Informe o nome do Banco de Dados!").getString());

			} else {
			
				// Both prerequisites hold here, so Parametros_Sistema opens with argument 2, not
				// the 1 that Button2 passes.
				WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Parametros_Sistema, new WDObjet[]{new WDEntier(2)});				
			
			}
		}
	}

	/**
	 * Exit button placed at the bottom right of the grid and last in tab order; it runs no data
	 * checks before its action.
	 */
	class GWDButton4 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157137469081L);
			super.setChecksum("751741705");
			super.setNom("Button4");
			super.setType(4);
			super.setLibelle("Encerrar");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(200,360);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(5,0,1000,700,750);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Btn_sair.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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

			// Ends the whole program straight from the click, with no confirmation and no check of
			// the "parametros" record.
			WDAPIVM.finProgramme();
		}
	}

	/**
	 * Client button with the same lock and employee-code checks as Button7 and Button6, placed at
	 * the bottom left of the grid.
	 */
	class GWDButton5 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPrincipal.this.getWDFenetreThis());
			super.setQuid(2980122157137600169L);
			super.setChecksum("751872793");
			super.setNom("Button5");
			super.setType(4);
			super.setLibelle("Clientes");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(16,360);
			super.setTailleInitiale(104,90);
			super.setPlan(0);
			super.setImageEtat(2);
			super.setImageFondEtat(2);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(5,0,1000,100,750);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(2);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Btn_CLIENTES.png?E2",0,2);
			super.setStyleLibelleRepos(0,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setStyleLibelleEnfonce(197626,creerPolice_GEN("MS Shell Dlg",-7.000000,0));
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1,-201326592,0,-1,4,4,0,1));
			super.setImageFond("",1,0,2,1);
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

			// Fresh read of the first record so the lock test reflects the current state of the
			// file.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
			// Same two-part lock as the other buttons: for example, processado 0 with id_lote 0
			// does not block, because id_lote must be above 0.
			if	(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
					& WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) 
			{
			
				WDAPIDialogue.info(new WDChaineA("Envie os dados para desbloquear!").getString());
				
			} else if	(GWDPContratos.ms_Project.vWD_vrCodFuncionario.opEgal(0)) {
	
				WDAPIDialogue.info(
									new WDChaineA("Login ou Senha inválidos!").getString(),
									new String[]{new WDChaineA("Baixe os dados.").getString()}
								);
								
			} else    {
  
				// Opens the same Emprestimos window as Button6, but with argument 1 instead of 0.
				WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Emprestimos, new WDObjet[]{new WDEntier(1)});
			
			}
		
		}
	}
}
