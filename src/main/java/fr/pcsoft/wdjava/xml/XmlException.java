/*
 * Exception for the XML package; each constructor hands its messages unchanged to the matching
 * WDException constructor.
 */
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.exception.WDException;

public class XmlException
      extends WDException
{
   /**
    * Constructeur de la classe.
    */
   public XmlException(String sMessage)
   {
      super(sMessage);
   }

   /**
    * Takes a short and a long message, both forwarded as is.
    */
   public XmlException(String sMessageCourt, String sMessageLong)
   {
      super(sMessageCourt, sMessageLong);
   }
}
