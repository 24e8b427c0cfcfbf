/*
 * The reader's state outside any object element: the root MdmMetadata element keeps the reader
 * here, and any other element is an object element, handled by the element state.
 */
package oracle.olapi.metadata;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class MetadataXMLReaderInitialState extends MetadataXMLReaderState
{
  void enter(String elementName, Attributes attributes, MetadataXMLReader reader)
  {
  }

  MetadataXMLReaderState exit(MetadataXMLReader reader)
  {
    return this;
  }

  MetadataXMLReaderState transition(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException
  {
    if (elementName.equals("MdmMetadata"))
      return this;

    return reader.getElementState();
  }
}
