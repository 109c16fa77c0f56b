// Stand-in for the generator's runtime: conversions of text to numbers.
package fr.pcsoft.wdjava.core;

public final class Conversion
{
	private Conversion() {}

	/** The integer a text holds; 0 when it holds none (as a text that is no number reads in the runtime). */
	public static int toInt(String s)
	{
		try
		{
			return Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}
}
