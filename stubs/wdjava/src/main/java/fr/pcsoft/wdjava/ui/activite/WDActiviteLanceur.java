// Stand-in for the generator's runtime: the launcher activity: shows the splash, creates the project's launcher (manifest meta-data), runs init() then run().
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDActiviteLanceur extends Activity
{
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDContexte.setContexteAppli(this);
		WDContexte.activiteDevant(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WDAbstractLanceur lanceur;
		String premiereFenetre;
		try
		{
			Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			Class<?> classe = Class.forName(meta.getString("fr.pcsoft.wdjava.lanceur"));
			premiereFenetre = meta.getString("fr.pcsoft.wdjava.premiere_fenetre");
			lanceur = (WDAbstractLanceur) classe.getDeclaredConstructor().newInstance();
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(classe.getPackage().getName() + ".WDSplashScreenGen").getDeclaredConstructor().newInstance();
			setContentView(vueSplash(splash));
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) { throw new IllegalStateException(e); }
		WDProcExecutorThread.getInstance().executer(null, () ->
		{
			lanceur.init();
			WDProjet.getInstance().setNomPremiereFenetre(premiereFenetre);
			lanceur.run();
			runOnUiThread(this::finish);
		});
	}

	/** Background image (else colour), logo, name, version and loading message, a spinner. */
	private View vueSplash(IWDSplashScreen splash)
	{
		LinearLayout l = new LinearLayout(this);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setGravity(Gravity.CENTER);
		if (splash.getIdImageFond() != 0) l.setBackgroundResource(splash.getIdImageFond());
		else l.setBackgroundColor(couleur(splash.getCouleurFond()));
		if (splash.getIdLogo() != 0)
		{
			ImageView i = new ImageView(this);
			i.setImageResource(splash.getIdLogo());
			l.addView(i);
		}
		for (int id : new int[] {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()})
		{
			if (id == 0) continue;
			TextView t = new TextView(this);
			t.setText(id);
			t.setTextColor(couleur(splash.getCouleurLibelle()));
			t.setGravity(Gravity.CENTER);
			l.addView(t);
		}
		if (splash.isAvecAnimationChargement()) l.addView(new ProgressBar(this));
		return l;
	}

	/** A designer's colour 0xBBGGRR, opaque. */
	private static int couleur(int bgr) { return 0xFF000000 | (bgr & 0xFF) << 16 | (bgr & 0xFF00) | (bgr >> 16 & 0xFF); }

	protected void onDestroy()
	{
		super.onDestroy();
		WDContexte.activiteDetruite(this);
	}
}
