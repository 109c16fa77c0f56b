// Stand-in for the generator's runtime: posts and removes notifications (notifAjoute / notifSupprime).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPINotification
{
	public static void notifAjoute(WDObjet notification) { ((WDNotification) notification.getValeur()).afficher(); }

	public static void notifSupprime(WDObjet notification) { ((WDNotification) notification.getValeur()).annuler(); }
}
