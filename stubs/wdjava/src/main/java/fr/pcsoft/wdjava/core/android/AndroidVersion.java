// Stand-in for the generator's runtime: Android versions and their API levels.
package fr.pcsoft.wdjava.core.android;

public enum AndroidVersion
{
	FROYO(8);

	private final int m_nNumero;

	AndroidVersion(int nNumero) { m_nNumero = nNumero; }

	/** The API level. */
	public int getNumero() { return m_nNumero; }
}
