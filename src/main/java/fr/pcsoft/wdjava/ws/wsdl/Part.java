/*
 * Message part created by PartReference.createPart; setType records the qualified name of its type
 * or element.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** A part of a message: its type or element. */
public class Part extends NamedElement
{
	private QualifiedName m_type;

	Part(String sName) { setName(sName); }

	public void setType(QualifiedName type) { m_type = type; }
}
