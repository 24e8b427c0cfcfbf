/*
 * Base for fetching metadata XML for named objects from a remote metadata provider interface; each
 * subclass decides how the XML is obtained.
 */
package oracle.olapi.metadata;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;

abstract class XMLFetcher
{
	public XMLFetcher(oracle.express.idl.ExpressMdmModule.MetadataProviderInterface metadataProviderInterface)
	{
		setMetadataProviderInterface(metadataProviderInterface);
	}
	/**
	 * Returns a SAX input source holding the XML for the given object names.
	 */
	abstract org.xml.sax.InputSource fetchXML(String[] objectNames) throws ObjectClosedException;

	String getID()
	{
		try
		{
			// Remote errors become ExpressServerException, and closed-object errors become
			// ObjectClosedException.
			return getMetadataProviderInterface().getID();
		}
		catch (oracle.express.idl.ExpressModule.ExpressException expressException)
		{
			throw new ExpressServerException(expressException);
		}
		catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException error)
		{
			throw new ObjectClosedException(error.toString());
		}
	}

	void invalidate()
	{
		try
		{
			// Mapped as the fetches map them.
			getMetadataProviderInterface().invalidate();
		}
		catch (oracle.express.idl.ExpressModule.ExpressException expressException)
		{
			throw new ExpressServerException(expressException);
		}
		catch (oracle.express.idl.ExpressModule.RemoteObjectClosedException error)
		{
			throw new ObjectClosedException(error.toString());
		}
		catch (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException interruptedException)
		{
			throw new TaskInterruptedException(interruptedException.toString());
		}
	}

	protected oracle.express.idl.ExpressMdmModule.MetadataProviderInterface getMetadataProviderInterface()
	{
		return m_MetadataProviderInterface;
	}

	private void setMetadataProviderInterface(oracle.express.idl.ExpressMdmModule.MetadataProviderInterface o)
	{
		m_MetadataProviderInterface = o;
	}

	private oracle.express.idl.ExpressMdmModule.MetadataProviderInterface m_MetadataProviderInterface = null;
}
