package fr.pcsoft.wdjava.xml;

/**
 * Ensemble de constantes utile pour l'usage et l'interprétation d'élément 
 * XSD (XML Schema Definition aka XML Schema ou plus simplement Schéma).
 */
public interface XmlNamespaceConstants
{
   /** Nom standard du noeud permettant de définir l'espace de nom d'un élément    */
   public static final String XMLNS_PREFIX = "xmlns:";
   /**
    * Nom standard du noeud permettant de définir l'espace de nom par défaut.
    * <br>xmlns sans valeur vide la valeur précédemment attribuée
    * à l'espace de noms cible par défaut.
    */
   public static final String XMLNS_ATTRIBUTE = "xmlns";
   /** URI faisant office de préfixe pour les espaces de nom    */
   public static final String XMLNS_NAMESPACE_URI = "http://www.w3.org/2000/xmlns/";
   /** Préfixe des URI fournit par le W3C    */
   public static final String W3_ORG_URL = "http://www.w3.org";
   /** URI correspondant au Schéma 1999    */
   public static final String XML_SCHEMA_1999_URI = W3_ORG_URL + "/1999/XMLSchema";
   /** URI correspondant au Schéma 2000_10    */
   public static final String XML_SCHEMA_2000_10_URI = W3_ORG_URL + "/2000/10/XMLSchema";
   /** URI correspondant au Schéma 2001    */
   public static final String XML_SCHEMA_2001_URI = W3_ORG_URL + "/2001/XMLSchema";

}
