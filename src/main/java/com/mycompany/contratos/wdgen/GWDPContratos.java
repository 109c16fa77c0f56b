/*
 * Describes the Contratos Android project to the WinDev runtime through one shared static
 * instance, ms_Project, whose constructor registers four windows, nine queries and one web
 * service. The static block then sets the project language, analysis name, file handling and
 * procedure collections on that instance. initProjet replaces each placeholder global with a typed
 * value, registers it by name, picks a working folder by test mode, starts a thread that holds a
 * notification, and last calls two collection procedures. WDLanceur ties the runtime lifecycle to
 * this class: init runs initialiserProjet, and run runs lancerProjet. The remaining overrides
 * return fixed platform figures, image-to-drawable mappings and dialog texts chosen by question
 * id.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPContratos extends WDProjet
{

  /*Attributs de la classe */
  public static WDObjet vWD_NOTIFICACAO = WDVarNonAllouee.ref ; //   , Booléen, Global
  public static WDObjet vWD_vrCodFuncionario = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrLogin = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_vrSenha = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_vrsupervisor = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrDiasSupervisor = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_NomeArquivo = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_BancoDados = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_vrdate = WDVarNonAllouee.ref ; //   , Date, Global
  public static WDObjet vWD_VRLatitude = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_VRLongitude = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_vrtotal = WDVarNonAllouee.ref ; //   , Réel, Global
  public static WDObjet vWD_vrpegavalor = WDVarNonAllouee.ref ; //   , Réel, Global
  public static WDObjet vWD_vrNroContratos = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrValorQuitacao = WDVarNonAllouee.ref ; //   , Réel, Global
  public static WDObjet vWD_vrcodclientesel = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrid1contrato = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrid1parcela = WDVarNonAllouee.ref ; //   , Num, Global
  public static WDObjet vWD_vrdataWS = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_vrcaminho = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_VRCAMINHODESCOMPACTASD = WDVarNonAllouee.ref ; //   , Chaîne, Global
  public static WDObjet vWD_gSporadicNotification = WDVarNonAllouee.ref ; //   , Notification, Global
  /**
   * Static fields initialise in text order, so the globals above already hold the marker when this
   * instance is built, and the static block below can use ms_Project because it is declared first.
   */
  public static GWDPContratos ms_Project = new GWDPContratos () ;
  /**
   * The windows are created as instance fields, which Java sets up before the constructor body
   * runs, so ajouterFenetre gets real objects. The getters below return these same objects.
   */
  public GWDFParametros_Sistema mWD_Parametros_Sistema = new GWDFParametros_Sistema () ;
  public GWDFPrincipal mWD_Principal = new GWDFPrincipal () ;
  public GWDFCobrancas mWD_Cobrancas = new GWDFCobrancas () ;
  public GWDFEmprestimos mWD_Emprestimos = new GWDFEmprestimos () ;

  static
  {
    ms_Project.setLangueProjet (new int [] {15},new int [] {0},15,false) ;
    ms_Project.setNomAnalyseProjet ("contratos") ;
    ms_Project.setModeGestionFichier (true) ;
    ms_Project.setCreationAutomatiqueFichierDonnees (true) ;
    // initProjet and runAutoProc call into three of these collections (GWDCPIMPORTACAO, GWDCPLOGIN
    // and GWDCPGPS).
    ms_Project.setNomCollectionProcedure(new String [] {"GWDCPIMPORTACAO","GWDCPEXPORTACAO","GWDCPLOGIN","GWDCPGPS","GWDCPGENERICAS"}) ;
  }

  /*Constructeur set the information of the project */
  public GWDPContratos ()
  {
     // The string given to each window is its registered name, and the second argument is the
     // object that the matching getter returns.
     ajouterFenetre("Parametros_Sistema",mWD_Parametros_Sistema) ;
     ajouterFenetre("Principal",mWD_Principal) ;
     ajouterFenetre("Cobrancas",mWD_Cobrancas) ;
     ajouterFenetre("Emprestimos",mWD_Emprestimos) ;
     // Each query object is created new and handed to the project. This class keeps no field for
     // any of them.
     ajouterRequeteWDR(new GWDRQRY_Solicitacoes()) ;
     ajouterRequeteWDR(new GWDRQRY_Bairros()) ;
     ajouterRequeteWDR(new GWDRQRY_Cidades()) ;
     ajouterRequeteWDR(new GWDRQRY_Clientes()) ;
     ajouterRequeteWDR(new GWDRQRY_Parcelas()) ;
     ajouterRequeteWDR(new GWDRQRY_Monta_cobrancas()) ;
     ajouterRequeteWDR(new GWDRQRY_Recebimentos()) ;
     ajouterRequeteWDR(new GWDRQRY_Atrasos()) ;
     ajouterRequeteWDR(new GWDRQRY_Contratos()) ;
    {
      // The same WSDL address is also mapped to a raw resource at the end of declarerRessources.
      WDWSManager.declarerWebService("IMPORTA_DADOS","http://services.example/IMPORTA_DADOS_WEB//awws/IMPORTA_DADOS.awws?wsdl") ;
    }
  }

  /*Fonction d'ouverture de fenetre de la fenetre Parametros_Sistema du projet Contratos*/
  public GWDFParametros_Sistema getParametros_Sistema()
  {
    // Each getter calls verifierOuverte on the window it owns and then returns that same object,
    // so every caller shares one window instance.
    mWD_Parametros_Sistema.verifierOuverte() ;
    return (mWD_Parametros_Sistema) ;
  }

  /*Fonction d'ouverture de fenetre de la fenetre Principal du projet Contratos*/
  public GWDFPrincipal getPrincipal()
  {
    mWD_Principal.verifierOuverte() ;
    return (mWD_Principal) ;
  }

  /*Fonction d'ouverture de fenetre de la fenetre Cobrancas du projet Contratos*/
  public GWDFCobrancas getCobrancas()
  {
    mWD_Cobrancas.verifierOuverte() ;
    return (mWD_Cobrancas) ;
  }

  /*Fonction d'ouverture de fenetre de la fenetre Emprestimos du projet Contratos*/
  public GWDFEmprestimos getEmprestimos()
  {
    mWD_Emprestimos.verifierOuverte() ;
    return (mWD_Emprestimos) ;
  }

  /*Fonction d'initialisation des variables globales */
  public void initProjet()
  {
    // Each global follows the same order: create the typed object, give it a start value if one is
    // needed, then register it by name with ajouterVariableGlobale.
    vWD_NOTIFICACAO = new WDBooleen() ;
    vWD_NOTIFICACAO.setValeur(false) ;
    super.ajouterVariableGlobale("NOTIFICACAO",vWD_NOTIFICACAO) ;
    vWD_vrCodFuncionario = new WDEntier() ;
    super.ajouterVariableGlobale("vrCodFuncionario",vWD_vrCodFuncionario) ;
    vWD_vrLogin = new WDChaineA() ;
    super.ajouterVariableGlobale("vrLogin",vWD_vrLogin) ;
    vWD_vrSenha = new WDChaineA() ;
    super.ajouterVariableGlobale("vrSenha",vWD_vrSenha) ;
    vWD_vrsupervisor = new WDEntier() ;
    super.ajouterVariableGlobale("vrsupervisor",vWD_vrsupervisor) ;
    vWD_vrDiasSupervisor = new WDChaineA() ;
    super.ajouterVariableGlobale("vrDiasSupervisor",vWD_vrDiasSupervisor) ;
    vWD_NomeArquivo = new WDChaineA() ;
    super.ajouterVariableGlobale("NomeArquivo",vWD_NomeArquivo) ;
    vWD_BancoDados = new WDChaineA() ;
    super.ajouterVariableGlobale("BancoDados",vWD_BancoDados) ;
    vWD_vrdate = new WDDate() ;
    super.ajouterVariableGlobale("vrdate",vWD_vrdate) ;
    vWD_VRLatitude = new WDChaineA() ;
    super.ajouterVariableGlobale("VRLatitude",vWD_VRLatitude) ;
    vWD_VRLongitude = new WDChaineA() ;
    super.ajouterVariableGlobale("VRLongitude",vWD_VRLongitude) ;
    // GPS parameters are set here, during global setup, with fixed arguments.
    WDAPIGPS.gpsInitParametre(3,65) ;
    vWD_vrtotal = new WDReel() ;
    super.ajouterVariableGlobale("vrtotal",vWD_vrtotal) ;
    vWD_vrpegavalor = new WDReel() ;
    // Only vrpegavalor, vrNroContratos and vrcodclientesel get an explicit zero here. The other
    // numeric globals keep whatever value their new type object starts with.
    vWD_vrpegavalor.setValeur(0) ;
    super.ajouterVariableGlobale("vrpegavalor",vWD_vrpegavalor) ;
    vWD_vrNroContratos = new WDEntier() ;
    vWD_vrNroContratos.setValeur(0) ;
    super.ajouterVariableGlobale("vrNroContratos",vWD_vrNroContratos) ;
    vWD_vrValorQuitacao = new WDReel() ;
    super.ajouterVariableGlobale("vrValorQuitacao",vWD_vrValorQuitacao) ;
    vWD_vrcodclientesel = new WDEntier() ;
    vWD_vrcodclientesel.setValeur(0) ;
    super.ajouterVariableGlobale("vrcodclientesel",vWD_vrcodclientesel) ;
    vWD_vrid1contrato = new WDEntier() ;
    super.ajouterVariableGlobale("vrid1contrato",vWD_vrid1contrato) ;
    vWD_vrid1parcela = new WDEntier() ;
    super.ajouterVariableGlobale("vrid1parcela",vWD_vrid1parcela) ;
    vWD_vrdataWS = new WDChaineA() ;
    // The system date is formatted as "YYYYMMDD": year, month and day digits run together into
    // eight characters with no separators. Within this class the value is set only here, so it
    // keeps the date from when initProjet ran.
    vWD_vrdataWS.setValeur(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA ("YYYYMMDD").getString())) ;
    super.ajouterVariableGlobale("vrdataWS",vWD_vrdataWS) ;
    vWD_vrcaminho = new WDChaineA() ;
    super.ajouterVariableGlobale("vrcaminho",vWD_vrcaminho) ;
    // Under test mode the folder is a Windows path, otherwise a folder on the device's SD card.
    // Both end with a separator, so callers can append file names straight on.
    if (WDAPIVM.enModeTest().getBoolean())
    {
      vWD_vrcaminho.setValeur("c:\\mnt\\") ;
    }
    else
    {
      vWD_vrcaminho.setValeur("/mnt/sdcard/VSContratos/") ;
    }
    vWD_VRCAMINHODESCOMPACTASD = new WDChaineA() ;
    // opPlus joins the data directory returned by fRepDonnees with "/", so this path also ends
    // with a separator.
    vWD_VRCAMINHODESCOMPACTASD.setValeur(WDAPIFichier.fRepDonnees().opPlus("/")) ;
    super.ajouterVariableGlobale("VRCAMINHODESCOMPACTASD",vWD_VRCAMINHODESCOMPACTASD) ;
    // The notification is wrapped in a WDInstance and registered first. Its message, title and
    // application-activation property are then set on that same registered object.
    vWD_gSporadicNotification = new WDInstance(new WDNotification()) ;
    super.ajouterVariableGlobale("gSporadicNotification",vWD_gSporadicNotification) ;
    vWD_gSporadicNotification.setProp(EWDPropriete.PROP_MESSAGE,"VS Contratos Ativo") ;
    vWD_gSporadicNotification.setProp(EWDPropriete.PROP_TITRE,"VS Contratos") ;
    vWD_gSporadicNotification.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION,true) ;
    // The thread name "MyThread" must match the name passed to threadPersistant on the next line.
    // The procedure is given as text in the form collection.procedure.
    WDAPIThread.threadExecute(new WDChaineA ("MyThread").getString(),2,new WDChaineA ("LOGIN.ADICIONA_NOTIF")) ;
    WDAPIThread.threadPersistant(new WDChaineA ("MyThread").getString(),vWD_gSporadicNotification) ;
    // These calls come after every global has been registered and given its value, so the
    // procedures they run can read any of them. verifica_Funcionario receives zero.
    GWDCPIMPORTACAO.fWD_exclui_Arquivos() ;
    GWDCPLOGIN.fWD_verifica_Funcionario(new WDEntier (0)) ;
  }

  //version du projet
  public String getVersionApplication()
  {
    // Fixed application version string handed to the runtime.
    return ("0.0.606.0") ;
  }

  public String getNomSociete ()
  {
    return ("Example Company") ;
  }

  public String getNomAPK()
  {
    return ("VS-Contratos") ;
  }

  public int getIdNomApplication()
  {
    // Resource id of the application name, taken from the Android R class of the root package.
    return com.mycompany.contratos.R.string.app_name;
  }

  //type du projet Ansi ou Unicode
  public boolean isModeAnsi()
  {
    // The project runs in Ansi mode, which fits the WDChaineA string type used for every string
    // global.
    return (true) ;
  }

  //affectation des tableaux par copie
  public boolean isAffectationTableauParCopie()
  {
    return (true) ;
  }

  //assistance automatique HFSQL active
  public boolean isAssistanceAutoHFActive()
  {
    return (true) ;
  }

  /**
   * Must match the package of the R class used by getIdNomApplication, getIdIconeApplication and
   * declarerRessources.
   */
  public String getPackageRacine () {
    return ("com.mycompany.contratos") ;
  }

  public int getIdIconeApplication () {
    return com.mycompany.contratos.R.drawable.agreement_300x300_2 ;
  }

  /**
   * Returns fixed design-time screen figures: for example DPI_ECRAN gives 480, LARGEUR_ECRAN 360
   * and HAUTEUR_ECRAN 640.
   */
  public int getInfoPlateforme (EWDInfoPlateforme _eInfo) {

    // HAUTEUR_BARRE_SYSTEME and HAUTEUR_BARRE_TITRE break without assigning, so they keep this
    // start value of 25.
    int nValeur = 25;
    switch (_eInfo)
    {
      case DPI_ECRAN :
        nValeur = 480;
        break;
      case HAUTEUR_ECRAN :
        nValeur = 640;
        break;
      case HAUTEUR_BARRE_SYSTEME :
        break;
      case LARGEUR_ECRAN :
        nValeur=360;
        break;
      case HAUTEUR_ACTION_BAR :
        nValeur=48;
        break;
      case HAUTEUR_BARRE_BAS:
        nValeur=0;
        break;
      case HAUTEUR_BARRE_TITRE:
        break;
      // Any value not listed above, including ones added to the enum later, returns 0 rather than
      // 25.
      default:
        nValeur=0;
        break;
    }
    return nValeur;
  }

  public boolean isActiveThemeMaterialDesign()
  {
    return true;
  }

  /**
   * Returns a constant false for this HTTPS certificate flag, which the runtime queries.
   */
  public boolean isIgnoreErreurCertificatHTTPS () {
    return false ;
  }

  /**
   * Returns a constant false for this display-unit flag.
   */
  public boolean isUniteAffichageLogique()
  {
    return false ;
  }

  protected void declarerRessources()
  {
    // Maps each source image path to an Android drawable. The path, with any suffix after "?", is
    // matched without case, so "BTN_COBRANÇAS.PNG?E2" also serves "BTN_Cobranças.png?E2".
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_SOLICITACOES.PNG?E2",com.mycompany.contratos.R.drawable.btn_solicitacoes_57_selector,"") ;
    // Each call pairs a source path with a drawable id and an empty third argument. Some paths
    // carry a suffix after "?", and the drawable name changes with that suffix, for example a
    // "_selector" or "_np3_..._selector_anim" ending.
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_SAIR.PNG?E2",com.mycompany.contratos.R.drawable.btn_sair_56_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_REFRESH.PNG?E2",com.mycompany.contratos.R.drawable.btn_refresh_55_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_CONFIGS.PNG?E2",com.mycompany.contratos.R.drawable.btn_configs_54_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_COBRANÇAS.PNG?E2",com.mycompany.contratos.R.drawable.btn_cobrancas_53_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_CLIENTES.PNG?E2",com.mycompany.contratos.R.drawable.btn_clientes_52_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\MENU1.PNG",com.mycompany.contratos.R.drawable.menu1_51,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\IMAGES (1).JPG",com.mycompany.contratos.R.drawable.images__1__50,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\GAUGE_BG.GIF",com.mycompany.contratos.R.drawable.gauge_bg_49,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\GAUGE.JPG",com.mycompany.contratos.R.drawable.gauge_48,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\CDIGO-DE-BARRAS-6-728.PNG",com.mycompany.contratos.R.drawable.cdigo_de_barras_6_728_47,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN_ACTIVVISTA_ANIM.GIF?E5_A5_2NP",com.mycompany.contratos.R.drawable.btn_activvista_anim_46_np2_selector_anim,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN2.PNG?E2",com.mycompany.contratos.R.drawable.btn2_45_selector,"") ;
    super.ajouterFichierAssocie("D:\\SISTEMAS\\CONTRATOS VR 1.0\\CONTRATOS_MOBILE\\BTN.PNG?E2",com.mycompany.contratos.R.drawable.btn_44_selector,"") ;
    // From here on the paths use mixed case for the folder part, while the entries above use upper
    // case throughout.
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SURVOL_ACTIVVISTA.GIF",com.mycompany.contratos.R.drawable.survol_activvista_43,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SEARCH_26_1.PNG",com.mycompany.contratos.R.drawable.search_26_1_42,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\PICTOTITRETABLE_ACTIVVISTA.GIF",com.mycompany.contratos.R.drawable.pictotitretable_activvista_41,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\MONEY.PNG",com.mycompany.contratos.R.drawable.money_40,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\GPS_24_1.PNG",com.mycompany.contratos.R.drawable.gps_24_1_39,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\FLS18840.PNG",com.mycompany.contratos.R.drawable.fls18840_38,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\DELETE8.PNG",com.mycompany.contratos.R.drawable.delete8_37,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\BG_ACTIVVISTA.GIF",com.mycompany.contratos.R.drawable.bg_activvista_36,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8",com.mycompany.contratos.R.drawable.aquablue_edt_35_np3_8_8_8_8_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\28-ICONE-CAMERA-AWESOME.PNG",com.mycompany.contratos.R.drawable.a8_icone_camera_awesome_34,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\TODASPARCELAS.JPG",com.mycompany.contratos.R.drawable.todasparcelas_33,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\TITRECOLONNE_ACTIVVISTA.GIF?E5_3NP_4_4_4_4",com.mycompany.contratos.R.drawable.titrecolonne_activvista_32_np3_4_4_4_4_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\TAB_ACTIVVISTA.GIF",com.mycompany.contratos.R.drawable.tab_activvista_31,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SIGN1.PNG",com.mycompany.contratos.R.drawable.sign1_30,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SEND_80_1.PNG",com.mycompany.contratos.R.drawable.send_80_1_29,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SEND_32_1.PNG",com.mycompany.contratos.R.drawable.send_32_1_28,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SELECTION_ACTIVVISTA.GIF?_3NP_4_4_4_4",com.mycompany.contratos.R.drawable.selection_activvista_27_np3_4_4_4_4,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SELECTION_ACTIVVISTA.GIF?_3NP_4_4_4_4",com.mycompany.contratos.R.drawable.selection_activvista_27_np3_4_4_4_4,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SAISIE_ACTIVVISTA.GIF?E5_3NP_2_2_2_2",com.mycompany.contratos.R.drawable.saisie_activvista_26_np3_2_2_2_2_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SAISIE_ACTIVVISTA.GIF?E5_3NP_2_2_2_2",com.mycompany.contratos.R.drawable.saisie_activvista_26_np3_2_2_2_2_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\SAISIE_ACTIVVISTA.GIF?E5_3NP_2_2_2_2",com.mycompany.contratos.R.drawable.saisie_activvista_26_np3_2_2_2_2_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\RETURN1.PNG",com.mycompany.contratos.R.drawable.return1_25,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\REFRESH.PNG",com.mycompany.contratos.R.drawable.refresh_24,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\PARCELASRESTANTES.JPG",com.mycompany.contratos.R.drawable.parcelasrestantes_23,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\OK_56_1.PNG",com.mycompany.contratos.R.drawable.ok_56_1_22,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\NULL.PNG",com.mycompany.contratos.R.drawable.null_21,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\NAOPG.PNG",com.mycompany.contratos.R.drawable.naopg_20,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\NAO PAGOU.PNG",com.mycompany.contratos.R.drawable.nao_pagou_19,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\MARCARGREEN.PNG",com.mycompany.contratos.R.drawable.marcargreen_18,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\KEYBOARD.PNG?E5",com.mycompany.contratos.R.drawable.keyboard_17_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\IMAGE.PNG?E5",com.mycompany.contratos.R.drawable.image_16_selector,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ICO-PREV.PNG",com.mycompany.contratos.R.drawable.ico_prev_15,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\HANDS1.PNG",com.mycompany.contratos.R.drawable.hands1_14,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\FORALISTA.PNG",com.mycompany.contratos.R.drawable.foralista_13,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\FECHADO.PNG",com.mycompany.contratos.R.drawable.fechado_12,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\EVOLUTION2_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",com.mycompany.contratos.R.drawable.evolution2_btn_std_11_np3_8_8_10_10_selector_anim,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\EVOLUTION2_BTN_STD.PNG?E5_A6_3NP_8_8_10_10",com.mycompany.contratos.R.drawable.evolution2_btn_std_11_np3_8_8_10_10_selector_anim,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ERR_80_1.PNG",com.mycompany.contratos.R.drawable.err_80_1_10,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ERRO_32_1.PNG",com.mycompany.contratos.R.drawable.erro_32_1_9,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\COINS.PNG",com.mycompany.contratos.R.drawable.coins_8,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\CADREEXT_ACTIVVISTA.GIF?_3NP_2_2_2_2",com.mycompany.contratos.R.drawable.cadreext_activvista_7_np3_2_2_2_2,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ARROWSUP.PNG",com.mycompany.contratos.R.drawable.arrowsup_6,"") ;
    super.ajouterFichierAssocie("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ARROWSDOWN.PNG",com.mycompany.contratos.R.drawable.arrowsdown_5,"") ;
    // The web service address declared in the constructor maps to a raw resource, not a drawable,
    // and is the only entry that is not an image.
    super.ajouterFichierAssocie("http://services.example/IMPORTA_DADOS_WEB//awws/IMPORTA_DADOS.awws?wsdl",com.mycompany.contratos.R.raw.importa_dados_4,"") ;
  }

  /**
   * Execution de la procedure automatique du projet.
   */
  public void runAutoProc()
  {
    // The project's automatic procedure only asks the GPS collection for a position.
    GWDCPGPS.fWD_getPosition() ;
  }

  /**
   * Implementation de l'affichage des dialogues demandee par le projet.
   */
  public WDObjet afficherDialogue(int _nIdQuestion, String... _java_0)
  {
    // Ids 0 to 7 each choose one fixed message with two buttons mapped to return values 1 and 2.
    // Any other id is passed to the base class unchanged, along with the extra arguments.
    switch(_nIdQuestion)
    {
      case 0 :
        return(WDAPIDialogue.dialogue("REATIVAR ESTA COBRANÇA ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 1 :
        return(WDAPIDialogue.dialogue("Deseja marcar como fechado o Cliente ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 2 :
        return(WDAPIDialogue.dialogue("DESEJA CANCELAR RECEBIMENTOS\r\n E REATIVAR COBRANÇA ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 3 :
        return(WDAPIDialogue.dialogue("CANCELAR SOLICITAÇÃO?",new String [] {"SIM","NÃO"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 4 :
        // Unlike the other questions, the second button here reads "Cancelar", but it still
        // returns 2.
        return(WDAPIDialogue.dialogue("Transmitir as informações \r\npara o servidor ?",new String [] {"Sim","Cancelar"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 5 :
        return(WDAPIDialogue.dialogue("Esta operação irá excluir todos os dados já existentes?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 6 :
        return(WDAPIDialogue.dialogue("Existem dados não enviados de solicitações ou recebimentos.\r\nDESEJA REALMENTE EXCLUIR?\r\n",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_java_0));
      case 7 :
        return(WDAPIDialogue.dialogue("DESEJA SUBSTITUIR O USUÁRIO?\r\nAS INFORMAÇÕES SERÃO PERDIDAS.",new String [] {"SIM","NÃO"},new int [] {1,2},0,1,1,"",1,_java_0));
      default :
        return(super.afficherDialogue(_nIdQuestion, _java_0));
    }

  }

  /**
   * Implementation de l'affichage des saisies demandee par le projet.
   */
  public WDObjet afficherSaisie(int _nIdQuestion, WDObjet _variable, String... _java_0)
  {
    // Uses the same ids and messages as afficherDialogue, but also passes the variable to
    // WDAPIDialogue.saisie. If a message changes in one switch, it must change in the other too,
    // or the two kinds of prompt will show different text for the same id.
    switch(_nIdQuestion)
    {
      case 0 :
        return(WDAPIDialogue.saisie("REATIVAR ESTA COBRANÇA ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 1 :
        return(WDAPIDialogue.saisie("Deseja marcar como fechado o Cliente ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 2 :
        return(WDAPIDialogue.saisie("DESEJA CANCELAR RECEBIMENTOS\r\n E REATIVAR COBRANÇA ?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 3 :
        return(WDAPIDialogue.saisie("CANCELAR SOLICITAÇÃO?",new String [] {"SIM","NÃO"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 4 :
        return(WDAPIDialogue.saisie("Transmitir as informações \r\npara o servidor ?",new String [] {"Sim","Cancelar"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 5 :
        return(WDAPIDialogue.saisie("Esta operação irá excluir todos os dados já existentes?",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 6 :
        return(WDAPIDialogue.saisie("Existem dados não enviados de solicitações ou recebimentos.\r\nDESEJA REALMENTE EXCLUIR?\r\n",new String [] {"Sim","Não"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      case 7 :
        return(WDAPIDialogue.saisie("DESEJA SUBSTITUIR O USUÁRIO?\r\nAS INFORMAÇÕES SERÃO PERDIDAS.",new String [] {"SIM","NÃO"},new int [] {1,2},0,1,1,"",1,_variable,_java_0));
      default :
        return(super.afficherSaisie(_nIdQuestion, _variable, _java_0));
    }

  }

  /**
   * Entry point that the runtime uses to start the project.
   */
  public static class WDLanceur extends WDAbstractLanceur
  {
     public void init()
     {
      // Passes null parameters, so initialiserProjet receives no command-line arguments from this
      // path.
      GWDPContratos_InitProjet(null);
     }

     public void run()
     {
       // Starts the shared instance. This relies on ms_Project not yet having been cleared by
       // GWDPContratos_TermineProjet.
       ms_Project.lancerProjet();
     }
  }

  static void GWDPContratos_InitProjet(String [] _params)
  {
    // Gives the runtime the project name, a description and the parameter array, which may be null
    // as it is from WDLanceur.init.
    ms_Project.initialiserProjet("Contratos","Android application",_params) ;
  }

  protected static void GWDPContratos_TermineProjet()
  {
    // After this, any use of ms_Project, such as WDLanceur.run or a static getter call through it,
    // throws NullPointerException.
    ms_Project=null;
  }

}
