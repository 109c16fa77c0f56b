// Stand-in for the generator's runtime: a notification (message, title, whether touching it opens the app), posted through the NotificationManager.
package fr.pcsoft.wdjava.notification;

import java.util.concurrent.atomic.AtomicInteger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDNotification extends WDObjet
{
	private static final String CANAL = "contratos";
	private static final AtomicInteger s_prochainId = new AtomicInteger(1);

	private final int m_id = s_prochainId.getAndIncrement();
	private volatile String m_message = "", m_titre = "";
	private volatile boolean m_activeApplication, m_persistante;

	public void setProp(EWDPropriete prop, Object valeur)
	{
		WDObjet v = of(valeur).getValeur();
		switch (prop)
		{
			case PROP_MESSAGE: m_message = v.getString(); break;
			case PROP_TITRE: m_titre = v.getString(); break;
			case PROP_ACTIVEAPPLICATION: m_activeApplication = v.getBoolean(); break;
			default: super.setProp(prop, valeur);
		}
	}

	public String getString() { throw new UnsupportedOperationException("WDNotification n'est pas un texte"); }

	/** threadPersistant: from now on the notification is posted as ongoing (the user can't swipe it away). */
	public void setPersistante(boolean persistante) { m_persistante = persistante; }

	/** Posts (or updates) the notification; touching it brings the app to the front when PROP_ACTIVEAPPLICATION is set. */
	public void afficher()
	{
		Context ctx = WDContexte.getContexteAppli();
		NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder b;
		if (Build.VERSION.SDK_INT >= 26)
		{
			nm.createNotificationChannel(new NotificationChannel(CANAL, "Notificações", NotificationManager.IMPORTANCE_LOW));
			b = new Notification.Builder(ctx, CANAL);
		}
		else b = new Notification.Builder(ctx);
		b.setSmallIcon(WDProjet.getInstance().getIdIconeApplication()).setContentTitle(m_titre).setContentText(m_message).setOngoing(m_persistante);
		Intent lancement = m_activeApplication ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()) : null;
		if (lancement != null)
			b.setContentIntent(PendingIntent.getActivity(ctx, m_id, lancement, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
		nm.notify(m_id, b.build());
	}

	public void annuler()
	{
		((NotificationManager) WDContexte.getContexteAppli().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(m_id);
	}
}
