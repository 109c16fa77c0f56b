/*
 * Holds an immutable namespace and local name, with nulls stored as "", so equals, hashCode and
 * toString never meet a null. Names built from DOM nodes with no namespace therefore compare equal
 * to names made with "".
 */
package fr.pcsoft.wdjava.xml;

/** A name in a namespace: namespace URI (null reads as "") and local part. */
public class QualifiedName
{
	private final String m_sNamespaceURI;
	private final String m_sLocalPart;

	public QualifiedName(String sNamespaceURI, String sLocalPart)
	{
		m_sNamespaceURI = sNamespaceURI == null ? "" : sNamespaceURI;
		m_sLocalPart = sLocalPart == null ? "" : sLocalPart;
	}

	public String getNamespaceURI() { return m_sNamespaceURI; }

	public String getLocalPart() { return m_sLocalPart; }

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof QualifiedName))
			return false;
		QualifiedName q = (QualifiedName) o;
		return m_sNamespaceURI.equals(q.m_sNamespaceURI) && m_sLocalPart.equals(q.m_sLocalPart);
	}

	@Override
	public int hashCode() { return 31 * m_sNamespaceURI.hashCode() + m_sLocalPart.hashCode(); }

	@Override
	public String toString() { return m_sNamespaceURI.isEmpty() ? m_sLocalPart : "{" + m_sNamespaceURI + "}" + m_sLocalPart; }
}
