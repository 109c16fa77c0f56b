/*
 * Provides namespace-aware DOM helpers. The factory, with namespace awareness turned on, feeds
 * parse. The sibling walkers skip text and comment nodes to reach the next node of a wanted class.
 * The name helpers turn nodes and prefixed attribute values into QualifiedName, resolving prefixes
 * from the element's own scope.
 */
package fr.pcsoft.wdjava.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Helpers over org.w3c.dom for namespace-aware reading. */
public final class XmlUtils
{
	private XmlUtils() {}

	/** A namespace-aware document builder factory. */
	public static DocumentBuilderFactory getFactory()
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getNamespaceURI and getLocalName would give null and the
		// namespace lookups below would not resolve.
		factory.setNamespaceAware(true);
		return factory;
	}

	/** Parses the document at a URL or, when it has no scheme, at a file path. */
	public static Document parse(DocumentBuilderFactory factory, String sUrl) throws XmlException
	{
		try
		{
			// A scheme of two or more characters followed by a colon goes to the URL overload; a
			// one-letter prefix such as a drive letter C: fails the pattern, because + needs at
			// least one more character, and is read as a file path.
			if (sUrl.matches("^[A-Za-z][A-Za-z0-9+.-]+:.*"))
				return factory.newDocumentBuilder().parse(sUrl);
			return factory.newDocumentBuilder().parse(new File(sUrl));
		}
		catch (Exception e)
		{
			// Every parser or I/O failure becomes an XmlException carrying the location and the
			// original exception text.
			throw new XmlException(sUrl, e.toString());
		}
	}

	/** First child of node that is a T, or null. */
	public static <T extends Node> T getFirstChild(Node node, Class<T> type)
	{
		return next(node.getFirstChild(), type);
	}

	/** Next sibling of node that is a T, or null. */
	public static <T extends Node> T getNextSibling(Node node, Class<T> type)
	{
		return next(node.getNextSibling(), type);
	}

	private static <T extends Node> T next(Node n, Class<T> type)
	{
		// Skips nodes of other classes; when none is left the null falls through, and Class.cast
		// returns null for it.
		while (n != null && !type.isInstance(n))
			n = n.getNextSibling();
		return type.cast(n);
	}

	/** Namespace and local name of a node. */
	public static QualifiedName getQName(Node node)
	{
		// getLocalName is null for nodes built without namespace support, so the node name, prefix
		// included, stands in for the local part.
		return new QualifiedName(node.getNamespaceURI(), node.getLocalName() != null ? node.getLocalName() : node.getNodeName());
	}

	/** Value of the attribute sName (in namespace sNamespaceURI, null for none) of element, null when absent. */
	public static String getAttribute(String sName, String sNamespaceURI, Element element)
	{
		Attr attr = element.getAttributeNodeNS(sNamespaceURI, sName);
		// Attributes created without namespace support are not found by the NS lookup, so a second
		// plain lookup by name is made, but only when no namespace was asked for.
		if (attr == null && sNamespaceURI == null)
			attr = element.getAttributeNode(sName);
		return attr == null ? null : attr.getValue();
	}

	/**
	 * Value of a "prefix:local" attribute as a qualified name, the prefix resolved from the element's scope;
	 * an unprefixed value takes sDefaultNamespace (or the default namespace in scope). Null when absent.
	 */
	public static QualifiedName getQNameAttribute(Element element, String sName, String sDefaultNamespace, String sAttrNamespaceURI)
	{
		String sValue = getAttribute(sName, sAttrNamespaceURI, element);
		if (sValue == null)
			return null;
		int nColon = sValue.indexOf(':');
		// An unprefixed value takes the given default namespace or, failing that, the default
		// namespace in scope, which becomes "" when none is declared.
		if (nColon < 0)
			return new QualifiedName(sDefaultNamespace != null ? sDefaultNamespace : element.lookupNamespaceURI(null), sValue);
		// The prefix before the first colon is resolved from the element's scope, so with tns
		// bound to urn:a the value tns:Order gives {urn:a}Order; an undeclared prefix resolves to
		// null and so to "".
		return new QualifiedName(element.lookupNamespaceURI(sValue.substring(0, nColon)), sValue.substring(nColon + 1));
	}
}
