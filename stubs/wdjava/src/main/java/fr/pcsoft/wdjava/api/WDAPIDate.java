// Stand-in for the generator's runtime: the date and time functions (dates 'YYYYMMDD', times 'HHMMSSCC').
package fr.pcsoft.wdjava.api;

import java.util.Calendar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		Calendar c = Calendar.getInstance();
		return new WDDate(String.format("%04d%02d%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)));
	}

	public static WDObjet heureSys()
	{
		Calendar c = Calendar.getInstance();
		return new WDChaineU(String.format("%02d%02d%02d%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND) / 10));
	}

	/** The date 'YYYYMMDD' laid out by a format made of YYYY, MM and DD. */
	public static WDObjet dateVersChaine(WDObjet date, String format)
	{
		String d = (date.getString() + "00000000").substring(0, 8);
		// Only YYYY, MM and DD are substituted in this stub, unlike the real function, which also
		// understands other masks such as day and month names.
		return new WDChaineU(format.replace("YYYY", d.substring(0, 4)).replace("MM", d.substring(4, 6)).replace("DD", d.substring(6, 8)));
	}

	/** Hundredths of a second from debut to fin (times 'HHMMSS' or 'HHMMSSCC'). */
	public static WDObjet heureDifference(WDObjet debut, WDObjet fin)
	{
		return new WDEntier(centiemes(fin.getString()) - centiemes(debut.getString()));
	}

	/** Hundredths of a second as a time 'HHMMSSCC'. */
	public static WDObjet entierVersHeure(int centiemes)
	{
		int s = centiemes / 100;
		return new WDChaineU(String.format("%02d%02d%02d%02d", s / 3600 % 24, s / 60 % 60, s % 60, centiemes % 100));
	}

	private static long centiemes(String h)
	{
		h = (h + "00000000").substring(0, 8);
		return ((Long.parseLong(h.substring(0, 2)) * 60 + Long.parseLong(h.substring(2, 4))) * 60 + Long.parseLong(h.substring(4, 6))) * 100 + Long.parseLong(h.substring(6, 8));
	}
}
