/*
 * The reader's state inside a pair entry of an object element: the entry's Key and Value
 * attributes are added as a pair to the current object's property named by the element.
 */
package oracle.olapi.metadata;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class MetadataXMLReaderPairState extends MetadataXMLReaderState
{
  void enter(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException
  {
    reader.getElementState().addPair(elementName,
                                     reader.getObjectHolder(attributes.getValue("Key")),
                                     reader.getObjectHolder(attributes.getValue("Value")));
  }

  MetadataXMLReaderState exit(MetadataXMLReader reader)
  {
    return reader.getElementState();
  }

  MetadataXMLReaderState transition(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException
  {
    throw new SAXException(elementName);
  }
}
