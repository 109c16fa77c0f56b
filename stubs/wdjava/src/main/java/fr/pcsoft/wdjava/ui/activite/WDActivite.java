// Stand-in for the generator's runtime: the activity of a window: builds its views, then runs declarerGlobale(parameters) and init() on the execution thread.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	public WDFenetre getFenetreActivite() { return getFenetre(); }

	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDContexte.activiteDevant(this);
		WDFenetre f = getFenetre();
		if (!f.isAvecBarreDeTitre()) requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(f.construire(this));
		initialiser(f);
	}

	private static void initialiser(WDFenetre f)
	{
		WDObjet[] parametres = f.prendreParametres();
		WDProcExecutorThread.getInstance().executer(f, () ->
		{
			f.declarerGlobale(parametres);
			f.init();
		});
	}

	/** Brought to the front by ouvreFille: with parameters, the window runs its init again with them. */
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		setIntent(intent);
		WDContexte.activiteDevant(this);
		if (intent.getBooleanExtra(WDAPIFenetre.EXTRA_PARAMETRES, false)) initialiser(getFenetre());
	}

	protected void onResume()
	{
		super.onResume();
		WDContexte.activiteDevant(this);
	}

	protected void onDestroy()
	{
		super.onDestroy();
		WDContexte.activiteDetruite(this);
		WDFenetre f = getFenetre();
		if (isFinishing() && f.getActivite() == this) WDProcExecutorThread.getInstance().executer(f, f::fermetureFenetre);
	}
}
