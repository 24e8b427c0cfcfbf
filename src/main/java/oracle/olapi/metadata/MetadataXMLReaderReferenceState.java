/*
 * The reader's state inside a list entry of an object element: the entry's ID attribute is added
 * to the current object's list property named by the element.
 */
package oracle.olapi.metadata;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class MetadataXMLReaderReferenceState extends MetadataXMLReaderState
{
  void enter(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException
  {
    reader.getElementState().addReference(elementName,
                                          reader.getObjectHolder(attributes.getValue("ID")));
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
