package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.android.AndroidVersion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.Debug;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.ws.WsdlException;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexContent;
import fr.pcsoft.wdjava.ws.wsdl.schema.ComplexType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Derivation;
import fr.pcsoft.wdjava.ws.wsdl.schema.ElementContainer;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.ws.wsdl.schema.SchemaElement;
import fr.pcsoft.wdjava.ws.wsdl.schema.SimpleType;
import fr.pcsoft.wdjava.ws.wsdl.schema.TypeDefinition;
import fr.pcsoft.wdjava.xml.QualifiedName;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class WsdlParser
{
    private static final String  soapExtensionName;
    private static final String  allName;
    private static final String  extraName;
    private static final String  definitionsName;
    private static final String  schemaName;
    private static final String  locationAttr;
    private static final String  encodingNamespace;
    private static final String  elementName;
    private static final String  typesName;
    private static final String  portTypeName;
    private static final String  sequenceName;
    private static final String  partName;
    private static final String  requiredAttr;
    private static final String  wsdlNamespace;
    private static final String  simpleTypeName;
    private static final String  restrictionName;
    private static final String  bindingName;
    private static final String  extraAttr;
    public static final String   maxOccursAttr;
    private static final String  nameAttr;
    private static final String  redefineName;
    private static final String  outputName;
    private static final String  baseAttr;
    private static final String  soap12Namespace;
    private static final String  extensionName;
    private static final String  extraLocalName;
    public static final String   styleAttr;
    private static final String  headerName;
    private static final String  arrayTypeName;
    private static final String  soap11Namespace;
    private static final String  schemaLocationAttr;
    private static final String  inputName;
    public static final String   soapActionAttr;
    private static final String  serviceName;
    private static final String  parameterOrderAttr;
    private static final String  extraElementName;
    private static final String  complexContentName;
    private static final String  targetNamespaceAttr;
    private static final String  importName;
    private static final String  includeName;
    private static final String  messageName;
    private static final String  portName;
    private static final String  attributeName;
    private static final String  complexTypeName;
    public static final String   formDefaultAttr;
    private static final String  arrayName;
    public static final String   extraPublicName;
    public static final String   unboundedValue;
    private static final String  operationName;
    public static final String   typeAttr;
    private static final String  extraValue;
    private static final String  faultName;
    private static final String  addressName;
    public static final String   minOccursAttr;
    private static final String[] messages;
    private static final QualifiedName definitionsQName;
    private static final QualifiedName typesQName;
    private static final QualifiedName messageQName;
    private static final QualifiedName bindingQName;
    private static final QualifiedName portTypeQName;
    private static final QualifiedName serviceQName;
    private static final QualifiedName importQName;
    private static final QualifiedName partQName;
    private static final QualifiedName operationQName;
    private static final QualifiedName inputQName;
    private static final QualifiedName outputQName;
    private static final QualifiedName faultQName;
    private static final QualifiedName portQName;
    private static final QualifiedName xsdSchemaQName;
    private static final QualifiedName xsdSchemaQName2;
    private static final QualifiedName xsdSchemaQName3;
    public static final QualifiedName  wsdlArrayTypeQName;
    private static final QualifiedName soap11PortTypeQName;
    private static final QualifiedName soap12PortTypeQName;
    private static final QualifiedName soap11OperationQName;
    private static final QualifiedName soap12OperationQName;
    private static final QualifiedName soap11HeaderQName;
    private static final QualifiedName soap12HeaderQName;
    private static final QualifiedName soap11ExtensionQName;
    private static final QualifiedName soap12ExtensionQName;
    public static final QualifiedName  encodingArrayQName;
    public static final QualifiedName  encodingArrayTypeQName;
    private static Map<String, Schema> schemasByLocation;
    private static final Set<String> loadedLocations = new HashSet<>();

    static
    {
        messages = new String[9];
        soapExtensionName = decode( toChars( "" ) );
        allName = decode( toChars( "" ) );
        extraName = decode( toChars( "" ) );
        definitionsName = decode( toChars( "" ) );
        schemaName = decode( toChars( "" ) );
        locationAttr = decode( toChars( "" ) );
        encodingNamespace = decode( toChars( "" ) );
        elementName = decode( toChars( "" ) );
        typesName = decode( toChars( "" ) );
        portTypeName = decode( toChars( "" ) );
        sequenceName = decode( toChars( "" ) );
        partName = decode( toChars( "" ) );
        requiredAttr = decode( toChars( "" ) );
        wsdlNamespace = decode( toChars( "" ) );
        simpleTypeName = decode( toChars( "" ) );
        restrictionName = decode( toChars( "" ) );
        bindingName = decode( toChars( "" ) );
        extraAttr = decode( toChars( "" ) );
        maxOccursAttr = decode( toChars( "" ) );
        nameAttr = decode( toChars( "" ) );
        redefineName = decode( toChars( "" ) );
        outputName = decode( toChars( "" ) );
        baseAttr = decode( toChars( "" ) );
        soap12Namespace = decode( toChars( "" ) );
        extensionName = decode( toChars( "" ) );
        extraLocalName = decode( toChars( "" ) );
        styleAttr = decode( toChars( "" ) );
        headerName = decode( toChars( "" ) );
        arrayTypeName = decode( toChars( "" ) );
        soap11Namespace = decode( toChars( "" ) );
        schemaLocationAttr = decode( toChars( "" ) );
        inputName = decode( toChars( "" ) );
        soapActionAttr = decode( toChars( "" ) );
        serviceName = decode( toChars( "" ) );
        parameterOrderAttr = decode( toChars( "" ) );
        extraElementName = decode( toChars( "" ) );
        complexContentName = decode( toChars( "" ) );
        targetNamespaceAttr = decode( toChars( "" ) );
        importName = decode( toChars( "" ) );
        includeName = decode( toChars( "" ) );
        messageName = decode( toChars( "" ) );
        portName = decode( toChars( "" ) );
        attributeName = decode( toChars( "" ) );
        complexTypeName = decode( toChars( "" ) );
        formDefaultAttr = decode( toChars( "" ) );
        arrayName = decode( toChars( "" ) );
        extraPublicName = decode( toChars( "" ) );
        unboundedValue = decode( toChars( "" ) );
        operationName = decode( toChars( "" ) );
        typeAttr = decode( toChars( "" ) );
        extraValue = decode( toChars( "" ) );
        faultName = decode( toChars( "" ) );
        addressName = decode( toChars( "" ) );
        minOccursAttr = decode( toChars( "" ) );
        messages[0] = decode( toChars( "" ) );
        messages[1] = decode( toChars( "" ) );
        messages[2] = decode( toChars( "" ) );
        messages[3] = decode( toChars( "" ) );
        messages[4] = decode( toChars( "" ) );
        messages[5] = decode( toChars( "" ) );
        messages[6] = decode( toChars( "" ) );
        messages[7] = decode( toChars( "" ) );
        messages[8] = decode( toChars( "" ) );

        definitionsQName = new QualifiedName( wsdlNamespace, definitionsName );
        typesQName = new QualifiedName( wsdlNamespace, typesName );
        messageQName = new QualifiedName( wsdlNamespace, messageName );
        bindingQName = new QualifiedName( wsdlNamespace, bindingName );
        portTypeQName = new QualifiedName( wsdlNamespace, portTypeName );
        serviceQName = new QualifiedName( wsdlNamespace, serviceName );
        importQName = new QualifiedName( wsdlNamespace, importName );
        partQName = new QualifiedName( wsdlNamespace, partName );
        operationQName = new QualifiedName( wsdlNamespace, operationName );
        inputQName = new QualifiedName( wsdlNamespace, inputName );
        outputQName = new QualifiedName( wsdlNamespace, outputName );
        faultQName = new QualifiedName( wsdlNamespace, faultName );
        portQName = new QualifiedName( wsdlNamespace, portName );

        // Plusieurs espaces de noms sont acceptés pour les schémas
        xsdSchemaQName = new QualifiedName( decode( toChars( "" ) ), schemaName );
        xsdSchemaQName2 = new QualifiedName( decode( toChars( "" ) ), schemaName );
        xsdSchemaQName3 = new QualifiedName( decode( toChars( "" ) ), schemaName );

        wsdlArrayTypeQName = new QualifiedName( wsdlNamespace, arrayTypeName );
        soap11PortTypeQName = new QualifiedName( soap11Namespace, portTypeName );
        soap12PortTypeQName = new QualifiedName( soap12Namespace, portTypeName );
        soap11OperationQName = new QualifiedName( soap11Namespace, operationName );
        soap12OperationQName = new QualifiedName( soap12Namespace, operationName );
        soap11HeaderQName = new QualifiedName( soap11Namespace, headerName );
        soap12HeaderQName = new QualifiedName( soap12Namespace, headerName );
        soap11ExtensionQName = new QualifiedName( soap11Namespace, soapExtensionName );
        soap12ExtensionQName = new QualifiedName( soap12Namespace, soapExtensionName );
        encodingArrayQName = new QualifiedName( encodingNamespace, arrayName );
        encodingArrayTypeQName = new QualifiedName( encodingNamespace, arrayTypeName );
        schemasByLocation = new HashMap<>();
    }

    /**
     * Collection des dernières références de holders rencontrées pour compléter
     * l'analyse avec une résolution de liens en second temps.
     */
    private LinkedList<PendingCallback> m_lstPendingCallback = null;

    /**
     * <p>
     * Lit le contenu complexe d'un type complexe (dérivations).
     * </p>
     */
    private final ComplexContent readComplexContent( ComplexType complexType,
            Element complexContentNode ) throws WsdlException
    {
        ComplexContent content = complexType.getComplexContent();

        QualifiedName restrictionQName = new QualifiedName( complexContentNode.getNamespaceURI(),
                restrictionName );
        QualifiedName extensionQName = new QualifiedName( complexContentNode.getNamespaceURI(),
                extensionName );

        for ( Element childNode = XmlUtils.getFirstChild( complexContentNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( nodeQName.equals( restrictionQName ) )
                readDerivation( complexType.getSchema(), content.getRestriction(), childNode );

            else if ( nodeQName.equals( extensionQName ) )
                readDerivation( complexType.getSchema(), content.getExtension(), childNode );
        }

        return content;
    }

    /**
     * <p>
     * Lit la déclaration d'un type complexe et l'ajoute aux types en attente
     * de résolution.
     * </p>
     */
    private final ComplexType readComplexType( Schema aSchema,
            Element complexTypeNode, boolean bNotify ) throws WsdlException
    {
        String sTypeName = XmlUtils.getAttribute( nameAttr, null, complexTypeNode );

        ComplexType complexType = aSchema.createComplexType( sTypeName, bNotify );

        QualifiedName complexContentQName = new QualifiedName( complexTypeNode.getNamespaceURI(),
                complexContentName );
        QualifiedName sequenceQName = new QualifiedName( complexTypeNode.getNamespaceURI(),
                sequenceName );
        QualifiedName allQName = new QualifiedName( complexTypeNode.getNamespaceURI(),
                allName );

        for ( Element childNode = XmlUtils.getFirstChild( complexTypeNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( nodeQName.equals( complexContentQName ) )
            {
                readComplexContent( complexType, childNode );
            }
            else if ( nodeQName.equals( sequenceQName )
                    || nodeQName.equals( allQName ) )
            {
                readElements( aSchema, complexType, childNode );
            }
        }

        if ( m_lstPendingCallback == null )
        {
            m_lstPendingCallback = new LinkedList<>();
        }

        // Le type sera complété lors de la résolution finale
        m_lstPendingCallback.add( complexType );

        return complexType;
    }

    /**
     * <p>
     * Réalise une lecture générique de déclaration DOM sans contrainte
     * préalable d'espace de nom.
     * </p>
     *
     * @param container
     *            Opération en cours d'analyse.
     * @param containerNode
     *            Descripteur en cours de lecture.
     * @param aClassRef
     *            Classe de l'élément à créer.
     * @return Instance créée.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final <T extends OperationChild> T createTypedChild(Operation container,
            Element containerNode, Class<T> aClassRef) throws WsdlException
    {
        String sTypeName = XmlUtils.getAttribute( nameAttr, null, containerNode );

        T descriptor;
        try
        {
            descriptor = aClassRef.newInstance();
        }
        catch( Exception serr )
        {
            Debug.logException( messages[0], serr );
            return null;
        }

        descriptor.setName( sTypeName );

        // On parcourt les noeuds enfants
        for ( Element childNode = XmlUtils.getFirstChild( containerNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            // Seules les entêtes SOAP 1.1 et 1.2 sont prises en compte
            if ( soap11HeaderQName.equals( nodeQName ) || soap12HeaderQName.equals( nodeQName ) )
            {
                QualifiedName targetReference = XmlUtils.getQNameAttribute( childNode, messageName, null, null );
                if ( targetReference != null )
                {
                    Definitions definitions = container.getParent().getDefinitions();
                    PartReference typeref = definitions.getDocument().findPartReference( targetReference );
                    if ( typeref == null )
                    {
                        typeref = definitions.declarePartReference( targetReference );
                        typeref.setImplicit( true );
                    }
                    descriptor.addHeader( typeref );
                }
            }
        }

        return descriptor;
    }

    /**
     * <p>
     * Réalise une lecture générique de déclaration DOM sans contrainte
     * préalable d'espace de nom.
     * </p>
     *
     * @param aContainer
     *            Définitions en cours d'analyse.
     * @param containerNode
     *            Descripteur en cours de lecture.
     * @param aClassRef
     *            Classe de l'élément à créer.
     * @return Instance créée.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final <T extends DefinitionsChild> T createTypedNode( Definitions aContainer,
            Element containerNode, Class<T> aClassRef ) throws WsdlException
    {
        String sTypeName = XmlUtils.getAttribute( nameAttr, null, containerNode );

        T descriptor;
        try
        {
            descriptor = aClassRef.newInstance();
        }
        catch( Exception serr )
        {
            Debug.logException( messages[0], serr );
            return null;
        }

        descriptor.setName( sTypeName );

        QualifiedName targetReference = XmlUtils.getQNameAttribute( containerNode, messageName, null, null );
        if ( targetReference != null )
        {
            // On regarde si le message a déjà été déclaré, sinon on crée une
            // référence qui sera résolue plus tard
            PartReference typeref = aContainer.getDocument().findPartReference( targetReference );
            if ( typeref == null )
            {
                typeref = aContainer.declarePartReference( targetReference );
                typeref.setImplicit( true );
            }
            descriptor.setPartReference( typeref );
        }

        return descriptor;
    }

    /**
     * <p>
     * Fournit une lecture typée des attributs d'un élément du document WSDL.
     * </p>
     *
     * @param aNode
     *            Noeud de donnée XML où récupérer la valeur de l'attribut.
     * @param aSchema
     *            Modèle en cours d'analyse.
     * @return Collection des attributs.
     */
    protected final static Map<QualifiedName, QualifiedName> readAttributes( Element aNode,
            Schema aSchema )
    {
        Map<QualifiedName, QualifiedName> mapAttributes = null;
        NamedNodeMap attrMap = aNode.getAttributes();
        if ( attrMap != null )
        {
            int nNbAttr = attrMap.getLength();
            mapAttributes = new HashMap<>( nNbAttr );
            for ( int i = 0; i < nNbAttr; i++ )
            {
                Node attr = attrMap.item( i );

                mapAttributes.put(
                        XmlUtils.getQName( attr ),
                        XmlUtils.getQNameAttribute( aNode, attr.getLocalName(),
                                aSchema.getTargetNamespace(), attr.getNamespaceURI() ) );
            }
        }
        return mapAttributes;
    }

    /**
     * <p>
     * Lit les éléments enfants d'un noeud et les ajoute au conteneur.
     * </p>
     *
     * @param aSchema
     *            Modèle en cours d'analyse.
     * @param aContainer
     *            Conteneur des éléments lus.
     * @param aNode
     *            Noeud de donnée XML à analyser.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readElements( Schema aSchema, ElementContainer aContainer,
            Element aNode ) throws WsdlException
    {
        QualifiedName elementQName = new QualifiedName( aNode.getNamespaceURI(),
                elementName );
        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );
            if ( nodeQName.equals( elementQName ) )
                aContainer.addElement( readElement( aSchema, childNode, false ) );
        }
    }

    /**
     * <p>
     * Lit une dérivation : type de base, attributs et éléments.
     * </p>
     *
     * @param aSchema
     *            Modèle en cours d'analyse.
     * @param aDerivation
     *            Dérivation en cours de construction.
     * @param aNode
     *            Noeud de donnée XML à analyser.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readDerivation( Schema aSchema, Derivation aDerivation,
            Element aNode ) throws WsdlException
    {
        aDerivation.setBase( XmlUtils.getQNameAttribute( aNode, baseAttr, null, null ) );

        QualifiedName attributeQName = new QualifiedName( aNode.getNamespaceURI(),
                attributeName );
        QualifiedName sequenceQName = new QualifiedName( aNode.getNamespaceURI(),
                sequenceName );
        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );
            if ( nodeQName.equals( attributeQName ) )
                readDerivationAttribute( aSchema, aDerivation, childNode );
            else if ( nodeQName.equals( sequenceQName ) )
                readElements( aSchema, aDerivation, childNode );
        }
    }

    /**
     * <p>
     * Effectue la lecture d'une opération et de ses messages, puis
     * l'associe à l'opération correspondante du binding.
     * </p>
     *
     * @param aPortType
     *            Définition en cours d'analyse pour la déclaration.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readOperation( PortType aPortType, Element aNode ) throws WsdlException
    {
        String sOperationName = XmlUtils.getAttribute( nameAttr, null, aNode );

        Operation operationDescriptor = aPortType.createOperation( sOperationName );

        OperationInput input = null;
        OperationOutput output = null;
        LinkedList<OperationFault> lstFaults = null;

        // On détermine l'ensemble des enfants de l'opération
        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class );
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( inputQName.equals( nodeQName ) )
            {
                Debug.assertTrue( input == null, messages[1] );
                input = createTypedChild( operationDescriptor, childNode,
                        OperationInput.class );
            }
            else if ( outputQName.equals( nodeQName ) )
            {
                Debug.assertTrue( output == null, messages[2] );
                output = createTypedChild( operationDescriptor, childNode,
                        OperationOutput.class );
            }
            else if ( faultQName.equals( nodeQName ) )
            {
                if ( lstFaults == null )
                    lstFaults = new LinkedList<>();
                lstFaults.add( createTypedChild(
                        operationDescriptor, childNode, OperationFault.class ) );
            }
            else if ( soap11OperationQName.equals( nodeQName )
                    || soap12OperationQName.equals( nodeQName ) )
            {
                operationDescriptor.setSoapAction( XmlUtils.getAttribute( soapActionAttr, null, childNode ) );
                operationDescriptor.setStyle( XmlUtils.getAttribute( styleAttr, null, childNode ) );
            }

        }

        operationDescriptor.setInput( input );
        operationDescriptor.setOutput( output );
        if ( lstFaults != null && lstFaults.size() > 0 )
            operationDescriptor.setFaults( lstFaults );

        // On recherche l'opération correspondante dans le binding associé
        Binding bindingDescriptor = aPortType.getBinding();
        if ( bindingDescriptor != null )
        {
            BindingOperation bindingOperationDescriptor = bindingDescriptor.findOperation(
                    sOperationName, input, output );
            if ( bindingOperationDescriptor == null )
            {
                // Sans correspondance, on réessaie en ignorant les messages
                // sans nom.
                if ( input != null
                        && input.getName().equals( "" )
                        && output != null
                        && output.getName().equals( "" ) )
                    bindingOperationDescriptor = bindingDescriptor.findOperation(
                            sOperationName, null, null );
                else if ( input != null && input.getName().equals( "" ) )
                {
                    bindingOperationDescriptor = bindingDescriptor.findOperation(
                            sOperationName, null, output );
                }
                else if ( output != null && output.getName().equals( "" ) )
                {
                    bindingOperationDescriptor = bindingDescriptor.findOperation(
                            sOperationName, input, null );
                }
            }

            // Si aucune correspondance n'est trouvé, on en crée une
            if ( bindingOperationDescriptor == null )
            {
                bindingOperationDescriptor = bindingDescriptor.createOperation( sOperationName );

                BindingInput bindingInputDescr = null;
                if ( input != null )
                    bindingInputDescr = new BindingInput( input.getName() );

                BindingOutput bindingOutputDescr = null;
                if ( output != null )
                    bindingOutputDescr = new BindingOutput( output.getName() );

                bindingOperationDescriptor.setInput( bindingInputDescr );
                bindingOperationDescriptor.setOutput( bindingOutputDescr );

                // Indique que le binding a été complété implicitement
                bindingDescriptor.setImplicit( true );

            }

            // On place la référence en retour dans l'opération
            operationDescriptor.setBindingOperation( bindingOperationDescriptor );
        }
    }

    /**
     * <p>
     * Effectue la lecture des éléments constitutifs d'un paramètre éventuel de
     * service dit Part.
     * </p>
     *
     * @param aPartReference
     *            Message en cours d'analyse pour la déclaration.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé si le paramètre n'a ni type ni élément.
     */
    private final void readPart( PartReference aPartReference, Element aNode ) throws WsdlException
    {
        String sPartName = XmlUtils.getAttribute( nameAttr, null, aNode );

        Part partDescr = aPartReference.createPart( sPartName );

        QualifiedName typeNameQName = XmlUtils.getQNameAttribute( aNode, typeAttr, null, null );
        // Sans attribut de type, on utilise l'attribut d'élément
        if ( typeNameQName == null )
        {
            typeNameQName = XmlUtils.getQNameAttribute( aNode, elementName, null, null );
            // Descripteur illégal si aucun des deux n'est défini
            if ( typeNameQName == null )
                throw new WsdlException( Messages.getMessage( messages[4] ) );
        }
        // On positionne le type cible pour traitement ultérieur
        partDescr.setType( typeNameQName );
    }

    /**
     * <p>
     * Effectue la lecture d'une opération de binding et détermine son mode
     * d'échange à partir de ses messages.
     * </p>
     */
    private final void readBindingOperation( Binding aBinding, Element aNode ) throws WsdlException
    {
        OperationType operationType = OperationType.NONE;
        BindingInput input = null;
        BindingOutput output = null;
        LinkedList<BindingFault> lstFaults = null;
        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );
            if ( inputQName.equals( nodeQName ) )
            {
                Debug.assertTrue( input == null, messages[1] );
                input = createTypedNode(
                        aBinding.getDefinitions(), childNode, BindingInput.class );
                operationType = (operationType == OperationType.NOTIFICATION ? OperationType.SOLICIT_RESPONSE
                        : OperationType.ONE_WAY);
            }
            else if ( outputQName.equals( nodeQName ) )
            {
                Debug.assertTrue( output == null, messages[2] );
                output = createTypedNode(
                        aBinding.getDefinitions(), childNode, BindingOutput.class );
                operationType = (operationType == OperationType.ONE_WAY ? OperationType.REQUEST_RESPONSE
                        : OperationType.NOTIFICATION);
            }
            else if ( faultQName.equals( nodeQName ) )
            {
                if ( lstFaults == null )
                    lstFaults = new LinkedList<>();
                lstFaults.add( createTypedNode(
                        aBinding.getDefinitions(), childNode, BindingFault.class ) );
            }
        }

        String sOperationName = XmlUtils.getAttribute( nameAttr, null, aNode );
        BindingOperation bindingOperation = null;
        if ( sOperationName != null )
        {
            // On détermine si l'opération correspondante existe déjà
            bindingOperation = aBinding.findOperation( sOperationName, input, output );
            if ( bindingOperation != null )
            {
                bindingOperation.setImplicit( false );
            }
            else
            {
                bindingOperation = aBinding.createOperation( sOperationName );
            }
        }
        else
        {
            // Opération sans nom
            bindingOperation = aBinding.createOperation( "" );
        }
        bindingOperation.setOperationType( operationType );
        bindingOperation.setParameterOrder( XmlUtils.getAttribute( parameterOrderAttr, null, aNode ) );
        bindingOperation.setInput( input );
        bindingOperation.setOutput( output );
        if ( lstFaults != null && lstFaults.size() > 0 )
        {
            bindingOperation.setFaults( lstFaults );
        }
    }

    /**
     * <p>
     * Effectue la lecture d'un port : type de port référencé et adresse.
     * </p>
     *
     * @param aGroup
     *            Groupe en cours d'analyse pour la déclaration.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readPort( OperationGroup aGroup, Element aNode ) throws WsdlException
    {
        String sPortName = XmlUtils.getAttribute( nameAttr, null, aNode );
        Port port = aGroup.createPort( sPortName );

        // On associe le type de port référencé, en le déclarant s'il n'est pas
        // encore connu
        QualifiedName typeNameQName = XmlUtils.getQNameAttribute( aNode, portTypeName, null, null );
        if ( typeNameQName != null )
        {
            PortType portTypeDescriptor = aGroup.getDocument().findPortType( typeNameQName );
            if ( portTypeDescriptor == null )
            {
                portTypeDescriptor = aGroup.getDefinitions().declarePortType( typeNameQName );
                portTypeDescriptor.setImplicit( true );
            }
            port.setPortType( portTypeDescriptor );
        }

        // On récupère l'adresse du port
        for ( Element node = XmlUtils.getFirstChild( aNode, Element.class);
                node != null; node = XmlUtils.getNextSibling( node, Element.class) )
        {
            if ( node.getLocalName().equals( addressName ) )
            {
                port.setLocation( XmlUtils.getAttribute( locationAttr, null, node ) );
            }
        }
    }

    /**
     * <p>
     * Effectue la lecture d'un schéma et des schémas qu'il référence.
     * </p>
     *
     * @param aImportedDoc
     *            Définitions importées où enregistrer le schéma.
     * @param aSchemaNode
     *            Noeud de donnée XML.
     * @param aLocation
     *            Emplacement du schéma, sous lequel il est créé et enregistré.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readSchema( ImportedDefinitions aImportedDoc, Element aSchemaNode,
            String aLocation ) throws WsdlException
    {
        Schema schema = aImportedDoc.createSchema( aLocation );
        schema.setTargetNamespace( XmlUtils.getAttribute( targetNamespaceAttr, null, aSchemaNode ) );
        schema.setFormDefault( XmlUtils.getAttribute( formDefaultAttr, null, aSchemaNode ) );

        schemasByLocation.put( aLocation, schema );

        QualifiedName schemaImportQName = new QualifiedName( aSchemaNode.getNamespaceURI(),
                importName );
        QualifiedName includeQName = new QualifiedName( aSchemaNode.getNamespaceURI(),
                includeName );
        QualifiedName redefineQName = new QualifiedName(
                aSchemaNode.getNamespaceURI(), redefineName );
        QualifiedName complexTypeQName = new QualifiedName( aSchemaNode.getNamespaceURI(),
                complexTypeName );
        QualifiedName simpleTypeQName = new QualifiedName( aSchemaNode.getNamespaceURI(),
                simpleTypeName );
        QualifiedName elementQName = new QualifiedName( aSchemaNode.getNamespaceURI(),
                elementName );
        for ( Element childNode = XmlUtils.getFirstChild( aSchemaNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( nodeQName.equals( schemaImportQName )
                    || nodeQName.equals( includeQName )
                    || nodeQName.equals( redefineQName ) )
            {
                String sSchemaLocation = XmlUtils.getAttribute( schemaLocationAttr, null, childNode );
                if ( sSchemaLocation != null )
                {
                    // Chemin relatif : on le complète avec celui du
                    // document courant
                    if ( sSchemaLocation.indexOf( '/' ) == -1
                            && sSchemaLocation.indexOf( '\\' ) == -1 )
                        sSchemaLocation = FileUtils.extractPart( aImportedDoc.getDocument()
                                .getLocation(), 3 )
                                + sSchemaLocation;

                    Schema knownSchema = schemasByLocation.get( sSchemaLocation );
                    if ( knownSchema == null )
                    {
                        Document importedDoc = loadXmlDocument( sSchemaLocation );
                        if ( isSchemaNode( importedDoc.getDocumentElement() ) )
                        {
                            ImportedDefinitions subImportedDoc = aImportedDoc.getDocument()
                                    .getDefinitions()
                                    .getImportedDefinitions();
                            readSchema( subImportedDoc, importedDoc.getDocumentElement(), sSchemaLocation );
                        }
                    }
                }
            }
            else if ( nodeQName.equals( complexTypeQName ) )
            {
                readComplexType( schema, childNode, false );
            }
            else if ( nodeQName.equals( simpleTypeQName ) )
            {
                readSimpleType( schema, childNode, false );
            }
            else if ( nodeQName.equals( elementQName ) )
            {
                readElement( schema, childNode, true );
            }
        }
    }

    /**
     * <p>
     * Effectue la lecture de la racine des définitions d'un document WSDL.
     * </p>
     *
     * @param document
     *            Document en cours d'analyse.
     * @param documentNode
     *            Noeud racine XML.
     * @throws WsdlException
     *             Lancé si le noeud racine n'est pas une définition WSDL.
     */
    private final void readDefinitions( WsdlDocument document, Element documentNode ) throws WsdlException
    {
        // Le noeud racine doit être une définition WSDL
        if ( !definitionsQName.equals( XmlUtils.getQName( documentNode ) ) )
            throw new WsdlException( Messages.getMessage( messages[4] ) );

        Definitions definition = document.getDefinitions();

        // Détermine l'espace de noms cible applicable
        definition.setTargetNamespace( XmlUtils.getAttribute( targetNamespaceAttr, null, documentNode ) );

        for ( Element childNode = XmlUtils.getFirstChild( documentNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( typesQName.equals( nodeQName ) )
            {
                // On doit donc parcourir les différents schémas contenus dans
                // la définition
                readTypes( definition, childNode );
            }
            else if ( messageQName.equals( nodeQName ) )
            {
                readPartReference( definition, childNode );
            }
            else if ( bindingQName.equals( nodeQName ) )
            {
                readBinding( definition, childNode );
            }
            else if ( portTypeQName.equals( nodeQName ) )
            {
                readPortType( definition, childNode );
            }
            else if ( serviceQName.equals( nodeQName ) )
            {
                readOperationGroup( definition, childNode );
            }
            else if ( importQName.equals( nodeQName ) )
            {
                readImport( definition, childNode );
            }
        }
    }

    /**
     * <p>
     * Parse une définition de type PortType.
     * </p>
     *
     * @param aDefinitions
     *            Définitions concernées par l'analyse du document.
     * @param aPortTypeNode
     *            Noeud du document XML à analyser.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du document.
     */
    private final void readPortType( Definitions aDefinitions, Element aPortTypeNode ) throws WsdlException
    {
        Binding bindingDescriptor = null;

        String sPortTypeName = XmlUtils.getAttribute( nameAttr, null, aPortTypeNode );

        // On détermine si le PortType spécifié n'est pas déjà référencé
        PortType portTypeDescriptor = null;
        if ( sPortTypeName != null )
        {
            portTypeDescriptor = aDefinitions.getDocument().findPortType( sPortTypeName );
            if ( portTypeDescriptor == null )
            {
                portTypeDescriptor = aDefinitions.addPortType( sPortTypeName );
            }
            else
            {
                portTypeDescriptor.setImplicit( false );
            }
        }

        // Si aucun nom n'est spécifié, c'est que l'on a affaire à un port
        // type par défaut
        else
        {
            portTypeDescriptor = aDefinitions.addPortType( "" );
        }

        // On récupère le binding associé au port type
        QualifiedName typeQName = XmlUtils.getQNameAttribute( aPortTypeNode, typeAttr, null, null );

        if ( typeQName != null )
        {
            bindingDescriptor = aDefinitions.getDocument().findBinding( typeQName );
            if ( bindingDescriptor == null )
            {
                bindingDescriptor = aDefinitions.declareBinding( typeQName );
                bindingDescriptor.setImplicit( true );
            }

            // On l'associe sur le groupe concerné par le type de port
            portTypeDescriptor.setBinding( bindingDescriptor );
        }

        // On parcourt chacun des noeuds enfants
        for ( Element childNode = XmlUtils.getFirstChild( aPortTypeNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( operationQName.equals( nodeQName ) )
            {
                readOperation( portTypeDescriptor, childNode );
            }

            else if ( soap12PortTypeQName.equals( nodeQName )
                    || soap11PortTypeQName.equals( nodeQName ) )
            {
                // Version SOAP déduite de l'espace de noms, puis style
                SoapVersion version;
                if ( nodeQName.getNamespaceURI().equalsIgnoreCase( soap12Namespace ) )
                    version = SoapVersion.VERSION_12;
                else
                    version = SoapVersion.VERSION_11;
                portTypeDescriptor.setSoapVersion( version );

                portTypeDescriptor.setStyle( XmlUtils.getAttribute( styleAttr, null, childNode ) );
            }
        }
    }

    /**
     * <p>
     * Analyse si le noeud XML correspond à une définition de schéma. Plusieurs
     * espaces de noms de schéma sont acceptés.
     * </p>
     *
     * @param aNode
     *            Noeud de donnée XML à vérifier.
     * @return true si le noeud peut être considéré comme lié un schéma, false
     *         sinon.
     */
    private final boolean isSchemaNode( Node aNode )
    {
        QualifiedName nodeQName = XmlUtils.getQName( aNode );
        return ( nodeQName.equals( xsdSchemaQName )
                || nodeQName.equals( xsdSchemaQName2 ) || nodeQName.equals( xsdSchemaQName3 ));
    }

    /**
     * <p>
     * Effectue la lecture de la déclaration d'un élément de schéma.
     * </p>
     *
     * @param aSchema
     *            Modèle en cours d'analyse.
     * @param aNode
     *            Noeud de donnée XML à analyser.
     * @param aNotif
     *            Valeur transmise à la création de l'élément.
     * @return Élément créé.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final SchemaElement readElement( Schema aSchema,
            Element aNode, boolean aNotif ) throws WsdlException
    {
        String sElementName = XmlUtils.getAttribute( nameAttr, null, aNode );
        SchemaElement element = aSchema.createElement( sElementName, aNotif );
        element.setType( XmlUtils.getQNameAttribute( aNode, typeAttr, aNode.getNamespaceURI(), null ) );
        // Et la détermination du mode optionnel.
        boolean bRequired = false;
        String sRequired = XmlUtils.getAttribute( requiredAttr, null, aNode );
        if ( sRequired != null )
        {
            bRequired = sRequired.equalsIgnoreCase( messages[8] );
        }
        element.setRequired( bRequired );
        // Nombres d'occurrences : 1 par défaut, -1 si non borné
        int nOccurs = 1;
        String sOccurs = XmlUtils.getAttribute( minOccursAttr, null, aNode );
        if ( sOccurs != null )
            nOccurs = (sOccurs.equals( unboundedValue ) ? -1 : Conversion.toInt( sOccurs ));
        element.setMinOccurs( nOccurs );

        nOccurs = 1;
        sOccurs = XmlUtils.getAttribute( maxOccursAttr, null, aNode );
        if ( sOccurs != null )
            nOccurs = (sOccurs.equals( unboundedValue ) ? -1 : Conversion.toInt( sOccurs ));
        element.setMaxOccurs( nOccurs );

        // Sans type explicite, on recherche une définition de type en ligne
        if ( element.getType() == null )
        {
            QualifiedName complexTypeQName = new QualifiedName( aNode.getNamespaceURI(),
                    complexTypeName );
            QualifiedName simpleTypeQName = new QualifiedName( aNode.getNamespaceURI(),
                    simpleTypeName );

            TypeDefinition inlineType = null;
            for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                    inlineType == null && childNode != null; childNode = XmlUtils.getNextSibling( childNode,
                            Element.class) )
            {
                QualifiedName nodeQName = XmlUtils.getQName( childNode );
                if ( nodeQName.equals( complexTypeQName ) )
                {
                    inlineType = readComplexType( aSchema, childNode, true );
                }
                else if ( nodeQName.equals( simpleTypeQName ) )
                {
                    inlineType = readSimpleType( aSchema, childNode, true );
                }
                if ( inlineType != null )
                {
                    element.setInlineType( inlineType );
                    break;
                }
            }
        }

        element.setAttributes( readAttributes( aNode, aSchema ) );

        return element;
    }

    /**
     * <p>
     * Charge un document XML à partir de son adresse.
     * </p>
     */
    private static final Document loadXmlDocument( String sUrl )
            throws WsdlException
    {
        try
        {
            return XmlUtils.parse( XmlUtils.getFactory(), sUrl );
        }
        catch( XmlException xmle )
        {
            throw new WsdlException( Messages.getMessage( messages[6] ) + messages[7] + xmle.getMessage(), xmle.getDetail() );
        }

    }

    /**
     * <p>
     * Enregistre les attributs d'une déclaration d'attribut d'une dérivation.
     * </p>
     *
     * @param aSchema
     *            Modèle en cours d'analyse.
     * @param aDerivation
     *            Dérivation en cours de construction.
     * @param aNode
     *            Noeud de donnée XML à analyser.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readDerivationAttribute( Schema aSchema, Derivation aDerivation,
            Element aNode ) throws WsdlException
    {
        // On parcourt les attributs
        aDerivation.getAttributeSet()
                .setAttributes( readAttributes( aNode, aSchema ) );
    }

    /**
     * <p>
     * Effectue la lecture d'un message et de ses paramètres (Part).
     * </p>
     *
     * @param aDefinition
     *            Définitions en cours d'analyse.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readPartReference( Definitions aDefinition, Element aNode ) throws WsdlException
    {
        PartReference partReference = null;
        String sMessageName = XmlUtils.getAttribute( nameAttr, null, aNode );
        if ( sMessageName != null )
        {
            partReference = aDefinition.getDocument().getPartReference( sMessageName );
            if ( partReference == null )
            {
                partReference = aDefinition.addPartReference( sMessageName );
            }
            else
            {
                partReference.setImplicit( false );
            }
        }
        else
        {
            partReference = aDefinition.addPartReference( "" );
        }

        // On recherche dans les fils si l'on ne trouve pas des paramètres
        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );
            if ( partQName.equals( nodeQName ) )
            {
                readPart( partReference, childNode );
            }
        }
    }

    /**
     * <p>
     * Effectue la lecture de la déclaration d'un type simple.
     * </p>
     */
    private final SimpleType readSimpleType( Schema aSchema,
            Element aNode, boolean aNotif ) throws WsdlException
    {
        String sTypeName = XmlUtils.getAttribute( nameAttr, null, aNode );
        SimpleType simpleType = aSchema.createSimpleType( sTypeName, aNotif );
        simpleType.setType( XmlUtils.getQNameAttribute( aNode, typeAttr, aNode.getNamespaceURI(), null ) );
        return simpleType;
    }

    /**
     * <p>
     * Effectue la lecture d'un groupe et de ses ports.
     * </p>
     *
     * @param aDefinition
     *            Définition en cours d'analyse pour la déclaration.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur lors du parsing du typage.
     */
    private final void readOperationGroup( Definitions aDefinition, Element aNode ) throws WsdlException
    {
        OperationGroup group = aDefinition.addOperationGroup( XmlUtils.getAttribute( nameAttr, null, aNode ) );

        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );

            if ( portQName.equals( nodeQName ) )
            {
                readPort( group, childNode );
            }
        }
    }

    /**
     * <p>
     * Effectue la lecture des schémas contenus dans la section des types.
     * </p>
     *
     * @param aDefinition
     *            Définition en cours d'analyse pour la déclaration.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readTypes( Definitions aDefinition, Element aNode ) throws WsdlException
    {
        ImportedDefinitions importedDoc = aDefinition.getImportedDefinitions();

        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            if ( isSchemaNode( childNode ) )
            {
                readSchema( importedDoc, childNode, aDefinition.getDocument().getLocation() );
            }
        }
    }

    /**
     * <p>
     * Effectue la lecture d'un binding et de ses opérations.
     * </p>
     */
    private final void readBinding( Definitions aDefinition, Element aNode ) throws WsdlException
    {
        String sBindingName = XmlUtils.getAttribute( nameAttr, null, aNode );
        Binding bindingRef = null;
        if ( sBindingName != null )
        {
            bindingRef = aDefinition.getDocument().findBinding( sBindingName );
            if ( bindingRef == null )
            {
                bindingRef = aDefinition.addBinding( sBindingName );
            }
            else
            {
                bindingRef.setImplicit( false );
            }
        }
        else
        {
            bindingRef = aDefinition.addBinding( "" );
        }

        for ( Element childNode = XmlUtils.getFirstChild( aNode, Element.class);
                childNode != null; childNode = XmlUtils.getNextSibling( childNode, Element.class) )
        {
            QualifiedName nodeQName = XmlUtils.getQName( childNode );
            if ( operationQName.equals( nodeQName ) )
            {
                readBindingOperation( bindingRef, childNode );
            }
        }

    }

    /**
     * <p>
     * Charge le document référencé par un import : définitions WSDL ou
     * schéma.
     * </p>
     *
     * @param aDefinition
     *            Définitions en cours d'analyse.
     * @param aNode
     *            Noeud de donnée XML.
     * @throws WsdlException
     *             Lancé en cas d'erreur fatale lors du parsing du typage.
     */
    private final void readImport( Definitions aDefinition, Element aNode ) throws WsdlException
    {
        String sLocation = XmlUtils.getAttribute( locationAttr, null, aNode );

        // Un document déjà chargé ne l'est pas une seconde fois
        if ( sLocation != null && sLocation.equals( "" ) == false && loadedLocations.add( sLocation ) )
        {
            WsdlDocument document = aDefinition.getDocument();
            Debug.assertTrue( document != null, messages[3] );
            if ( document != null )
            {
                Element importedRoot = loadXmlDocument( sLocation )
                        .getDocumentElement();
                if ( definitionsQName.equals( XmlUtils.getQName( importedRoot ) ) )
                {
                    readDefinitions( document, importedRoot );
                }
                else if ( isSchemaNode( importedRoot ) )
                {
                    readSchema( document.getDefinitions().getImportedDefinitions(), importedRoot, sLocation );
                }
            }
        }
    }

    private static String decode( char[] chars )
    {
        int length = chars.length;
        for ( int i = 0; length > i; i++ )
        {
            char c = chars[i];
            int key;
            switch ( i % 5 )
            {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                    key = 47;
                    break;
                case 3:
                    key = 93;
                    break;
                default:
                    key = 41;
                    break;
            }
            chars[i] = (char) (key ^ c);
        }
        return new String( chars ).intern();
    }

    private static char[] toChars( String value )
    {
        char[] chars = value.toCharArray();
        if ( chars.length < 2 )
        {
            chars[0] ^= 0x29;
        }
        return chars;
    }

    /**
     * <p>
     * Réalise l'analyse du document WSDL situé à l'adresse fournie, puis
     * résout les types restés en attente.
     * </p>
     *
     * @param sUrl
     *            Adresse du document WSDL.
     * @return Document WSDL analysé.
     * @throws WsdlException
     *             Levé si la lecture du document a entraîné une erreur
     *             fatale.
     */
    public final WsdlDocument parse( String sUrl ) throws WsdlException
    {
        if ( !WDProjet.getInstance().isVersionCompatible(
                AndroidVersion.FROYO.getNumero() ) )
        {
            WDErreurManager.report( new String[] { Messages.getMessage( messages[5] ) } );
        }

        WsdlDocument document = new WsdlDocument();

        schemasByLocation.clear();
        loadedLocations.clear();
        loadedLocations.add( sUrl );

        document.setLocation( sUrl );
        readDefinitions( document, loadXmlDocument( sUrl ).getDocumentElement() );

        if ( m_lstPendingCallback != null )
        {
            for ( PendingCallback pendingCallback : m_lstPendingCallback )
            {
                pendingCallback.resolve();
            }
            m_lstPendingCallback.clear();
        }

        return document;
    }
}
