/*
 * A state of the metadata XML reader. For each start tag the reader asks the current state for
 * the next one (transition) and enters it with the element; for each end tag it leaves the
 * current state (exit) for the one exit returns.
 */
package oracle.olapi.metadata;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

abstract class MetadataXMLReaderState
{
  MetadataXMLReaderState()
  {
    super();
  }

  abstract void enter(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException;

  abstract MetadataXMLReaderState exit(MetadataXMLReader reader)
    throws SAXException;

  abstract MetadataXMLReaderState transition(String elementName, Attributes attributes, MetadataXMLReader reader)
    throws SAXException;
}
