// Stand-in for the generator's runtime: an error of the runtime, with a short message and an optional detail.
package fr.pcsoft.wdjava.core.exception;

public class WDException extends Exception
{
	private final String m_sDetail;

	public WDException(String sMessage) { this(sMessage, null); }

	public WDException(String sMessage, String sDetail)
	{
		super(sMessage);
		m_sDetail = sDetail;
	}

	/** The long message (null when none). */
	public String getDetail() { return m_sDetail; }
}
