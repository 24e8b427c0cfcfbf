/*
 * Turns requests for object IDs into server XML and parses that XML, so the parse creates and
 * registers metadata objects with the owning provider. At construction, initialize reads the
 * optional XMLFetchSize property, picks an XMLFetcher by server version and reports the matching
 * compatibility mode to the provider. The SAX parser and its MetadataXMLReader handler are built
 * on the first parse and then reused. In the 9.2.02 compatibility mode, large requests are split
 * into batches of at most m_maxFetchSize IDs.
 */
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.List;

import java.io.IOException;

import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterface;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.ParserAdapter;

final class MetadataFetcher {
	
	private BaseMetadataProvider m_BaseMetadataProvider;
	
	private XMLFetcher m_XMLFetcher;
	
	private XMLReader m_XMLReader;
	
	private boolean m_SupportsMetadataUpdate;
	
	private int m_maxFetchSize;
	
	MetadataFetcher(BaseMetadataProvider provider) {
		super();
		
		// The default batch size of 10 is set before initialize runs, so a missing or unparsable
		// XMLFetchSize property leaves it at 10.
		m_maxFetchSize = 10;
		m_SupportsMetadataUpdate = false;
		m_BaseMetadataProvider = null;
		m_XMLFetcher = null;
		m_XMLReader = null;
		
		setBaseMetadataProvider(provider);
		
		initialize();
	}
	
	private void createXMLReader() {
		List readerFactories = new ArrayList();		
		// The provider is cast to MdmMetadataProvider, so building the reader requires that type.
		readerFactories.add(new MdmXMLReaderObjectFactory((MdmMetadataProvider) getBaseMetadataProvider()));
		readerFactories.add(new MtmXMLReaderObjectFactory(getBaseMetadataProvider()));
		MetadataXMLReader reader = new MetadataXMLReader(readerFactories,
				getBaseMetadataProvider());
		
		XMLReader parser = new ParserAdapter(new SAXParser());
		// One MetadataXMLReader serves as the content, entity and error handler of the adapted
		// parser.
		parser.setContentHandler(reader);
		parser.setEntityResolver(reader);
		parser.setErrorHandler(reader);
		
		setXMLReader(parser);
	}
	
	void fetchBaseMetadataObjects(String[] objectIDs)
	throws ObjectClosedException {
		if (getBaseMetadataProvider().getServerCompatibilityMode() == BaseMetadataProvider.COMPATABILITY_MODE_9202) {
			// If more IDs are being fetched than the user wants we split the
			// request up into batches.
			int numIDs = objectIDs.length;
			String[] subIDs = null;
			// Example with 25 IDs and a batch size of 10: startIndex 0 gives 10 IDs and startIndex
			// 10 gives 10 IDs. At startIndex 20, 20+10 >= 25, so arraySize becomes 5. Three
			// requests are sent.
			for (int startIndex = 0; startIndex < numIDs; startIndex += m_maxFetchSize) {
				subIDs = null;
				// When all IDs fit in one batch, the original array is sent unchanged, and the
				// loop ends after one pass because startIndex then passes numIDs.
				if (numIDs <= m_maxFetchSize)
					subIDs = objectIDs;
				else {
					int arraySize = m_maxFetchSize;
					if (startIndex + m_maxFetchSize >= numIDs)
						arraySize = numIDs - startIndex;
					subIDs = new String[arraySize];
					System.arraycopy(objectIDs, startIndex, subIDs, 0,
							arraySize);
				}
				
				// Fetch the object or a subset of large number of IDs.
				InputSource xml = getXMLFetcher().fetchXML(subIDs);
				processXML(xml);
			}
		} else {
			// Every other compatibility mode sends all IDs in one request.
			InputSource objectXML = getXMLFetcher().fetchXML(objectIDs);
			processXML(objectXML);
		}
	}
	
	public BaseMetadataProvider getBaseMetadataProvider() {
		return m_BaseMetadataProvider;
	}
	
	String getID() {
		return getXMLFetcher().getID();
	}
	
	private XMLFetcher getXMLFetcher() {
		return m_XMLFetcher;
	}
	
	private XMLReader getXMLReader() {
		if (m_XMLReader == null)
			createXMLReader();
		
		return m_XMLReader;
	}
	
	private void initialize() {
		String maxSizeStr = ((ExpressDataProvider) getBaseMetadataProvider().getDataProvider()).getProperty("XMLFetchSize");
		if(maxSizeStr != null) {
			try {
				// Any parse failure of the property is caught, which keeps the current batch size.
				this.m_maxFetchSize = Integer.valueOf(maxSizeStr).intValue();
			} catch (Exception ex) {
				// If a non-integer is set we simply ignore it and used the default value instead.
			}
		}
		
		XMLFetcher fetcher = null;
		
		ExpressDataProvider dp;
		MetadataProviderInterface mdmProvider;
		
		dp = (ExpressDataProvider) getBaseMetadataProvider().getDataProvider();
		// Relies on the provider having stored its database interface before this constructor ran.
		mdmProvider = MetadataProviderInterfaceHelper.narrow(getBaseMetadataProvider().getDatabaseInterface());
		
		// initialize an XMLFetcher that fetches the type of XML depending on
		//  what the server's compatibility mode is set to
		int serverMode = -1;
		// The server version is tested against the thresholds newest first. A server therefore
		// gets the newest fetcher whose threshold it passes, and one that passes neither gets the
		// 9201 fetcher.
		if (dp.isServerVersionLaterThan(new int[] {9,2,0,3,0})) {
			fetcher = new XMLFetcher9203(mdmProvider);
			serverMode = BaseMetadataProvider.COMPATABILITY_MODE_9203;
		} else if (dp.isServerVersionLaterThan(new int[] {9,2,0,1,0})) {
			fetcher = new XMLFetcher9202(mdmProvider);
			serverMode = BaseMetadataProvider.COMPATABILITY_MODE_9202;
		} else {
			fetcher = new XMLFetcher9201(mdmProvider);
			serverMode = BaseMetadataProvider.COMPATABILITY_MODE_9201;
		}
		
		setXMLFetcher(fetcher);
		// The chosen mode is written back into the provider, where fetchBaseMetadataObjects reads
		// it.
		getBaseMetadataProvider().setServerCompatibilityMode(serverMode);
		
		// The update flag is set only when the same newest-version test passes.
		if (dp.isServerVersionLaterThan(new int[] {9,2,0,3,0}))
			setSupportsMetadataUpdate(true);
		else
			setSupportsMetadataUpdate(false);
	}
	
	void invalidate() {
		// Only a server that supports metadata update is told; an older one is not called.
		if (supportsMetadataUpdate())
			getXMLFetcher().invalidate();
	}

	private void processXML(InputSource source) {
		try {
			// The parser is created on the first call through getXMLReader.
			getXMLReader().parse(source);
		} catch (SAXException ex) {
			// SAX and I/O failures are rethrown as unchecked RuntimeExceptions, so callers declare
			// neither exception type.
			throw new RuntimeException();
		} catch (IOException ioe) {
			throw new RuntimeException();
		}
	}
	
	private void setBaseMetadataProvider(BaseMetadataProvider provider) {
		m_BaseMetadataProvider = provider;
	}
	
	private void setSupportsMetadataUpdate(boolean b) {
		m_SupportsMetadataUpdate = b;
	}
	
	private void setXMLFetcher(XMLFetcher fetcher) {
		m_XMLFetcher = fetcher;
	}
	
	private void setXMLReader(XMLReader reader) {
		m_XMLReader = reader;
	}
	
	private boolean supportsMetadataUpdate() {
		return m_SupportsMetadataUpdate;
	}
}
