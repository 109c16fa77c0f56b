/*
 * Runs a settings and synchronisation screen with two planes: plane 1 edits the single parameters
 * record through fields bound to the server, database, login, password and overdue-days columns,
 * and plane 2 exchanges data with the IMPORTA_DADOS web service. Receiving asks the service to
 * prepare a package, downloads the zip over HTTP, empties the local files and extracts the new
 * data. Sending uploads serialized installments, stores the returned batch id, asks the service to
 * process it, then sends new client requests as one INSERT and uploads the photos. The parameters
 * columns id_lote and processado hold a pending-batch state that blocks receiving and saving, and
 * the window global bloqueio keeps operations from overlapping.
 */
package com.mycompany.contratos.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChampSelection;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The window object. init reads vrplane and the VrAdd and VRFUNCIONARIO globals that
 * declarerGlobale allocates, so declarerGlobale has to run first; creerChamps only instantiates
 * the controls, and initialiserObjet then configures each one and registers it under its name.
 */
public class GWDFParametros_Sistema extends WDFenetre {
  /**
   * Save button of plane 1: copies the screen into the parameters record, checks the required
   * fields, then either updates the existing record or inserts a new one depending on VrAdd, and
   * closes the window only when the write succeeds.
   */
  class GWDCONFIRMAR extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2980137421576623833L);
      super.setChecksum("877130027");
      super.setNom("CONFIRMAR");
      super.setType(4);
      super.setLibelle("CONFIRMAR");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(160, 463);
      super.setTailleInitiale(158, 43);
      super.setPlan(1);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(22);
      super.setAncrageInitial(13, 500, 1000, 500, 1000);
      super.setNumTab(11);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\null.png", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("", 1, 0, 1, 1);
      // activerEcoute registers the click listener before terminerInitialisation; without it
      // clicSurBoutonGauche below would never be called.
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      // The base handler runs first; the code below then works on the current record buffer of the
      // parameters file, which init either loaded from disk or cleared with hRaz.
      super.clicSurBoutonGauche();
      // Days of delay: "T" (all) when not numeric, at most 30
      if (WDAPINum.estNumerique(mWD_EDT_DIAS).opEgal(false)) {
        mWD_EDT_DIAS.setValeur("T");
      } else if (WDAPIChaine.val(mWD_EDT_DIAS).opSup(30)) {
        mWD_EDT_DIAS.setValeur(30);
      }

      // Copies every control bound with setLiaisonFichier (database name, server, login, password,
      // days) into the parameters record buffer; nothing reaches disk until hModifie or hAjoute
      // below, so the checks that follow still act on the screen fields.
      WDAPIFenetre.ecranVersFichier();

      // Each empty required field shows a message and sends focus back to that field with
      // repriseSaisie; the checks run in screen order: database, server, login, password.
      if (mWD_Edt_FonteDados.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("Informe o nome do banco de dados!").getString());
        WDAPIDivers.repriseSaisie(mWD_Edt_FonteDados);
      }

      if (mWD_EDT_Server.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("Informe o IP do servidos de dados!").getString());
        WDAPIDivers.repriseSaisie(mWD_EDT_Server);
      }

      if (mWD_EDT_Login.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("Informe o Login do usu\u00e1rio!").getString());
        WDAPIDivers.repriseSaisie(mWD_EDT_Login);
      }

      if (mWD_EDT_Login.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("Informe o Login do usu\u00e1rio!").getString());
        WDAPIDivers.repriseSaisie(mWD_EDT_Login);
      }

      if (mWD_EDT_SENHA.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("Informe a Senha do usu\u00e1rio!").getString());
        WDAPIDivers.repriseSaisie(mWD_EDT_SENHA);
      }

      // VrAdd was set by init: 0 when a parameters record already existed and was loaded, 1 when
      // the file was empty and the buffer was cleared, so this branch chooses between update and
      // insert.
      if (vWD_VrAdd.opEgal(0)) {
        // The single & reads both columns. A record with processado 0 and id_lote above 0 holds a
        // batch already uploaded by the send button but not yet processed by the server, and
        // saving is refused until that state clears.
        if (WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
                & WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) {
          WDAPIDialogue.info(new WDChaineA("Deve transmitir os recebimentos primeiro!").getString());
        } else {
          // The id_fucnionario and supervisor columns and the project-wide vrCodFuncionario are
          // zeroed before the write, so the record is saved with no employee id or supervisor flag
          // and the project value is cleared as well.
          WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_fucnionario").setValeur(0);
          WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("supervisor").setValeur(0);
          GWDPContratos.ms_Project.vWD_vrCodFuncionario.setValeur(0);

          // The login changed: ask for confirmation before saving
          if (vWD_VRFUNCIONARIO.opDiff(mWD_EDT_Login)) {
            // VRFUNCIONARIO holds the login read at init, so this dialog appears only when the
            // user typed a different login; an answer of 2 leaves without writing, although the
            // buffer already holds the zeroed employee columns and the screen values.
            WDObjet vWD_Result = WDAPIDialogue.dialogue(7);
            if (vWD_Result.opEgal(2)) {
              return;
            }
          }

          // hModifie writes the buffer over the current record; its boolean picks between the
          // success path and the support message, and on failure the window stays open so the user
          // can try again.
          if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros")).getBoolean()) {
            WDAPIDialogue.info(new WDChaineA("Informa\u00e7\u00f5es Salvas com Sucesso.").getString());
            // The main window footer shows "FUNCIONÁRIO: " followed by the login column of the
            // record just written, e.g. "FUNCIONÁRIO: cob01".
            GWDPContratos.ms_Project.getPrincipal().mWD_STC_Rodape
                    .setValeur(new WDChaineA("FUNCION\u00c1RIO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login")));
            // The argument tells fWD_verifica_Funcionario whether the login changed: 0 when it
            // differs from the one loaded at init, 1 when it is the same.
            if (vWD_VRFUNCIONARIO.opDiff(mWD_EDT_Login)) {
              GWDCPLOGIN.fWD_verifica_Funcionario(new WDEntier(0));
            } else {
              GWDCPLOGIN.fWD_verifica_Funcionario(new WDEntier(1));
            }
            // Closing only after a successful write means every failure path above leaves the form
            // open with the typed values.
            WDAPIFenetre.ferme();
          } else {
            WDAPIDialogue.info(new WDChaineA("N\u00e3o foi Poss\u00edvel Salvar as Informa\u00e7\u00f5es!").getString(),
                    new String[] { new WDChaineA("Entre em Contato com o Suporte.").getString() });
          }
        }
      } else {
        // A new record starts with no pending batch: processado and id_lote are zeroed before
        // insertion, so the pending-batch tests in the sync buttons find nothing to wait for.
        WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").setValeur(0);

        // hAjoute inserts the buffer cleared by hRaz in init and filled by ecranVersFichier above;
        // on success the same footer update and close as the update path follow.
        if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("parametros")).getBoolean()) {
          WDAPIDialogue.info(new WDChaineA("Informa\u00e7\u00f5es Salvas com Sucesso.").getString());
          GWDPContratos.ms_Project.getPrincipal().mWD_STC_Rodape
                  .setValeur(new WDChaineA("FUNCION\u00c1RIO: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login")));
          // A new record has no earlier login to compare with, so 0 is always passed here.
          GWDCPLOGIN.fWD_verifica_Funcionario(new WDEntier(0));
          WDAPIFenetre.ferme();
        } else {
          WDAPIDialogue.info(new WDChaineA("N\u00e3o foi Poss\u00edvel Salvar as Informa\u00e7\u00f5es!").getString(),
                  new String[] { new WDChaineA("Entre em Contato com o Suporte.").getString() });
        }
      }
    }
  }

  /**
   * Receive button of plane 2: refuses while a batch is pending or another operation runs, asks
   * the web service to prepare data for the selected states, downloads the returned zip with one
   * retry, replaces the local data with its content and reports the elapsed time.
   */
  class GWDBaixar1 extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2980122685419224903L);
      super.setChecksum("752520242");
      super.setNom("Baixar1");
      super.setType(4);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(156, 212);
      super.setTailleInitiale(146, 56);
      super.setPlan(2);
      super.setImageEtat(2);
      super.setImageFondEtat(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(21);
      super.setAncrageInitial(4, 0, 1000, 1000, 1000);
      super.setNumTab(10);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Btn.png?E2", 0, 2);
      super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setImageFond9Images();
      super.setImageFond("", 1, 0, 1, 2);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      WDObjet vWD_Retorno = new WDChaineA();
      WDObjet vWD_vrListaUF = new WDChaineA();
      WDObjet vWD_Ret = new WDEntier();
      WDObjet vWD_Diff = new WDEntier();
      WDObjet vWD_Time_Sign = new WDChaineA();
      WDObjet vWD_MyResult = new WDChaineA();
      WDObjet vWD_sTimeIni = new WDChaineA();

      // bloqueio is the window-wide busy flag, 1 while an operation runs; the paths below set it
      // back to 0 when they stop, and the other buttons check it before acting.
      if (!vWD_bloqueio.opEgal(1)) {
        // Positions the parameters buffer on the record whose parametros_id is 1; the reads below
        // take the settings from that record.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));

        // Same pending-batch test as the save button. Receiving now would empty
        // contratos_vencimentos_sd, the file whose rows fWD_executa_Parcelas marks as sent once
        // the pending batch is processed.
        if (WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)
                & WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)) {
          WDAPIDialogue.info(new WDChaineA("Deve Enviar os Recebimentos Primeiro!").getString());
        } else {
          // The flag is raised before any dialog, so a second tap during the dialogs is ignored by
          // this handler and refused by the others.
          vWD_bloqueio.setValeur(1);

          // heureSys gives the time as digits starting with hours, minutes and seconds; keeping
          // the first six, e.g. "14305712" to "143057", gives the start time compared with the end
          // time after the import.
          vWD_sTimeIni.setValeur(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6));

          // With no state selected, a message is shown, the flag released and focus sent back to
          // the list.
          if (WDAPIListe.listeSelectOccurrence(mWD_ListBox1).opEgal(0)) {
            WDAPIDialogue.info(new WDChaineA("Selecione um estado na lista!").getString());
            vWD_bloqueio.setValeur(0);
            WDAPIDivers.repriseSaisie(mWD_ListBox1);
          }

          // Dialog 5 gates the whole import: answer 1 continues, answer 2 only releases the flag.
          WDObjet vWD_Resposta = WDAPIDialogue.dialogue(5);
          if (vWD_Resposta.opEgal(1)) {
            // Both queries run here only so their record counts can be tested next; the send
            // button runs them with the same parameters (1, 1, 1 and 0) for its own checks.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"), new WDEntier(0),
                    new WDObjet[] { new WDEntier(1), new WDEntier(1), new WDEntier(1) });

            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), new WDEntier(0), new WDObjet[] { new WDEntier(0) });

            // Pending local data: the user may cancel before it is overwritten
            if ((WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")).opSup(0)
                    | WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos")).opSup(0))
                    && WDAPIDialogue.dialogue(6).opEgal(2)) {
              // Reached only when at least one query has rows and the user answers 2 to dialog 6;
              // the && keeps that dialog from appearing when both counts are zero, while the
              // single | evaluates both counts.
              vWD_bloqueio.setValeur(0);
            } else {
              // The state list built from the selection, e.g. "('SP','RJ')", becomes the last
              // argument of Processa_Dados.
              vWD_vrListaUF.setValeur(fWD_monta_Lista_Estados());

              // The gauge label and value are set before the blocking web service call, so the
              // user sees the request is under way.
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("SOLICITANDO DADOS ...").getString());
              mWD_PROGBAR_ACAO.setValeur(10);
              mWD_PROGBAR_ACAO.setValeur(50);

              // Reloads record 1 and copies login, password, supervisor days and database name
              // into project globals; they are the arguments of the Processa_Dados call, and the
              // database name is passed again to the Exclui_Temp thread.
              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));

              GWDPContratos.ms_Project.vWD_vrLogin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
              GWDPContratos.ms_Project.vWD_vrSenha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("senha"));
              GWDPContratos.ms_Project.vWD_vrDiasSupervisor.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("supervisor_dias"));
              GWDPContratos.ms_Project.vWD_BancoDados.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados"));

              // Both queries are closed and released before the request; the files they read are
              // emptied and replaced later by fWD_descompacta.
              WDAPIHF.hFerme(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"));
              WDAPIHF.hFerme(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"));
              WDAPIHF.hLibere(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"));
              WDAPIHF.hLibere(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"));
              WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"));
              WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"));

              // Processa_Dados receives the database name, the project's vrdataWS value, login,
              // password, supervisor days and state list, and returns one string that serves both
              // as status and as carrier of the download location.
              vWD_Retorno.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("Processa_Dados",
                      new WDObjet[] { GWDPContratos.ms_Project.vWD_BancoDados,
                          GWDPContratos.ms_Project.vWD_vrdataWS,
                          GWDPContratos.ms_Project.vWD_vrLogin,
                          GWDPContratos.ms_Project.vWD_vrSenha,
                          GWDPContratos.ms_Project.vWD_vrDiasSupervisor,
                          vWD_vrListaUF }));

              // The answer starts with "1" on success and carries the download URL from the 3rd character on
              WDObjet vWD_Retp1 = new WDChaineA();
              // Only the first character decides success; any other first character, or an empty
              // answer, takes the failure branch.
              vWD_Retp1.setValeur(WDAPIChaine.gauche(vWD_Retorno, 1));

              // A non-empty failure answer is shown as received, an empty one as a fixed message;
              // the gauge is zeroed and the flag released so the user can start again.
              if (vWD_Retp1.opDiff("1")) {
                if (vWD_Retorno.opDiff("")) {
                  WDAPIDialogue.info(vWD_Retorno.getString());
                } else {
                  WDAPIDialogue.info(new WDChaineA("FALHA NA SOLICITA\u00c7\u00c3O").getString());
                }

                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("FALHA NA SOLICITA\u00c7\u00c3O").getString());
                mWD_PROGBAR_ACAO.setValeur(0);
                vWD_bloqueio.setValeur(0);
              } else {
                // The gauge is filled, then reset to 0 because fWD_dOWNLOAD_ARQS hands it to
                // HTTPJauge and the transfer progress then moves it.
                mWD_PROGBAR_ACAO.setValeur(100);
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("FAZENDO DOWNLOAD DOS DADOS...").getString());
                mWD_PROGBAR_ACAO.setValeur(0);

                WDObjet vWD_url = new WDChaineA();
                // milieu from position 3 for taille minus 2 characters drops the status character
                // and the one after it: an answer "1;abcdef" of length 8 gives 6 characters
                // starting at position 3, "abcdef".
                vWD_url.setValeur(WDAPIChaine.milieu(vWD_Retorno, 3, WDAPIChaine.taille(vWD_Retorno).opMoins(2).getInt()));

                // The result is 1 when the zip was saved, 0 when saving failed, and an empty value
                // when the HTTP request itself failed.
                vWD_Ret.setValeur(fWD_dOWNLOAD_ARQS(vWD_url));

                // One retry when the download fails
                if (vWD_Ret.opEgal(0)) {
                  // After the first failure the user is told a new attempt follows, and the
                  // download runs once more with the same URL.
                  WDAPIDialogue.info(new WDChaineA(" Falha no Download dos Dados!").getString(), new String[] { new WDChaineA("Nova tentativa!").getString() });
                  mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(0));

                  vWD_Ret.setValeur(fWD_dOWNLOAD_ARQS(vWD_url));

                  // A second failure ends the operation with a message, the flag released and a
                  // return before fWD_descompacta, so the data already on the device is left as it
                  // was.
                  if (vWD_Ret.opEgal(0)) {
                    WDAPIDialogue.info(new WDChaineA(" Falha no Download dos Dados!").getString(),
                            new String[] { new WDChaineA(" Verifique sua conex\u00e3o e tente mais tarde!").getString() });
                    mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(0));
                    vWD_bloqueio.setValeur(0);
                    return;
                  }
                }

                // The gauge restarts at 20 under "PROCESSANDO"; fWD_descompacta then raises it to
                // 60, 65, 90 and 100 as it opens the zip, closes the files, extracts and
                // reindexes.
                mWD_PROGBAR_ACAO.setValeur(0);
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("PROCESSANDO").getString());
                mWD_PROGBAR_ACAO.setValeur(20);

                // fWD_descompacta returns 0 both when the archive cannot be opened, with local
                // data untouched, and when extraction fails after the local files were already
                // emptied.
                vWD_Ret.setValeur(fWD_descompacta());

                if (vWD_Ret.opEgal(0)) {
                  mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ERRO AO DESCOMPACTAR ARQUIVO").getString());
                  mWD_PROGBAR_ACAO.setValeur(0);
                  vWD_bloqueio.setValeur(0);
                } else {
                  mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("CONCLU\u00cdDO").getString());
                  mWD_PROGBAR_ACAO.setValeur(100);

                  // heureDifference gives hundredths of a second, and entierVersHeure turns the
                  // absolute value into an HHMMSSCC string: 9050 hundredths become "00013050",
                  // shown as "01 Minutos 30 Segundos ".
                  vWD_Diff.setValeur(WDAPIDate.heureDifference(vWD_sTimeIni, WDAPIDate.heureSys()));
                  vWD_MyResult.setValeur(WDAPIDate.entierVersHeure(WDAPIMath.abs(vWD_Diff).getInt()));

                  // A negative difference, as when the start was 235950 and the end 000010, sets
                  // Time_Sign to "-"; abs keeps the formatted duration positive.
                  if (vWD_Diff.opInf(0)) {
                    vWD_Time_Sign.setValeur("-");
                  }

                  WDObjet vWD_sTempo = new WDChaineA();
                  // Each part is appended only when it is not "00", so a run of exactly 5 seconds
                  // shows only "05 Segundos " and a run under one second leaves the text empty.
                  if (WDAPIChaine.gauche(vWD_MyResult, 2).opDiff("00")) {
                    vWD_sTempo.setValeur(WDAPIChaine.gauche(vWD_MyResult, 2).opPlus(" Horas "));
                  }

                  if (WDAPIChaine.milieu(vWD_MyResult, 3, 2).opDiff("00")) {
                    vWD_sTempo.setValeur(vWD_sTempo.opPlus(WDAPIChaine.milieu(vWD_MyResult, 3, 2).opPlus(" Minutos ")));
                  }

                  if (WDAPIChaine.milieu(vWD_MyResult, 5, 2).opDiff("00")) {
                    vWD_sTempo.setValeur(vWD_sTempo.opPlus(WDAPIChaine.milieu(vWD_MyResult, 5, 2).opPlus(" Segundos ")));
                  }

                  WDAPIDialogue.info(new WDChaineA("REGISTROS IMPORTADOS").getString(), new String[] { new WDChaineA("TEMPO: ").opPlus(vWD_sTempo).getString() });

                  // Deletes the temporary file on the server in a background thread
                  WDAPIThread.threadExecute(new WDChaineA("ExcluiArq").getString(), 0, new WDChaineA("Parametros_Sistema.Exclui_Temp"),
                          new WDObjet[] { GWDPContratos.ms_Project.vWD_BancoDados,
                              GWDPContratos.ms_Project.vWD_NomeArquivo });

                  // After the import fWD_verifica_Funcionario is called with 1, the same value the
                  // save path passes when the login did not change.
                  GWDCPLOGIN.fWD_verifica_Funcionario(new WDEntier(1));
                  mWD_PROGBAR_ACAO.setValeur(0);
                  // The flag is released before fWD_exclui_Arquivos runs, while the Exclui_Temp
                  // thread started above runs on its own and is not waited for.
                  vWD_bloqueio.setValeur(0);
                  GWDCPIMPORTACAO.fWD_exclui_Arquivos();
                }
              }
            }
          } else if (vWD_Resposta.opEgal(2)) {
            vWD_bloqueio.setValeur(0);
          }
        }
      }
    }
  }

  /**
   * Small button that opens the main window as a child, or shows a wait message while an operation
   * holds the busy flag.
   */
  class GWDButton1 extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2764916769211915662L);
      super.setChecksum("751081941");
      super.setNom("Button1");
      super.setType(4);
      super.setLibelle("Bot\u00e3o");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(467, 76);
      super.setTailleInitiale(59, 26);
      super.setPlan(2);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
      super.setNumTab(6);
      super.setLettreAppel(65535);
      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("", 0, 2);
      super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, -1, 4, 4, 1, 1));
      super.setImageFond9Images();
      super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Btn_ActivVISTA_anim.gif?E5_A5_2NP", 1, 0, 1, 5);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      if (vWD_bloqueio.opEgal(1)) {
        WDAPIDialogue.info(new WDChaineA("Aguarde o processo terminar!").getString());
      } else {
        // ouvreFille opens the project's main window without closing this one.
        WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Principal);
      }
    }
  }

  /**
   * Overdue-days field of plane 1, bound to supervisor_dias; the save handler turns non-numeric
   * input into "T" and caps numbers at 30.
   */
  class GWDEDT_DIAS extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 1, 37);
      super.setRectCompPrincipal(1, 2, 38, 37);
      super.setQuid(2714087497673633639L);
      super.setChecksum("701813546");
      super.setNom("EDT_DIAS");
      super.setType(20001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(234, 326);
      super.setTailleInitiale(39, 41);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // This binding is what fichierVersEcran in init and ecranVersFichier in the save handler use
      // to move the value between this field and the parameters record.
      super.setLiaisonFichier("parametros", "supervisor_dias");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(4, 1000, 100, 500, 550);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(4);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      // With blank-if-zero on, a stored 0 shows as an empty field rather than "0".
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -7.0, 0), -2);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Login field of plane 1, bound to the login column; on save its value is compared with
   * VRFUNCIONARIO to detect a login change.
   */
  class GWDEDT_Login extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 225, 23);
      super.setRectCompPrincipal(0, 23, 225, 33);
      super.setQuid(2705637119617429584L);
      super.setChecksum("863293056");
      super.setNom("EDT_Login");
      super.setType(20001);
      super.setLibelle("LOGIN FUNCION\u00c1RIO");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(47, 209);
      super.setTailleInitiale(225, 58);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setLiaisonFichier("parametros", "login");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(4, 800, 100, 500, 350);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(3);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Password field bound to the senha column with masked input; the stored value becomes the
   * password argument of the web service calls.
   */
  class GWDEDT_SENHA extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 226, 23);
      super.setRectCompPrincipal(0, 23, 226, 33);
      super.setQuid(2705637119617822816L);
      super.setChecksum("863686375");
      super.setNom("EDT_SENHA");
      super.setType(20001);
      super.setLibelle("SENHA");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(47, 266);
      super.setTailleInitiale(226, 58);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(true);
      super.setLiaisonFichier("parametros", "senha");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(4, 1000, 100, 500, 450);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(4);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 1), 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Server address field bound to ipserver; init gives it focus when no parameters record exists
   * yet.
   */
  class GWDEDT_Server extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 225, 26);
      super.setRectCompPrincipal(0, 26, 225, 35);
      super.setQuid(2705637119617298497L);
      super.setChecksum("863161969");
      super.setNom("EDT_Server");
      super.setType(20001);
      super.setLibelle("IP SERVIDOR");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(47, 144);
      super.setTailleInitiale(225, 63);
      super.setValeurInitiale("");
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setLiaisonFichier("parametros", "ipserver");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(4, 800, 100, 500, 250);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(2);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -9.0, 0), 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Database-name field bound to nomebancodados; the stored value becomes the database argument of
   * the web service calls made from this window.
   */
  class GWDEdt_FonteDados extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 226, 23);
      super.setRectCompPrincipal(0, 23, 226, 46);
      super.setQuid(2705645632258289335L);
      super.setChecksum("878974117");
      super.setNom("Edt_FonteDados");
      super.setType(20001);
      super.setLibelle("BANCO DE DADOS");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(47, 72);
      super.setTailleInitiale(226, 71);
      // The initial text is only a prefix; when a parameters record exists, fichierVersEcran in
      // init replaces it with the stored name.
      super.setValeurInitiale("CONTRATOS_");
      super.setPlan(1);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setLiaisonFichier("parametros", "nomebancodados");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(4, 800, 100, 500, 150);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(1);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Unbound input placed at x -173, left of the window's visible area; init gives it focus when
   * the window opens on plane 2.
   */
  class GWDEdit1 extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 2, 1, 40);
      super.setRectCompPrincipal(1, 2, 28, 40);
      super.setQuid(2766746373702134633L);
      super.setChecksum("713237540");
      super.setNom("Edit1");
      super.setType(20001);
      super.setLibelle("Campo de input");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(-173, 212);
      super.setTailleInitiale(29, 44);
      super.setValeurInitiale("");
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(8);
      super.setModeAscenseur(2, 2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(false);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0, "");
      super.setRetraitGauche(0);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0, 0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0), 4);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Saisie_ActivVista.gif?E5_3NP_2_2_2_2",
              new int[] { 1, 4, 1, 4, 0, 4, 1, 4, 1 }, new int[] { 2, 2, 2, 2 }, 16777215, 1, 5));
      super.setStyleSaisie(2960685, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Send button of plane 2: either asks the server to process a batch already uploaded, or uploads
   * pending installments, client requests and photos in sequence, updating the gauge and reporting
   * the elapsed time.
   */
  class GWDEnviar2 extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2980122685419093815L);
      super.setChecksum("752389154");
      super.setNom("Enviar2");
      super.setType(4);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(156, 290);
      super.setTailleInitiale(146, 56);
      super.setPlan(2);
      super.setImageEtat(2);
      super.setImageFondEtat(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(20);
      super.setAncrageInitial(4, 0, 1000, 1000, 1000);
      super.setNumTab(9);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\btn2.png?E2", 0, 2);
      super.setStyleLibelleRepos(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleSurvol(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setStyleLibelleEnfonce(2960685, creerPolice_GEN("Trebuchet MS", -12.0, 0));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      super.setImageFond9Images();
      super.setImageFond("", 1, 0, 1, 2);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      WDObjet vWD_RET = new WDEntier();
      WDObjet vWD_ResFileList = new WDChaineA();
      WDObjet vWD_Diff = new WDEntier();
      WDObjet vWD_Time_Sign = new WDChaineA();
      WDObjet vWD_MyResult = new WDChaineA();
      WDObjet vWD_sTimeIni = new WDChaineA();

      // The start time is taken before the busy test, so it is also captured when the tap is
      // ignored.
      vWD_sTimeIni.setValeur(WDAPIChaine.gauche(WDAPIDate.heureSys(), 6));

      // Unlike the receive button, this handler raises the flag at once, before reading the
      // parameters record.
      if (!vWD_bloqueio.opEgal(1)) {
        vWD_bloqueio.setValeur(1);

        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));

        // A batch was already sent but not processed: only ask the server to process it
        if (WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").opSup(0)
                & WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").opEgal(0)) {
          mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("PROCESSANDO....").getString());
          mWD_PROGBAR_ACAO.setValeur(30);

          WDObjet vWD_Processado = new WDEntier();
          // The database name and batch id come from the stored record, so this retry does not
          // depend on the project globals having been filled earlier.
          vWD_Processado.setValeur(fWD_executa_Parcelas(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados"),
                  WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote")));

          if (vWD_Processado.opEgal(1)) {
            WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").setValeur(0);
            WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").setValeur(1);
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
            mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("PARCELAS ENVIADAS....").getString());
            mWD_PROGBAR_ACAO.setValeur(100);
            // multitache(100) pauses for about one second so "PARCELAS ENVIADAS" at 100 stays
            // visible before the gauge resets.
            WDAPIVM.multitache(100);
            mWD_PROGBAR_ACAO.setValeur(0);
            vWD_bloqueio.setValeur(0);
          } else {
            // On failure the batch id stays in the record, so the next tap takes this branch
            // again.
            mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("N\u00c3O CONCLUIU A A\u00c7\u00c3O....").getString());
            mWD_PROGBAR_ACAO.setValeur(0);
            vWD_bloqueio.setValeur(0);
          }
        } else {
          // hLitPremier reads the first record in file order, while the other reads search
          // parametros_id 1; both land on the same record when the file holds only that one.
          WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));

          // These databases require every collection to be marked before sending
          if (WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("CONTRATOS_ALFA")
                  | WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("CONTRATOS_LMR")
                  | WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("CONTRATOS_NOVOS")
                  | WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("CONTRATOS_MR")
                  | WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados").opEgal("CONTRATOS_AC")) {
            // Runs qry_monta_cobrancas with 1, three NULL parameters and 1; any resulting row
            // means a collection still needs marking, and the send stops before anything is
            // uploaded.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas"), new WDEntier(0),
                    new WDObjet[] { new WDEntier(1), WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, new WDEntier(1) });

            if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_monta_cobrancas")).opSup(0)) {
              WDAPIDialogue.info(
                      new WDChaineA("Existem cobra\u00e7as n\u00e3o marcadas, marque como FECHADO ou  ").getString(), new String[] { new WDChaineA("N\u00c3O PAGOU !").getString() });
              vWD_bloqueio.setValeur(0);
              return;
            }
          }

          // The "nothing to send" test is layered: requests first, then receipts only when there
          // are no requests, then photos only when there are neither.
          WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), new WDEntier(0), new WDObjet[] { new WDEntier(0) });

          if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")).opEgal(0)) {
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"), new WDEntier(0),
                    new WDObjet[] { new WDEntier(1), new WDEntier(1), new WDEntier(1) });

            if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos")).opEgal(0)) {
              // fListeFichier returns the .jpg files of the capture folder as one string; an empty
              // string together with zero requests and zero receipts ends the operation.
              vWD_ResFileList.setValeur(WDAPIFichier.fListeFichier(new WDChaineA("/mnt/sdcard/VSCapFotos/01/*.jpg").getString(), new WDEntier(4)));

              if (vWD_ResFileList.opEgal("")) {
                WDAPIDialogue.info(new WDChaineA("N\u00e3o existem dados a serem enviados!").getString());
                vWD_bloqueio.setValeur(0);
                return;
              }
            }
          }

          // Dialog 4 confirms the upload; any answer other than 1 skips to the final flag reset.
          if (WDAPIDialogue.dialogue(4).opEgal(1)) {
            mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ENVIANDO INFORMA\u00c7\u00d5ES...").getString());
            mWD_PROGBAR_ACAO.setValeur(10);

            // qry_recebimentos is run again here because above it was only executed when there
            // were no requests.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos"), new WDEntier(0),
                    new WDObjet[] { new WDEntier(1), new WDEntier(1), new WDEntier(1) });

            // With receipts present they are uploaded first, then the returned batch id is stored
            // and processed; requests and photos follow in either case.
            if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_recebimentos")).opSup(0)) {
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ENVIANDO RECEBIMENTOS...").getString());
              mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(10));

              // Returns the batch id given by the server, 0 on failure
              vWD_RET.setValeur(fWD_monta_JsonParcelas());

              // 0 covers every failure of fWD_monta_JsonParcelas: a failed or empty local query
              // and a non-numeric server answer; nothing has been stored locally yet, so a later
              // tap starts over.
              if (vWD_RET.opEgal(0)) {
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("FALHA NO ENVIO DE DADOS...").getString());
                mWD_PROGBAR_ACAO.setValeur(0);
                vWD_bloqueio.setValeur(0);
                return;
              }

              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ARQUIVO ENVIADO - PROCESSANDO...").getString());
              mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(10));

              // The batch id is written with processado 0 before the server is asked to process
              // it; if processing fails, the record keeps id_lote above 0, so the next tap takes
              // the process-only branch, and receiving and saving stay refused until it succeeds.
              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));
              WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").setValeur(vWD_RET);
              WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").setValeur(0);

              // If this write fails, the id returned by the server is not kept locally; the
              // operation stops with an error message.
              if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opEgal(true)) {
                WDAPIDialogue.info(new WDChaineA("Erro ao Enviar Parcelas!").getString());
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ERRO AO ENVIAR PARCELAS....").getString());
                mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(0));
                vWD_bloqueio.setValeur(0);
                return;
              }

              WDObjet vWD_Processado = new WDEntier();
              // Uses the project's database global, which fWD_monta_JsonParcelas filled from
              // record 1 just before.
              vWD_Processado.setValeur(fWD_executa_Parcelas(GWDPContratos.ms_Project.vWD_BancoDados, vWD_RET));

              // On failure the stored batch id is left as it is, for the process-only branch on
              // the next tap.
              if (!vWD_Processado.opEgal(1)) {
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ERRO AO ENVIAR PARCELAS....").getString());
                mWD_PROGBAR_ACAO.setValeur(0);
                vWD_bloqueio.setValeur(0);
                return;
              }

              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("PARCELAS ENVIADAS....").getString());
              // On this path the gauge goes 10, then +10, +10 and +40, reaching 70 once the
              // installments are processed.
              mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(40));
            } else {
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("RECEBIMENTOS OK...").getString());
              mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(40));
            }

            // The request count still comes from the qry_solicitacoes execution earlier in this
            // method; fWD_exporta_Solicitacao runs the query again itself.
            if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")).opSup(0)) {
              vWD_RET.setValeur(fWD_exporta_Solicitacao());

              // fWD_exporta_Solicitacao returns 1 on success or when nothing is left, 0 on
              // failure; a failure does not stop the photo upload that follows.
              if (vWD_RET.opDiff(0)) {
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("SOLICITA\u00c7\u00d5ES ENVIADAS . . .").getString());
                mWD_PROGBAR_ACAO.setValeur(15);
                // Requests are marked as sent through GWDCPEXPORTACAO only after the server
                // accepted them.
                GWDCPEXPORTACAO.fWD_marca_Enviado_Solicitacoes();
              } else {
                WDAPIDialogue.info(new WDChaineA("Falha ao Enviar Solicita\u00e7\u00f5es!").getString());
                mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("FALHA AO ENVIAR SOLICITA\u00c7\u00d5ES").getString());
                mWD_PROGBAR_ACAO.setValeur(0);
              }
            } else {
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("SOLICITA\u00c7\u00d5ES ENVIADAS . . .").getString());
              mWD_PROGBAR_ACAO.setValeur(15);
            }

            mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("ENVIANDO FOTOS...").getString());

            // fWD_envia_Fotos returns 1 when all photos went or none existed, 0 on the first
            // failed photo and 9999 for an empty list, so any positive value counts as success
            // here.
            vWD_RET.setValeur(fWD_envia_Fotos());

            if (vWD_RET.opSup(0)) {
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("TODAS FOTOS ENVIADAS . . .").getString());
              mWD_PROGBAR_ACAO.setValeur(100);
            } else {
              mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("FALHA AO ENVIAR FOTOS").getString());
              mWD_PROGBAR_ACAO.setValeur(0);
              WDAPIDialogue.info(new WDChaineA("Verifique sua conex\u00e3o com a internet!").getString());
              // After a photo failure the flag is released, and the method still goes on to show
              // the elapsed time and "PROCESSO CONCLUÍDO".
              vWD_bloqueio.setValeur(0);
            }

            vWD_Diff.setValeur(WDAPIDate.heureDifference(vWD_sTimeIni, WDAPIDate.heureSys()));
            vWD_MyResult.setValeur(WDAPIDate.entierVersHeure(WDAPIMath.abs(vWD_Diff).getInt()));

            if (vWD_Diff.opInf(0)) {
              vWD_Time_Sign.setValeur("-");
            }

            WDObjet vWD_sTempo = new WDChaineA();
            if (WDAPIChaine.gauche(vWD_MyResult, 2).opDiff("00")) {
              vWD_sTempo.setValeur(WDAPIChaine.gauche(vWD_MyResult, 2).opPlus(" Horas "));
            }

            if (WDAPIChaine.milieu(vWD_MyResult, 3, 2).opDiff("00")) {
              vWD_sTempo.setValeur(vWD_sTempo.opPlus(WDAPIChaine.milieu(vWD_MyResult, 3, 2).opPlus(" Minutos ")));
            }

            if (WDAPIChaine.milieu(vWD_MyResult, 5, 2).opDiff("00")) {
              vWD_sTempo.setValeur(vWD_sTempo.opPlus(WDAPIChaine.milieu(vWD_MyResult, 5, 2).opPlus(" Segundos ")));
            }

            WDAPIDialogue.info(new WDChaineA("PROCESSO CONCLU\u00cdDO").getString(), new String[] { new WDChaineA("TEMPO: ").opPlus(vWD_sTempo).getString() });

            // setBorneMax sets the gauge's upper bound back to 100 before it is reset for the next
            // operation.
            mWD_PROGBAR_ACAO.setBorneMax(new WDEntier(100));
            mWD_PROGBAR_ACAO.setValeur(0);
            mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("Andamento do Processo").getString());

            vWD_bloqueio.setValeur(0);
          }

          // Reached on every path through this branch that did not return, including a refused
          // dialog 4.
          vWD_bloqueio.setValeur(0);
        }
      }
    }
  }

  /**
   * Decorative image at the top of plane 1, with no listener.
   */
  class GWDImage1 extends WDChampImage {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2705637630721015446L);
      super.setChecksum("865773549");
      super.setNom("Image1");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 2);
      super.setTailleInitiale(316, 67);
      super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\images (1).jpg");
      super.setPlan(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(8, 1000, 1000, 500, 1000);
      super.setTransparence(1);
      super.setParamImage(2097155, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -11.0, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Decorative image on plane 2, the same picture as Image1 but taller, with no listener.
   */
  class GWDImage3 extends WDChampImage {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2705638416704998496L);
      super.setChecksum("870741614");
      super.setNom("Image3");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 2);
      super.setTailleInitiale(316, 115);
      super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\images (1).jpg");
      super.setPlan(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(8, 1000, 1000, 500, 1000);
      super.setTransparence(1);
      super.setParamImage(2097155, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice_GEN("Verdana", -11.0, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 6316128, -1, 4, 4, 0, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Clickable menu image of plane 2: opens the main window when no operation is running and
   * ignores taps otherwise.
   */
  class GWDImage5 extends WDChampImage {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2764931118646794264L);
      super.setChecksum("700229772");
      super.setNom("Image5");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(254, 441);
      super.setTailleInitiale(62, 61);
      super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\menu1.png");
      super.setPlan(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
      super.setTransparence(1);
      super.setParamImage(2, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -5.0, 1), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      if (!vWD_bloqueio.opEgal(1)) {
        WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Principal);
      }
    }
  }

  /**
   * Decorative image at the bottom of plane 2, with no listener.
   */
  class GWDImage8 extends WDChampImage {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2764931165892034453L);
      super.setChecksum("700829716");
      super.setNom("Image8");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 450);
      super.setTailleInitiale(316, 56);
      super.setValeurInitiale("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\cdigo-de-barras-6-728.png");
      super.setPlan(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
      super.setTransparence(1);
      super.setParamImage(2097155, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(false);
      super.setChargementEnTacheDeFond(false);
      super.setOrientationExif(false);
      super.setParamAnimation(false, 300, true, false);
      super.setAnimationInitiale(false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4, 4, 0, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * State list of plane 2 filled with 27 two-letter codes; its selection feeds
   * fWD_monta_Lista_Estados and the count label.
   */
  class GWDListBox1 extends WDListe {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2716442241674144988L);
      super.setChecksum("-1181927641");
      super.setNom("ListBox1");
      super.setType(7);
      super.setLibelle("Lista");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 212);
      super.setTailleInitiale(95, 227);
      super.setValeurInitiale("");
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setContenuInitial("AC\r\nAL\r\nAP\r\nAM\r\nBA\r\nCE\r\nDF\r\nES\r\nGO\r\nMA\r\nMT\r\nMS\r\nMG\r\nPA\r\nPB\r\nPR\r\nPE\r\nPI\r\nRJ\r\nRN\r\nRS\r\nRO\r\nRR\r\nSC\r\nSP\r\nSE\r\nTO");
      super.setTriee(false);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(10, 350, 800, 1000, 50);
      super.setNumTab(-1);
      super.setModeSelection(4);
      super.setModeAscenseur(1, 1);
      super.setLettreAppel(65535);
      super.setRetourneValeurProgrammation(false);
      super.setPersistant(false);
      super.setScrollRapide(false, false);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(-159383552, creerPolice_GEN("Trebuchet MS", -13.0, 0), -1);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(3, 14737632, 6316128, 16777215, 4, 4, 1, 1));
      super.setStyleElement(2960685, -243269632, creerPolice_GEN("Trebuchet MS", -9.0, 0), 40);
      super.setStyleSelection(16777215, 16107418, creerPolice_GEN("Trebuchet MS", -11.0, 0));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurSelection();
    }

    @Override
    public void init() {
      super.init();
      // listeSelectMoins after the base init leaves no state selected when the window opens,
      // matching the "Nenhum" initial text of the count label.
      WDAPIListe.listeSelectMoins(this);
    }

    @Override
    public void selectionLigne() {
      super.selectionLigne();
      // A zero count shows "Nenhum"; otherwise the label shows the number of selected states, e.g.
      // 3.
      if (WDAPIListe.listeSelectOccurrence(this).opEgal(0)) {
        mWD_QTDE_SELECIONADO.setValeur("Nenhum");
      } else {
        mWD_QTDE_SELECIONADO.setValeur(WDAPIListe.listeSelectOccurrence(this));
      }
    }
  }

  /**
   * Progress gauge shared by both sync operations and their procedures; fWD_dOWNLOAD_ARQS also
   * hands it to HTTPJauge so the download moves it.
   */
  class GWDPROGBAR_ACAO extends WDJauge {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setRectLibelle(0, 0, 315, 19);
      super.setRectCompPrincipal(0, 19, 315, 23);
      super.setQuid(2764143584841386963L);
      super.setChecksum("687969173");
      super.setNom("PROGBAR_ACAO");
      super.setType(10);
      super.setLibelle("Andamento do Processo");
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 121);
      super.setTailleInitiale(315, 42);
      super.setPlan(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      super.setAncrageInitial(4, 1000, 1000, 350, 1000);
      super.setNumTab(-1);
      super.setParamJauge(0, 100, 0, false, false);
      super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Gauge.jpg", 3, 0, 1);
      super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Gauge_BG.gif", 3, 0, 1);
      super.setStyleJauge(49152, 255, 16711680, 16777215, true);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, creerPolice_GEN("Trebuchet MS", -7.0, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(23, 8421504, 0, 16777215, 4, 4, 1, 1));
      super.setParamAnimationChamp(21, 1202, 300);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Count label beside the state list, written by the list's selection handler.
   */
  class GWDQTDE_SELECIONADO extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2716442241674734937L);
      super.setChecksum("-1181339516");
      super.setNom("QTDE_SELECIONADO");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Nenhum");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(60, 446);
      super.setTailleInitiale(55, 21);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(19);
      super.setAncrageInitial(1, 450, 1000, 500, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(12582912, -1, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Static "ESTADOS" caption beside the count label.
   */
  class GWDQTDE_SELECIONADO1 extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2764936118007060568L);
      super.setChecksum("718562416");
      super.setNom("QTDE_SELECIONADO1");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("ESTADOS");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(8, 451);
      super.setTailleInitiale(49, 13);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(1, 450, 1000, 500, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Instruction text above the state list on plane 2.
   */
  class GWDSelecione_um_ou extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2716442241674341674L);
      super.setChecksum("-1181732779");
      super.setNom("Selecione_um_ou");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Selecione um ou mais estados na lista e clique em Receber. \r\n");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 166);
      super.setTailleInitiale(316, 38);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(8, 1000, 100, 370, 400);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto Light", -7.0, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Caption next to the menu image.
   */
  class GWDStatic1 extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2764932355600940109L);
      super.setChecksum("703792377");
      super.setNom("Static1");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("MENU >>>");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(179, 462);
      super.setTailleInitiale(73, 16);
      super.setPlan(2);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      super.setAncrageInitial(1, 0, 1000, 1000, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(11964759, -1, creerPolice_GEN("Trebuchet MS", -7.0, 1), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Caption of the overdue-days field saying that T stands for all.
   */
  class GWDStatic2 extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2715174141761037005L);
      super.setChecksum("883713188");
      super.setNom("Static2");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("MOSTRAR PARCELAS COM  DIAS DE ATRASO : T-TODAS");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(67, 330);
      super.setTailleInitiale(165, 38);
      super.setPlan(1);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(4, 1000, 100, 500, 550);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto Condensed", -7.0, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Note under the overdue-days field on plane 1.
   */
  class GWDStatic6 extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2768635893117912998L);
      super.setChecksum("807188651");
      super.setNom("Static6");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle(" * FILTRO SE APLICA A COBRADORES E SUPERVISORES");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(43, 370);
      super.setTailleInitiale(255, 15);
      super.setPlan(1);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(18);
      super.setAncrageInitial(4, 1000, 100, 500, 1000);
      super.setEllipse(0);
      super.setTauxParallaxe(0, 0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(255, -1, creerPolice_GEN("Trebuchet MS", -5.0, 0), 3);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 4, 4, 1, 1));
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {}
  }

  /**
   * Back button of plane 1: opens the main window unless an operation holds the busy flag, without
   * saving anything.
   */
  class GWDVOLTAR2 extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFParametros_Sistema.this.getWDFenetreThis());
      super.setQuid(2980137421576754921L);
      super.setChecksum("877261115");
      super.setNom("VOLTAR2");
      super.setType(4);
      super.setLibelle("VOLTAR");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(true);
      super.setEtatInitial(0);
      super.setPositionInitiale(2, 463);
      super.setTailleInitiale(158, 43);
      super.setPlan(1);
      super.setImageEtat(1);
      super.setImageFondEtat(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
      super.setVisibleInitial(true);
      super.setAltitude(23);
      super.setAncrageInitial(13, 500, 1000, 0, 1000);
      super.setNumTab(12);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0, 0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(4);
      super.setPresenceLibelle(true);
      super.setImage("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\ico-prev.png", 0, 2);
      super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -7.0, 1));
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -159383552, 8947848, 13850630, 4, 4, 1, 1));
      super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
      super.setImageFond("", 1, 0, 1, 1);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      if (!vWD_bloqueio.opEgal(1)) {
        WDAPIFenetre.ouvreFille(GWDPContratos.ms_Project.mWD_Principal);
      }
    }
  }

  /**
   * Activity wrapper that hands the platform the project's single instance of this window.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      return GWDPContratos.ms_Project.mWD_Parametros_Sistema;
    }
  }

  /**
   * Builds the selected states of the list as ('XX','YY',...).
   */
  public WDObjet fWD_monta_Lista_Estados() {
    // initExecProcLocale and finExecProcLocale bracket every procedure of this window, the latter
    // in a finally block so it runs even on an early return or an exception.
    initExecProcLocale("Monta_Lista_Estados");
    WDObjet vWD_vrListaUF;
    try {
      WDObjet vWD_nINDEX = new WDEntier();
      WDObjet vWD_sRESULTADO = new WDChaineA();
      WDObjet vWD_nQTDE_UF = new WDEntier();
      WDObjet vWD_nRank = new WDEntier();
      vWD_vrListaUF = new WDChaineA();

      vWD_nINDEX.setValeur(WDAPIListe.listeSelect(mWD_ListBox1));
      vWD_sRESULTADO.setValeur(mWD_ListBox1.get(vWD_nINDEX));
      vWD_nRank.setValeur(1);
      WDObjet vWD_L_ESTADO = new WDTableauSimple(1, new int[] { 12 }, 0, 10);

      IWDParcours parcours1 = null;
      try {
        // pourTout walks the selected rows only; during each pass getValeurAffichee returns the
        // current row's text, and the optional "," is added only when the left side is not empty,
        // so "SP" then "RJ" build "'SP','RJ'" with no leading comma.
        parcours1 = WDParcoursChampSelection.pourTout(mWD_ListBox1, 6);
        while (parcours1.testParcours()) {
          vWD_vrListaUF.setValeur(vWD_vrListaUF.opPlus(new WDChaineOptionnelle(",").opPlus(new WDChaineA("'").opPlus(mWD_ListBox1.getValeurAffichee()).opPlus("'"))));
        }
      } finally {
        if (parcours1 != null) {
          parcours1.finParcours();
        }
      }

      // The list is wrapped in parentheses, giving "('SP','RJ')"; with no selection the result is
      // "()".
      vWD_vrListaUF.setValeur(new WDChaineA("(").opPlus(vWD_vrListaUF).opPlus(")"));
    } finally {
      finExecProcLocale();
    }
    return vWD_vrListaUF;
  }

  /**
   * Downloads the file at the URL into the data folder as a zip.
   *
   * @return 1 when saved, 0 when saving failed, nothing when the request failed
   */
  public WDObjet fWD_dOWNLOAD_ARQS(final WDObjet vWD_URL) {
    // Saves the HTTP response as a zip in the project's vrcaminho folder, named after the fourth
    // "/"-separated part of the URL, and records that name in the project global NomeArquivo.
    initExecProcLocale("DOWNLOAD_ARQS");
    try {
      WDObjet vWD_RET = new WDEntier();
      WDObjet vWD_PATH_DESTINO = new WDChaineA();
      WDObjet vWD_Ok = new WDBooleen();

      vWD_RET.setValeur(0);

      // The target folder is created when it does not exist, so fSauveBuffer has a directory to
      // write into.
      if (WDAPIFichier.fRepertoireExiste(GWDPContratos.ms_Project.vWD_vrcaminho.getString()).opEgal(false)) {
        WDAPIFichier.fRepCree(GWDPContratos.ms_Project.vWD_vrcaminho.getString());
      }

      GWDPContratos.ms_Project.vWD_NomeArquivo.setValeur(WDAPIChaine.extraitChaine(vWD_URL, 4, new WDChaineA("/")));

      vWD_PATH_DESTINO.setValeur(GWDPContratos.ms_Project.vWD_vrcaminho.opPlus(GWDPContratos.ms_Project.vWD_NomeArquivo).opPlus(".zip"));

      // HTTPJauge ties the gauge to the following HTTPRequete so it reflects the transfer.
      WDAPIHttp.HTTPJauge(mWD_PROGBAR_ACAO);

      vWD_Ok.setValeur(WDAPIHttp.HTTPRequete(vWD_URL.getString()));

      if (vWD_Ok.opEgal(true)) {
        WDObjet vWD_ArqBuffer = new WDBuffer();
        // HTTPDonneResultat returns the body of the last HTTPRequete, so no other request may run
        // in between.
        vWD_ArqBuffer.setValeur(WDAPIHttp.HTTPDonneResultat());

        if (WDAPIFichier.fSauveBuffer(vWD_PATH_DESTINO.getString(), vWD_ArqBuffer).getBoolean()) {
          return new WDEntier(1);
        }
        return new WDEntier(0);
      }
      // When HTTPRequete fails, an empty value is returned instead of 0 or 1.
      return new WDVoid("fWD_dOWNLOAD_ARQS");
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Clears the local data, extracts the downloaded zip and reindexes and reopens the files.
   *
   * @return 1 on success, 0 on failure
   */
  public WDObjet fWD_descompacta() {
    // Opens the downloaded zip and, only if that works, empties the local files, closes them,
    // extracts the archive into VRCAMINHODESCOMPACTASD, then reindexes and reopens the files; the
    // gauge goes 60, 65, 90 and 100.
    initExecProcLocale("Descompacta");
    try {
      WDObjet vWD_nErr = new WDEntier();
      WDObjet vWD_sExtractionDirBkp = new WDChaineA();

      vWD_sExtractionDirBkp.setValeur(GWDPContratos.ms_Project.vWD_VRCAMINHODESCOMPACTASD);

      // The archive is registered under the name "zipTempArchive", which the extract and close
      // calls reuse; a result of 0 means it opened.
      vWD_nErr.setValeur(WDAPIZip.zipOuvre(new WDChaineA("zipTempArchive").getString(),
              GWDPContratos.ms_Project.vWD_vrcaminho.opPlus(GWDPContratos.ms_Project.vWD_NomeArquivo).opPlus(".zip").getString(), 0));

      mWD_PROGBAR_ACAO.setValeur(60);

      if (vWD_nErr.opEgal(0)) {
        // The local data is cleared only once the archive opens
        fWD_limpa_Dados();

        // The files are closed after being emptied and before the archive is extracted, then
        // reindexed and reopened once extraction succeeds; parametros is closed too, so later
        // reads of it depend on the reopening below.
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
        WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("parametros"));

        mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(5));

        // The extraction result is again 0 on success; any other value is turned into a message by
        // zipMsgErreur.
        vWD_nErr.setValeur(WDAPIZip.zipExtraitTout(new WDChaineA("zipTempArchive").getString(), vWD_sExtractionDirBkp, 64));

        if (vWD_nErr.opEgal(0)) {
          mWD_PROGBAR_ACAO.setValeur(90);

          WDAPIZip.zipFerme(new WDChaineA("zipTempArchive").getString());

          // Every file closed above is reindexed after extraction, contratos_vencimentos_sd
          // included.
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
          WDAPIHF.hReindexe(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));

          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd"));
          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd"));
          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("funcionarios_sd"));
          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
          WDAPIHF.hOuvre(WDAPIHF.getFichierSansCasseNiAccent("parametros"));

          mWD_PROGBAR_ACAO.setValeur(100);
          return new WDEntier(1);
        }

        // Extraction failed after the local files were already emptied and closed; the archive is
        // closed and the error text from zipMsgErreur is shown.
        WDAPIZip.zipFerme(new WDChaineA("zipTempArchive").getString());
        WDAPIDialogue.erreur(new WDChaineA("Erro ao descompactar o arquivo.").getString(), new String[] { WDAPIZip.zipMsgErreur(vWD_nErr.getInt()).getString() });
        return new WDEntier(0);
      }

      // Opening failed, so fWD_limpa_Dados was never called and the local files were not touched.
      WDAPIDialogue.erreur(new WDChaineA("Erro ao abrir o arquivo.").getString(), new String[] { WDAPIZip.zipMsgErreur(vWD_nErr.getInt()).getString() });
      return new WDEntier(0);
    } finally {
      finExecProcLocale();
    }
  }

  // Doubles single quotes so a text value can sit inside a SQL string literal
  private static WDObjet sqlTexto(WDObjet vWD_Valor) {
    // Each ' becomes '', so "it's" is sent as 'it''s' inside the statement.
    return new WDChaineA(vWD_Valor.getString().replace("'", "''"));
  }

  /**
   * Sends the pending requests to the web service as one INSERT statement.
   *
   * @return 1 when sent or nothing to send, 0 on failure
   */
  public WDObjet fWD_exporta_Solicitacao() {
    // Builds one multi-row INSERT INTO [Clientes_SD] from every row of qry_solicitacoes, sends it
    // to Exporta_Solicitacoes with the database credentials, and on a "1" answer marks the local
    // rows as transmitted with an UPDATE.
    initExecProcLocale("Exporta_Solicitacao");
    try {
      WDObjet vWD_I = new WDEntier();
      WDObjet vWD_vrString = new WDChaineA();
      WDObjet vWD_vrValues = new WDChaineA();
      WDObjet vWD_vrCampos = new WDChaineA();
      WDObjet vWD_XREC = new WDReel();

      vWD_I.setValeur(0);

      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), new WDEntier(0), new WDObjet[] { new WDEntier(0) });

      vWD_XREC.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")));

      // An empty query result counts as success, so the send button treats "nothing to send" like
      // a finished send.
      if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes")).opEgal(0)) {
        return new WDEntier(1);
      }

      IWDParcours parcours2 = null;
      try {
        // pourTout walks every row of the query; inside the loop
        // getFichierSansCasseNiAccent("qry_solicitacoes") reads the columns of the current row.
        parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_solicitacoes"), null, true);
        while (parcours2.testParcours()) {
          // Rows after the first are preceded by a comma, so two rows give "(...),(...)".
          if (vWD_vrValues.opEgal("")) {
            vWD_vrValues.setValeur(vWD_vrValues.opPlus("("));
          } else {
            vWD_vrValues.setValeur(vWD_vrValues.opPlus(",("));
          }

          // Ids and numeric columns are appended bare, text columns in quotes after sqlTexto;
          // every value ends with a comma except the last date, so a row reads like
          // (12,'Name','...', ... ,'18000101 09:30','<date>').
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("clientesid")).opPlus(",")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("nome"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("rg"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("cpf"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("endereco"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues
                  .opPlus(new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("bairrosid")).opPlus(",")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("funcionariosid")).opPlus(",")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("cnpj"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("telefone"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("uf"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("contato_referencia"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("latitude"))).opPlus("',")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("longitude"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("cidadesid")).opPlus(",")));
          vWD_vrValues.setValeur(
                  vWD_vrValues.opPlus(new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("nro"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("complemento"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("transmitido")).opPlus(",")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("'").opPlus(sqlTexto(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("valor_solicitado"))).opPlus("',")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("qtde_parcelas")).opPlus(",")));
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("valor_parcela")).opPlus(",")));

          // The time goes as a datetime on a fixed date: '18000101 HH:MM'
          WDObjet vWD_VRSTR = new WDChaineA();
          vWD_VRSTR.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("hora_solicitacao"));

          // For a stored time "093000" the first two and the next two characters give '18000101
          // 09:30'; seconds are dropped.
          vWD_vrValues.setValeur(vWD_vrValues.opPlus(
                  new WDChaineA("'18000101 ").opPlus(sqlTexto(WDAPIChaine.gauche(vWD_VRSTR, 2))).opPlus(":").opPlus(sqlTexto(WDAPIChaine.milieu(vWD_VRSTR, 3, 2))).opPlus("',")));

          // The date goes as eight digits, year, month then day, and ends the row without a
          // trailing comma.
          vWD_vrValues.setValeur(vWD_vrValues
                  .opPlus(new WDChaineA("'").opPlus(
                          WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_solicitacoes").getRubriqueSansCasseNiAccent("data_solicitacao"),
                                  new WDChaineA("YYYYMMDD").getString()))
                          .opPlus("'")));

          vWD_vrValues.setValeur(vWD_vrValues.opPlus(")"));
        }
      } finally {
        if (parcours2 != null) {
          parcours2.finParcours();
        }
      }

      // The column list must keep the order of the values built above: 22 columns for 22 values
      // per row.
      vWD_vrCampos.setValeur(
              "([ClientesID] ,[Nome] ,[RG], [CPF] ,[Endereco] ,[BairrosID] ,[FuncionariosID] ,[CNPJ] ,[Telefone] ,[UF] ,[Contato_Referencia] ,[Latitude] ,[Longitude] ,[CidadesID] ,[Nro] ,[Complemento] ,[Transmitido] ,[Valor_Solicitado] ,[Qtde_Parcelas] ,[Valor_Parcela] ,[Hora_Solicitacao] ,[Data_Solicitacao])");

      vWD_vrString.setValeur(new WDChaineA("INSERT INTO [Clientes_SD] ").opPlus(vWD_vrCampos).opPlus(" VALUES ").opPlus(vWD_vrValues));

      // Credentials are loaded from record 1 only when the database global is empty.
      if (GWDPContratos.ms_Project.vWD_BancoDados.opEgal("")) {
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));
        GWDPContratos.ms_Project.vWD_BancoDados.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados"));
        GWDPContratos.ms_Project.vWD_vrLogin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
        GWDPContratos.ms_Project.vWD_vrSenha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("senha"));
      }

      // trace writes the full statement to the runtime trace output.
      WDAPITrace.trace(vWD_vrString);

      WDObjet vWD_ret = new WDChaineA();
      vWD_ret.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("Exporta_Solicitacoes",
              new WDObjet[] { vWD_vrString,
                  GWDPContratos.ms_Project.vWD_BancoDados,
                  GWDPContratos.ms_Project.vWD_vrLogin,
                  GWDPContratos.ms_Project.vWD_vrSenha }));

      // Only the exact answer "1" counts as accepted; anything else is shown to the user and 0 is
      // returned.
      if (vWD_ret.opEgal("1")) {
        WDObjet vWD_ds = new WDSourceDonnees("ds");

        // The statement has no WHERE clause, so every row of clientes_sd is marked transmitted and
        // its requested value, installment count and installment value are zeroed.
        vWD_vrString.setValeur(
                "Update clientes_sd set Transmitido  = 1, Valor_Parcela = 0, Valor_Solicitado = 0, Qtde_Parcelas = 0");

        // A failed local update still returns 1, because the server already accepted the requests;
        // the user is told to inform the supervisor.
        if (WDAPIHF.hExecuteRequeteSQL(vWD_ds, new WDEntier(0), vWD_vrString.getString()).opEgal(false)) {
          WDAPIDialogue.info(new WDChaineA("Solicita\u00e7\u00f5es foram enviadas").getString(), new String[] { new WDChaineA("Mas n\u00e3o podem ser baixadas.").getString(),
              new WDChaineA("Informe o Supervisor!").getString() });
        }
        return new WDEntier(1);
      }

      WDAPIDialogue.info(vWD_ret.getString());
      return new WDEntier(0);
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Sends the captured photos to the web service and deletes them locally.
   *
   * @return 1 when done or none to send, 0 on failure, 9999 when the file list is empty
   */
  public WDObjet fWD_envia_Fotos() {
    // Lists the .jpg files of the capture folder, uploads each through TRANSFERENCIA_FOTOS into
    // the FOTOS_CLIENTES folder of the current database, and deletes each local file right after
    // its upload succeeds.
    initExecProcLocale("Envia_Fotos");
    try {
      WDObjet vWD_ARQFile = new WDChaineA();
      WDObjet vWD_ResFileList = new WDChaineA();
      WDObjet vWD_VRNOME = new WDChaineA();
      WDObjet vWD_MyBuffer = new WDBuffer();
      WDObjet vWD_ret = new WDEntier();
      WDObjet vWD_qtdereg = new WDEntier();
      WDObjet vWD_VRPASTA = new WDChaineA();
      WDObjet vWD_XREC = new WDEntier();
      WDObjet vWD_total = new WDReel();
      WDObjet vWD_T = new WDEntier();
      WDObjet vWD_b = new WDReel();

      vWD_ResFileList.setValeur("");
      vWD_ret.setValeur(1);
      vWD_qtdereg.setValeur(0);
      vWD_VRPASTA.setValeur("FOTOS_CLIENTES");

      vWD_ResFileList.setValeur(WDAPIFichier.fListeFichier(new WDChaineA("/mnt/sdcard/VSCapFotos/01/*.jpg").getString(), new WDEntier(4)));

      // The number of ".jpg" occurrences in the list is taken as the photo count.
      vWD_XREC.setValeur(WDAPIChaine.chaineOccurrence(vWD_ResFileList, new WDChaineA(".jpg")));

      if (vWD_XREC.opEgal(0)) {
        mWD_PROGBAR_ACAO.setValeur(100);
        return new WDEntier(1);
      }

      // Progress step per photo
      vWD_total.setValeur(vWD_XREC);
      // total is 100 divided by the count, the percent per photo: 40 photos give 2.5, 400 give
      // 0.25.
      vWD_total.setValeur(new WDEntier(100).opDiv(vWD_total));
      vWD_T.setValeur(1);
      vWD_b.setValeur(vWD_total);

      if (vWD_ResFileList.opSup("")) {
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
        // The database name for the TRANSFERENCIA_FOTOS calls is read from the first parameters
        // record.
        GWDPContratos.ms_Project.vWD_BancoDados.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados"));

        IWDParcours parcours3 = null;
        try {
          // Iterates the list one CRLF-separated path at a time; getVariableParcours gives the
          // current path.
          parcours3 = WDParcoursSousChaine.pourTout(vWD_ARQFile, null, null, vWD_ResFileList, "\r\n", 2);
          while (parcours3.testParcours()) {
            vWD_VRNOME.setValeur(WDAPIFichier.fExtraitChemin(parcours3.getVariableParcours().getString(), 4));
            vWD_MyBuffer.setValeur(WDAPIFichier.fChargeBuffer(parcours3.getVariableParcours().getString()));

            vWD_ret.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("TRANSFERENCIA_FOTOS",
                    new WDObjet[] { vWD_MyBuffer,
                        vWD_VRNOME,
                        GWDPContratos.ms_Project.vWD_BancoDados,
                        vWD_VRPASTA }));

            // The first failed upload stops the loop and returns 0; photos already sent were
            // deleted, the rest stay on the device for the next run.
            if (!vWD_ret.opSup(0)) {
              mWD_PROGBAR_ACAO.setValeur(0);
              return new WDEntier(0);
            }

            // Deleting only after a positive answer keeps a photo on the device until the server
            // has confirmed it.
            WDAPIFichier.fSupprime(parcours3.getVariableParcours().getString());

            // b accumulates the per-photo step: with 2.5 every photo adds 1 to the gauge; with
            // 0.25 b reads 0.5, 0.75, 1.0 after the first three photos, so the gauge gains 1 at
            // the fourth.
            if (vWD_b.opSupEgal(1)) {
              mWD_PROGBAR_ACAO.opIncProp(EWDPropriete.PROP_VALEUR, new WDEntier(1));
              vWD_b.setValeur(0);
            }

            vWD_b.setValeur(vWD_b.opPlus(vWD_total));
          }
        } finally {
          if (parcours3 != null) {
            parcours3.finParcours();
          }
        }
        return new WDEntier(1);
      }
      // Returned only when the list string is not greater than "".
      return new WDEntier(9999);
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Asks the web service to delete the temporary file of the given database.
   */
  public WDObjet fWD_exclui_Temp(final WDObjet vWD_Banco, final WDObjet vWD_NomeTemp) {
    // Started in a background thread by the receive button with the database name and the
    // downloaded file name; 1 is returned whatever the service answers.
    initExecProcLocale("Exclui_Temp");
    try {
      WDObjet vWD_retorno = new WDChaineA();

      vWD_retorno.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("Exclui_Arquivo",
              new WDObjet[] { vWD_Banco, vWD_NomeTemp }));
    } finally {
      finExecProcLocale();
    }
    return new WDEntier(1);
  }

  /**
   * Sends the received installments, serialized, to the web service.
   *
   * @return the batch id returned by the server, 0 on failure
   */
  public WDObjet fWD_monta_JsonParcelas() {
    // Reads the installments still to send, serializes them into a buffer, sums the received
    // amounts, and sends buffer, credentials, count and total to Envia_Parcelas; a numeric answer
    // is the new batch id.
    initExecProcLocale("Monta_JsonParcelas");
    try {
      WDObjet vWD_vrstring = new WDChaineA();
      WDObjet vWD_DS = new WDSourceDonnees();
      WDObjet vWD_BufResult = new WDBuffer();
      WDObjet vWD_RETORNO = new WDChaineA();
      WDObjet vWD_QTDE_PARC = new WDEntier();
      WDObjet vWD_VALOR_LOTE = new WDMonetaire();
      WDObjet vWD_DSSOMA = new WDSourceDonnees();
      // The array holds GWDCSTJsonParcelas elements created through this allocator;
      // fichierVersMemoire fills it from the result rows.
      WDObjet vWD_MYARRAY = new WDTableauSimple(1, new int[] { 0 }, 0, new IWDAllocateur() {

        @Override
        public WDObjet creerInstance() {
          return new GWDCSTJsonParcelas();
        }

        @Override
        public Class getClasseWD() {
          return GWDCSTJsonParcelas.class;
        }

        @Override
        public int getTypeWL() {
          return 36;
        }

        @Override
        public boolean isDynamique() {
          return false;
        }
      });

      ((WDSourceDonnees) vWD_DS).setNomSource("DS");

      // Selects unsent installments that were received with an amount, marked closed, or marked
      // unpaid; these rows make up the uploaded batch.
      vWD_vrstring.setValeur(
              "SELECT IDContratos, Parcela_Nro, Valor_Recebido, Latitude_Parc, Longitude_Parc, Data_Rec_Parc, Hora_Rec_Parc, FuncionariosID, NaoPg, Fechado from Contratos_Vencimentos_SD WHere (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.Processado = 1 AND contratos_vencimentos_sd.Valor_Recebido > 0) OR (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.Fechado = 1) OR (contratos_vencimentos_sd.Enviado = 0 AND contratos_vencimentos_sd.NaoPg = 1 )");

      // A failed or empty query returns 0, which the send button reads as a failed upload.
      if (WDAPIHF.hExecuteRequeteSQL(vWD_DS, new WDEntier(0), vWD_vrstring.getString()).opEgal(false)) {
        return new WDEntier(0);
      }

      if (WDAPIHF.hNbEnr(vWD_DS).opEgal(0)) {
        return new WDEntier(0);
      }

      vWD_QTDE_PARC.setValeur(WDAPIHF.hNbEnr(vWD_DS));

      WDAPIHF.fichierVersMemoire(vWD_MYARRAY, vWD_DS);
      WDAPISerialise.serialise(vWD_MYARRAY, vWD_BufResult, 1024);

      WDAPIHF.hLibereRequete(vWD_DS);

      ((WDSourceDonnees) vWD_DSSOMA).setNomSource("DSSOMA");

      // The total sums only received installments with an amount; closed or unpaid rows are in the
      // batch but add nothing to its value.
      vWD_vrstring
              .setValeur("SELECT SUM(Valor_Recebido) as TOTAL from Contratos_Vencimentos_SD WHere Contratos_Vencimentos_SD.Enviado = 0 AND Contratos_Vencimentos_SD.Processado = 1 AND  Contratos_Vencimentos_SD.Valor_Recebido > 0");

      WDAPIHF.hExecuteRequeteSQL(vWD_DSSOMA, new WDEntier(0), vWD_vrstring.getString());

      WDAPIHF.hLitPremier(vWD_DSSOMA);

      if (WDAPIHF.hNbEnr(vWD_DSSOMA).opEgal(0)) {
        return new WDEntier(0);
      }

      vWD_VALOR_LOTE.setValeur(vWD_DSSOMA.get("TOTAL"));

      WDAPIHF.hLibereRequete(vWD_DSSOMA);

      // Credentials come from record 1 and also refresh the project globals that the send button
      // then passes to fWD_executa_Parcelas.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));

      GWDPContratos.ms_Project.vWD_BancoDados.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("nomebancodados"));
      GWDPContratos.ms_Project.vWD_vrLogin.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
      GWDPContratos.ms_Project.vWD_vrSenha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("senha"));

      vWD_RETORNO.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("Envia_Parcelas", new WDObjet[] { vWD_BufResult,
          GWDPContratos.ms_Project.vWD_BancoDados,
          GWDPContratos.ms_Project.vWD_vrLogin,
          GWDPContratos.ms_Project.vWD_vrSenha,
          vWD_QTDE_PARC,
          vWD_VALOR_LOTE }));

      // A numeric answer such as "57" is converted and returned as batch 57.
      if (WDAPINum.estNumerique(vWD_RETORNO).getBoolean()) {
        WDObjet vWD_IdLote = new WDEntier();
        vWD_IdLote.setValeur(vWD_RETORNO);
        return vWD_IdLote;
      }

      // Non-numeric answers are failures: an empty one shows the connection message, any other
      // text is shown as received.
      if (vWD_RETORNO.opEgal("")) {
        WDAPIDialogue.info(new WDChaineA("FALHA NO ENVIO !").getString(), new String[] { new WDChaineA("VERIFIQUE SUA CONEX\u00c3O!").getString() });
      } else {
        WDAPIDialogue.info(vWD_RETORNO.getString());
      }

      return new WDEntier(0);
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Asks the server to process a sent batch, then marks the local installments and collections as sent.
   *
   * @return 1 on success, 0 on failure
   */
  public WDObjet fWD_executa_Parcelas(final WDObjet vWD_NOMEBANCO, final WDObjet vWD_IDARQUIVO) {
    // Asks Processa_Parcelas to process the batch; on "1" it marks the processed installments and
    // collections as sent locally and clears the batch columns of the parameters record.
    initExecProcLocale("Executa_Parcelas");
    try {
      WDObjet vWD_ret = new WDChaineA();
      WDObjet vWD_ds = new WDSourceDonnees();

      vWD_ret.setValeur(WDWSManager.getClientWS("IMPORTA_DADOS", "IMPORTA_DADOS").invoquerMethode("Processa_Parcelas", new WDObjet[] { vWD_NOMEBANCO,
          vWD_IDARQUIVO }));

      ((WDSourceDonnees) vWD_ds).setNomSource("ds");

      if (vWD_ret.opEgal("1")) {
        // Only installments not yet sent and with processado 1 are marked Enviado and
        // Sincronizado.
        if (!WDAPIHF.hExecuteRequeteSQL(vWD_ds, new WDEntier(0),
                WDAPIChaine.chaineConstruit(new WDChaineA(
                        "UPDATE Contratos_Vencimentos_SD SET Enviado = 1, Sincronizado = 1 WHere Contratos_Vencimentos_SD.Enviado = 0 AND Contratos_Vencimentos_SD.Processado = 1"))
                        .getString()).getBoolean()) {
          WDAPIDialogue.info(new WDChaineA("ERRO AO DESBLOQUEAR  !").getString());
          return new WDEntier(0);
        }

        // Collections with processado 1 are marked sent and set back to processado 0.
        if (!WDAPIHF.hExecuteRequeteSQL(vWD_ds, new WDEntier(0), WDAPIChaine
                .chaineConstruit(new WDChaineA("UPDATE Clientes_Cobrancas SET Enviado = 1, SINCRONIZADO = 1, Processado = 0 WHere Clientes_Cobrancas.Processado = 1"))
                .getString()).getBoolean()) {
          WDAPIDialogue.info(new WDChaineA("ERRO AO DESBLOQUEAR  !").getString());
          return new WDEntier(0);
        }

        // Clearing id_lote and setting processado to 1 ends the pending-batch state that blocks
        // receiving and saving and routes the send button to the process-only branch.
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"), WDAPIHF.getRubriqueSansCasseNiAccent("parametros_id"), new WDEntier(1));
        WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("id_lote").setValeur(0);
        WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("processado").setValeur(1);
        WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
        return new WDEntier(1);
      }

      // Any other answer is shown, the gauge zeroed and 0 returned, leaving the batch columns
      // unchanged.
      WDAPIDialogue.info(vWD_ret.getString());
      mWD_PROGBAR_ACAO.setValeur(0);
      return new WDEntier(0);
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Deletes all records of the local data files.
   */
  public void fWD_limpa_Dados() {
    // Empties the collection, client, district, city and installment files; funcionarios_sd and
    // parametros are kept. fWD_descompacta calls it only after the zip opened.
    initExecProcLocale("Limpa_Dados");
    try {
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("clientes_cobrancas"));
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("clientes_sd"));
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("bairros_sd"));
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("cidades_sd"));
      WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("contratos_vencimentos_sd"));
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Same steps as fWD_dOWNLOAD_ARQS under its own procedure name, with the same 1, 0 or empty
   * results.
   */
  public WDObjet fWD_dOWNLOAD_ARQS1(final WDObjet vWD_URL) {
    initExecProcLocale("DOWNLOAD_ARQS1");
    try {
      WDObjet vWD_RET = new WDEntier();
      WDObjet vWD_PATH_DESTINO = new WDChaineA();
      WDObjet vWD_Ok = new WDBooleen();

      vWD_RET.setValeur(0);

      if (WDAPIFichier.fRepertoireExiste(GWDPContratos.ms_Project.vWD_vrcaminho.getString()).opEgal(false)) {
        WDAPIFichier.fRepCree(GWDPContratos.ms_Project.vWD_vrcaminho.getString());
      }

      GWDPContratos.ms_Project.vWD_NomeArquivo.setValeur(WDAPIChaine.extraitChaine(vWD_URL, 4, new WDChaineA("/")));

      vWD_PATH_DESTINO.setValeur(GWDPContratos.ms_Project.vWD_vrcaminho.opPlus(GWDPContratos.ms_Project.vWD_NomeArquivo).opPlus(".zip"));

      WDAPIHttp.HTTPJauge(mWD_PROGBAR_ACAO);

      vWD_Ok.setValeur(WDAPIHttp.HTTPRequete(vWD_URL.getString()));

      if (vWD_Ok.opEgal(true)) {
        WDObjet vWD_ArqBuffer = new WDBuffer();
        vWD_ArqBuffer.setValeur(WDAPIHttp.HTTPDonneResultat());

        if (WDAPIFichier.fSauveBuffer(vWD_PATH_DESTINO.getString(), vWD_ArqBuffer).getBoolean()) {
          return new WDEntier(1);
        }
        return new WDEntier(0);
      }
      return new WDVoid("fWD_dOWNLOAD_ARQS1");
    } finally {
      finExecProcLocale();
    }
  }

  /**
   * Receives the window parameters: the first is the plane to show; without one, vrplane stays
   * null and erreurPassageParametreFenetre reports that 1 parameter was expected.
   */
  @Override
  public void declarerGlobale(final WDObjet[] WD_tabParam) {
    super.declarerGlobale(WD_tabParam);
    final int WD_ntabParamLen = ((WD_tabParam != null) ? WD_tabParam.length : 0);

    if (WD_ntabParamLen > 0) {
      vWD_vrplane = WD_tabParam[0];
    } else {
      vWD_vrplane = null;
      erreurPassageParametreFenetre(WD_ntabParamLen, 1);
    }
    // Each global is registered by name so the runtime can reach it as a window variable; bloqueio
    // starts at 0, meaning not busy.
    super.ajouterVariableGlobale("vrplane", vWD_vrplane);
    vWD_VrAdd = new WDEntier();
    super.ajouterVariableGlobale("VrAdd", vWD_VrAdd);
    vWD_nQtde = new WDEntier();
    super.ajouterVariableGlobale("nQtde", vWD_nQtde);
    vWD_bloqueio = new WDEntier();
    vWD_bloqueio.setValeur(0);
    super.ajouterVariableGlobale("bloqueio", vWD_bloqueio);
    vWD_VRFUNCIONARIO = new WDChaineA();
    super.ajouterVariableGlobale("VRFUNCIONARIO", vWD_VRFUNCIONARIO);
  }

  /**
   * Only instantiates the controls; initialiserObjet configures them and adds them to the window
   * afterwards.
   */
  @Override
  protected void creerChamps() {
    mWD_EDT_Server = new GWDEDT_Server();
    mWD_EDT_Login = new GWDEDT_Login();
    mWD_EDT_SENHA = new GWDEDT_SENHA();
    mWD_Image1 = new GWDImage1();
    mWD_Image3 = new GWDImage3();
    mWD_Edt_FonteDados = new GWDEdt_FonteDados();
    mWD_EDT_DIAS = new GWDEDT_DIAS();
    mWD_Static2 = new GWDStatic2();
    mWD_ListBox1 = new GWDListBox1();
    mWD_Selecione_um_ou = new GWDSelecione_um_ou();
    mWD_PROGBAR_ACAO = new GWDPROGBAR_ACAO();
    mWD_Button1 = new GWDButton1();
    mWD_Image8 = new GWDImage8();
    mWD_Image5 = new GWDImage5();
    mWD_Static1 = new GWDStatic1();
    mWD_QTDE_SELECIONADO1 = new GWDQTDE_SELECIONADO1();
    mWD_Edit1 = new GWDEdit1();
    mWD_Static6 = new GWDStatic6();
    mWD_QTDE_SELECIONADO = new GWDQTDE_SELECIONADO();
    mWD_Enviar2 = new GWDEnviar2();
    mWD_Baixar1 = new GWDBaixar1();
    mWD_CONFIRMAR = new GWDCONFIRMAR();
    mWD_VOLTAR2 = new GWDVOLTAR2();
  }

  @Override
  public void init() {
    super.init();

    // The plane passed when the window is opened selects which set of controls is visible: 1 for
    // configuration, 2 for synchronisation.
    GWDPContratos.ms_Project.mWD_Parametros_Sistema.setPlan(vWD_vrplane);

    mWD_PROGBAR_ACAO.setLibelle(new WDChaineA("Andamento do Processo").getString());

    // Plane 1: configuration; loads the saved parameters or prepares a new record
    if (vWD_vrplane.opEgal(1)) {
      if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametros")).opSup(0)) {
        vWD_VrAdd.setValeur(0);
        WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
        // The loaded login is kept in VRFUNCIONARIO so the save handler can tell whether the user
        // changed it.
        vWD_VRFUNCIONARIO.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametros").getRubriqueSansCasseNiAccent("login"));
        // fichierVersEcran copies the record into the bound fields, replacing the database field's
        // initial prefix.
        WDAPIFenetre.fichierVersEcran();
      } else {
        vWD_VrAdd.setValeur(1);
        // hRaz clears the buffer so the save handler's hAjoute inserts a fresh record.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("parametros"));
        WDAPIDivers.donneFocus(mWD_EDT_Server);
      }
    }

    if (vWD_vrplane.opEgal(2)) {
      WDAPIDivers.donneFocus(mWD_Edit1);
    }
  }

  @Override
  public void activerEcoute() {
  }

  /**
   * Sets the window's own properties first, then initialises each control created by creerChamps
   * and adds it under its name; terminerInitialisation ends the sequence.
   */
  @Override
  public void initialiserObjet() {
    super.setQuid(2705636969293014539L);
    super.setChecksum("868132433");
    super.setNom("Parametros_Sistema");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(16250871);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 508);
    super.setTitre("");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("D:\\Sistemas\\Contratos Vr 1.0\\Contratos_Mobile\\Bg_ActivVISTA.gif", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    activerEcoute();
    mWD_EDT_Server.initialiserObjet();
    super.ajouter("EDT_Server", mWD_EDT_Server);
    mWD_EDT_Login.initialiserObjet();
    super.ajouter("EDT_Login", mWD_EDT_Login);
    mWD_EDT_SENHA.initialiserObjet();
    super.ajouter("EDT_SENHA", mWD_EDT_SENHA);
    mWD_Image1.initialiserObjet();
    super.ajouter("Image1", mWD_Image1);
    mWD_Image3.initialiserObjet();
    super.ajouter("Image3", mWD_Image3);
    mWD_Edt_FonteDados.initialiserObjet();
    super.ajouter("Edt_FonteDados", mWD_Edt_FonteDados);
    mWD_EDT_DIAS.initialiserObjet();
    super.ajouter("EDT_DIAS", mWD_EDT_DIAS);
    mWD_Static2.initialiserObjet();
    super.ajouter("Static2", mWD_Static2);
    mWD_ListBox1.initialiserObjet();
    super.ajouter("ListBox1", mWD_ListBox1);
    mWD_Selecione_um_ou.initialiserObjet();
    super.ajouter("Selecione_um_ou", mWD_Selecione_um_ou);
    mWD_PROGBAR_ACAO.initialiserObjet();
    super.ajouter("PROGBAR_ACAO", mWD_PROGBAR_ACAO);
    mWD_Button1.initialiserObjet();
    super.ajouter("Button1", mWD_Button1);
    mWD_Image8.initialiserObjet();
    super.ajouter("Image8", mWD_Image8);
    mWD_Image5.initialiserObjet();
    super.ajouter("Image5", mWD_Image5);
    mWD_Static1.initialiserObjet();
    super.ajouter("Static1", mWD_Static1);
    mWD_QTDE_SELECIONADO1.initialiserObjet();
    super.ajouter("QTDE_SELECIONADO1", mWD_QTDE_SELECIONADO1);
    mWD_Edit1.initialiserObjet();
    super.ajouter("Edit1", mWD_Edit1);
    mWD_Static6.initialiserObjet();
    super.ajouter("Static6", mWD_Static6);
    mWD_QTDE_SELECIONADO.initialiserObjet();
    super.ajouter("QTDE_SELECIONADO", mWD_QTDE_SELECIONADO);
    mWD_Enviar2.initialiserObjet();
    super.ajouter("Enviar2", mWD_Enviar2);
    mWD_Baixar1.initialiserObjet();
    super.ajouter("Baixar1", mWD_Baixar1);
    mWD_CONFIRMAR.initialiserObjet();
    super.ajouter("CONFIRMAR", mWD_CONFIRMAR);
    mWD_VOLTAR2.initialiserObjet();
    super.ajouter("VOLTAR2", mWD_VOLTAR2);

    super.terminerInitialisation();
  }

  /**
   * These overrides return fixed window options read by the runtime: no logical display units,
   * action bar mode 0, maximised, no title bar, no automatic scrolling, no dark theme.
   */
  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return false;
  }

  @Override
  public boolean isThemeDark() {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public String getNomGabarit() {
    return "110 ActivVista";
  }

  /**
   * Control references created in creerChamps and used by the handlers and procedures above.
   */
  public GWDBaixar1 mWD_Baixar1;
  public GWDButton1 mWD_Button1;
  public GWDCONFIRMAR mWD_CONFIRMAR;
  public GWDEDT_DIAS mWD_EDT_DIAS;
  public GWDEDT_Login mWD_EDT_Login;
  public GWDEDT_SENHA mWD_EDT_SENHA;
  public GWDEDT_Server mWD_EDT_Server;
  public GWDEdit1 mWD_Edit1;
  public GWDEdt_FonteDados mWD_Edt_FonteDados;
  public GWDEnviar2 mWD_Enviar2;
  public GWDImage1 mWD_Image1;
  public GWDImage3 mWD_Image3;
  public GWDImage5 mWD_Image5;
  public GWDImage8 mWD_Image8;
  public GWDListBox1 mWD_ListBox1;
  public GWDPROGBAR_ACAO mWD_PROGBAR_ACAO;
  public GWDQTDE_SELECIONADO mWD_QTDE_SELECIONADO;
  public GWDQTDE_SELECIONADO1 mWD_QTDE_SELECIONADO1;
  public GWDSelecione_um_ou mWD_Selecione_um_ou;
  public GWDStatic1 mWD_Static1;
  public GWDStatic2 mWD_Static2;
  public GWDStatic6 mWD_Static6;
  public GWDVOLTAR2 mWD_VOLTAR2;
  /**
   * The window globals keep the WDVarNonAllouee placeholder until declarerGlobale allocates and
   * registers them.
   */
  public WDObjet vWD_vrplane = WDVarNonAllouee.ref;
  /**
   * 1 when init found no parameters record and the save handler must insert, 0 when it updates the
   * loaded record.
   */
  public WDObjet vWD_VrAdd = WDVarNonAllouee.ref;
  public WDObjet vWD_nQtde = WDVarNonAllouee.ref;
  /**
   * Busy flag shared by all handlers: 1 while a receive or send operation runs.
   */
  public WDObjet vWD_bloqueio = WDVarNonAllouee.ref;
  /**
   * Login read at init, compared with the login field on save to detect a change.
   */
  public WDObjet vWD_VRFUNCIONARIO = WDVarNonAllouee.ref;
}
