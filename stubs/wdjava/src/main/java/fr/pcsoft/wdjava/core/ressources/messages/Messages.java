// Stand-in for the generator's runtime: the runtime's texts by key (the app's string resource of that name, else the key).
package fr.pcsoft.wdjava.core.ressources.messages;

import android.content.Context;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class Messages
{
	private Messages() {}

	public static String get(String sCle)
	{
		Context c = WDAppManager.getContext();
		int id = c == null ? 0 : c.getResources().getIdentifier(sCle, "string", c.getPackageName());
		return id == 0 ? sCle : c.getString(id);
	}

	public static String getMessage(String sCle) { return get(sCle); }

	/** The text of sCle with its %s placeholders filled by the arguments. */
	public static String format(String sCle, String... arguments) { return String.format(get(sCle), (Object[]) arguments); }
}
