/*
 * Handles one metadata object element while the SAX reader parses. enter builds the object,
 * transition chooses the state for each nested element, and the pair and reference callbacks fill
 * properties on the object held between enter and exit.
 */
package oracle.olapi.metadata;

import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

final class MetadataXMLReaderElementState extends MetadataXMLReaderState
{
	public MetadataXMLReaderElementState()
	{
		super();
	}	

	/**
	 * A rejected pair only prints a message; parsing continues.
	 */
	void addPair(String type, MetadataObjectHolder obj1, MetadataObjectHolder obj2) throws SAXException
	{
		boolean result = getCurrentMetadataObject().initializePairProperty(type, obj1.getObjectID(), obj2.getObjectID());
		if (!result){
			System.out.println("Cannot add pair " + type);
		}
	}

	void addReference(String type, MetadataObjectHolder obj2) throws SAXException
	{
		getCurrentMetadataObject().initializeProperty(type, obj2.getObjectID());
	}

	void enter(String elementName, Attributes attributes, MetadataXMLReader reader)
			   throws SAXException
	{
		BaseMetadataObject defaultobj = null;
		String objectID = attributes.getValue("MdmID");
		// Every object element must carry an MdmID; if it is missing, parsing aborts.
		if (objectID == null) {
			throw new SAXException("MdmID");
		}
		// Factories are asked in order and the first non-null object wins; if none recognises the
		// element name, parsing aborts with that name.
		Iterator iterator = reader.getFactories().iterator();
		while (iterator.hasNext()) {
			MetadataXMLReaderFactory factory = (MetadataXMLReaderFactory) iterator.next();
			defaultobj = factory.createMetadataObject(elementName, objectID);
			if (defaultobj != null) {
				break;
			}
		}
		if (defaultobj == null) {
			throw new SAXException(elementName);
		}
		setCurrentMetadataObject(defaultobj);
		initializeAttributes(attributes);
	}

	MetadataXMLReaderState exit(MetadataXMLReader reader)
			throws SAXException
	{
		// Cleared on exit, so calls that need the current object have nothing to work on until the
		// next enter.
		setCurrentMetadataObject(null);
		return reader.getInitialState();
	}

	BaseMetadataObject getCurrentMetadataObject()
	{
		return m_CurrentMetadataObject;
	}

	public void initializeAttributes(Attributes attributes)
			   throws SAXException
	{
		getCurrentMetadataObject().initializeProperties(attributes);
	}

	void setCurrentMetadataObject(BaseMetadataObject baseMetadataObject)
	{
		m_CurrentMetadataObject = baseMetadataObject;
	}

	MetadataXMLReaderState transition(String elementName, Attributes attributes, MetadataXMLReader reader)
			throws SAXException
	{
		MetadataXMLReaderState readerState;
		// A nested element that names a pair property of the current object goes to the pair
		// state; any other goes to the reference state.
		if (getCurrentMetadataObject().hasPairProperty(elementName)) {
			readerState = reader.getPairState();
		} else {
			readerState = reader.getReferenceState();
		}
		return readerState;
	}

	private BaseMetadataObject m_CurrentMetadataObject = null;
}
