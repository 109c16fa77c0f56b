// Stand-in for the generator's runtime: serialisation of an array of structures (mode 1024 = JSON) into a buffer.
package fr.pcsoft.wdjava.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Only mode 1024 (JSON) is written here and every other mode throws, whereas the runtime's
 * serialise also writes binary and XML.
 */
public class WDAPISerialise
{
	private static final int JSON = 1024;

	/** Mode 1024: a JSON array with one object per structure; keys are the members' names, numbers stay numbers. */
	public static void serialise(WDObjet tableau, WDObjet buffer, int mode)
	{
		if (mode != JSON) throw new UnsupportedOperationException("serialise " + mode);
		WDTableauSimple t = (WDTableauSimple) tableau.getValeur();
		JSONArray json = new JSONArray();
		try
		{
			for (int i = 0; i < t.getNbElements(); i++)
			{
				JSONObject o = new JSONObject();
				for (WDClasse.Membre m : ((WDClasse) t.getElement(i).getValeur()).getMembres())
				{
					if (!m.m_bSerialisable || m.m_bStatique) continue;
					WDObjet v = m.m_refMembre.getValeur();
					o.put(m.m_strNomMembreWL, !v.isNumerique() ? v.getString() : v instanceof WDEntier ? (Object) v.getLong() : (Object) v.getDouble());
				}
				json.put(o);
			}
		}
		catch (JSONException e) { throw new IllegalStateException(e); }
		buffer.setValeur(json.toString());
	}
}
