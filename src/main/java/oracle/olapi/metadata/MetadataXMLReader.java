/*
 * The SAX handler that turns a metadata document into metadata objects. It holds the factories
 * that build objects from element names, the provider the objects are registered with, and the
 * reader states; each start tag moves to the state the current one chooses, each end tag back.
 */
package oracle.olapi.metadata;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class MetadataXMLReader extends DefaultHandler
{
  private List m_Factories = null;
  private BaseMetadataProvider m_MetadataProvider = null;
  private MetadataXMLReaderState m_InitialState = new MetadataXMLReaderInitialState();
  private MetadataXMLReaderElementState m_ElementState = new MetadataXMLReaderElementState();
  private MetadataXMLReaderState m_ReferenceState = new MetadataXMLReaderReferenceState();
  private MetadataXMLReaderState m_PairState = new MetadataXMLReaderPairState();
  private MetadataXMLReaderState m_CurrentState = m_InitialState;

  MetadataXMLReader(List factories, BaseMetadataProvider metadataProvider)
  {
    super();
    m_Factories = factories;
    m_MetadataProvider = metadataProvider;
  }

  public void endElement(String uri, String localName, String qName)
    throws SAXException
  {
    m_CurrentState = m_CurrentState.exit(this);
  }

  MetadataXMLReaderElementState getElementState()
  {
    return m_ElementState;
  }

  List getFactories()
  {
    return m_Factories;
  }

  MetadataXMLReaderState getInitialState()
  {
    return m_InitialState;
  }

  MetadataObjectHolder getObjectHolder(String objectID)
  {
    return m_MetadataProvider.getObjectHolder(objectID);
  }

  MetadataXMLReaderState getPairState()
  {
    return m_PairState;
  }

  MetadataXMLReaderState getReferenceState()
  {
    return m_ReferenceState;
  }

  public void startDocument()
  {
    m_CurrentState = m_InitialState;
  }

  public void startElement(String uri, String localName, String qName, Attributes attributes)
    throws SAXException
  {
    m_CurrentState = m_CurrentState.transition(localName, attributes, this);
    m_CurrentState.enter(localName, attributes, this);
  }
}
