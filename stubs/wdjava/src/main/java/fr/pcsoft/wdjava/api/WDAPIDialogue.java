// Stand-in for the generator's runtime: info, error, question and input dialogs (AlertDialog on the main thread; the calling thread waits for the answer).
package fr.pcsoft.wdjava.api;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDialogue
{
	/** The message, then each further line. */
	public static void info(String message, String... lignes) { afficher(message, lignes, new String[] {"OK"}, null); }

	public static void erreur(String message, String... lignes) { afficher(message, lignes, new String[] {"OK"}, null); }

	/** The project's question n (afficherDialogue); answers the chosen button's value. */
	public static WDObjet dialogue(int n) { return WDProjet.getInstance().afficherDialogue(n); }

	/** %1, %2... of the message take the parameters. */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String image, int options, String... parametres)
	{
		// In this stub icone, defaut, annulation, image and options are never read, unlike the
		// real Dialogue, which uses the given icon and default button.
		return new WDEntier(valeurs[afficher(remplacer(message, parametres), new String[0], boutons, null)]);
	}

	/** A question with an input field: the variable takes what was typed when a button is chosen. */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int defaut, int annulation, String image, int options, WDObjet variable, String... parametres)
	{
		return new WDEntier(valeurs[afficher(remplacer(message, parametres), new String[0], boutons, variable)]);
	}

	private static String remplacer(String message, String[] parametres)
	{
		for (int i = parametres.length; i > 0; i--) message = message.replace("%" + i, parametres[i - 1]);
		return message;
	}

	/** Shows the dialog on the main thread and waits for a button: its index. */
	private static int afficher(String message, String[] lignes, String[] boutons, WDObjet variable)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String l : lignes) texte.append('\n').append(l);
		WDProcExecutorThread execution = WDProcExecutorThread.getInstance();
		boolean compter = execution.isThreadExecution();
		AtomicBoolean attente = new AtomicBoolean();
		CountDownLatch reponse = new CountDownLatch(1);
		int[] choix = {0};
		WDContexte.executerThreadUI(() ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(WDContexte.getActivite())
					.setMessage(texte.toString().replace("\r\n", "\n")).setCancelable(false);
			EditText saisie = variable == null ? null : new EditText(WDContexte.getActivite());
			if (saisie != null)
			{
				saisie.setText(variable.getString());
				b.setView(saisie);
			}
			for (int i = 0; i < boutons.length && i < 3; i++)
			{
				int n = i;
				DialogInterface.OnClickListener l = (d, w) ->
				{
					choix[0] = n;
					if (saisie != null) variable.setValeur(saisie.getText().toString());
					if (attente.getAndSet(false)) execution.finAttente();
					reponse.countDown();
				};
				if (i == 0) b.setPositiveButton(boutons[i], l);
				else if (i == 1) b.setNegativeButton(boutons[i], l);
				else b.setNeutralButton(boutons[i], l);
			}
			b.show();
			if (compter && !attente.getAndSet(true)) execution.debutAttente();
		});
		try { reponse.await(); }
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw new IllegalStateException("Diálogo interrompido", e);
		}
		finally { if (attente.getAndSet(false)) execution.finAttente(); }
		return choix[0];
	}
}
