/*
 * Owns the lists of messages, port types, bindings and services of one WsdlDocument; the lists
 * WsdlDocument searches are package-visible for that. Every declaration is created here through
 * add, which runs its init before appending it, so each one knows its Definitions and qualified
 * name. The add* methods name it in the target namespace, the declare* methods with the caller's
 * qualified name; both only append, in call order.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.xml.QualifiedName;

/**
 * The definitions of a WSDL document: messages, port types, bindings, services and the schemas of its types.
 * add* declares by name in the target namespace; declare* records what a reference names before its declaration is read.
 */
public class Definitions
{
	private final WsdlDocument m_document;
	private String m_sTargetNamespace;
	private ImportedDefinitions m_importedDefinitions;
	final List<PartReference> m_partReferences = new ArrayList<>();
	final List<PortType> m_portTypes = new ArrayList<>();
	final List<Binding> m_bindings = new ArrayList<>();
	private final List<OperationGroup> m_operationGroups = new ArrayList<>();

	Definitions(WsdlDocument document) { m_document = document; }

	public WsdlDocument getDocument() { return m_document; }

	public void setTargetNamespace(String sTargetNamespace) { m_sTargetNamespace = sTargetNamespace; }

	public ImportedDefinitions getImportedDefinitions()
	{
		// Built on first request, so a document whose types are never asked for never creates one.
		if (m_importedDefinitions == null)
			m_importedDefinitions = new ImportedDefinitions(m_document);
		return m_importedDefinitions;
	}

	private <T extends Declaration> T add(List<? super T> list, T declaration, QualifiedName qName)
	{
		declaration.init(this, qName);
		list.add(declaration);
		return declaration;
	}

	/**
	 * Reads the target namespace at call time, so setTargetNamespace must come before the add*
	 * calls it is meant to apply to.
	 */
	private QualifiedName local(String sName) { return new QualifiedName(m_sTargetNamespace, sName); }

	public PartReference addPartReference(String sName) { return add(m_partReferences, new PartReference(), local(sName)); }

	public PartReference declarePartReference(QualifiedName qName) { return add(m_partReferences, new PartReference(), qName); }

	public PortType addPortType(String sName) { return add(m_portTypes, new PortType(), local(sName)); }

	public PortType declarePortType(QualifiedName qName) { return add(m_portTypes, new PortType(), qName); }

	public Binding addBinding(String sName) { return add(m_bindings, new Binding(), local(sName)); }

	public Binding declareBinding(QualifiedName qName) { return add(m_bindings, new Binding(), qName); }

	public OperationGroup addOperationGroup(String sName) { return add(m_operationGroups, new OperationGroup(), local(sName)); }
}
