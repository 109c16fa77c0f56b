// Stand-in for the generator's runtime: the frames (borders, backgrounds) of fields; only the background is used.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	/** A frame: its background colour (BGR, negative: none) or its background image (designer's path, or null). */
	public static final class Cadre
	{
		public final int m_couleurFond;
		public final String m_image;

		Cadre(int couleurFond, String image) { m_couleurFond = couleurFond; m_image = image; }
	}

	public static Cadre creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond, int rayonX, int rayonY, int epaisseur, int style)
	{
		return new Cadre(couleurFond, null);
	}

	public static Cadre creerCadre_GEN(String image, int[] modes9Images, int[] marges, int couleurFond, int options, int etats)
	{
		return new Cadre(couleurFond, image);
	}
}
