// Stand-in for the generator's runtime: parts of a file path or URL.
package fr.pcsoft.wdjava.file;

public final class FileUtils
{
	private FileUtils() {}

	/**
	 * The parts of sChemin given by nParties: 1 drive ("C:" or "scheme://host"), 2 folder (with its final separator),
	 * 4 file name without extension, 8 extension (with its dot).
	 */
	public static String extractPart(String sChemin, int nParties)
	{
		int nDisque = sChemin.matches("^[A-Za-z]:.*") ? 2 : 0;
		int nSchema = sChemin.indexOf("://");
		if (nSchema > 0)
		{
			int nSlash = sChemin.indexOf('/', nSchema + 3);
			nDisque = nSlash < 0 ? sChemin.length() : nSlash;
		}
		int nDossier = Math.max(nDisque, Math.max(sChemin.lastIndexOf('/'), sChemin.lastIndexOf('\\')) + 1);
		String sNom = sChemin.substring(nDossier);
		int nPoint = sNom.lastIndexOf('.');
		StringBuilder sb = new StringBuilder();
		if ((nParties & 1) != 0)
			sb.append(sChemin, 0, nDisque);
		if ((nParties & 2) != 0)
			sb.append(sChemin, nDisque, nDossier);
		if ((nParties & 4) != 0)
			sb.append(nPoint < 0 ? sNom : sNom.substring(0, nPoint));
		if ((nParties & 8) != 0 && nPoint >= 0)
			sb.append(sNom.substring(nPoint));
		return sb.toString();
	}
}
