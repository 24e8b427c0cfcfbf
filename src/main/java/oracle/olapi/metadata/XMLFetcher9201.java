/*
 * Fetches metadata as property bags from the provider, converts them to an XML string on the
 * client, and returns that string as a SAX input source.
 */
package oracle.olapi.metadata;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;

final class XMLFetcher9201 extends XMLFetcher
{
	public XMLFetcher9201(oracle.express.idl.ExpressMdmModule.MetadataProviderInterface metadataProviderInterface)
	{
		super(metadataProviderInterface);
	}

	private oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] fetchMetadataPropertyBags(String[] objectNames)
			throws ObjectClosedException
	{
		{
			// The log label names the single object, or gives the count when there are zero or
			// several names: one name A gives ([A]), and three names give ([3]).
			oracle.olapi.log.LogStartEvent start = oracle.olapi.log.OlapiLog.createStartEvent(
				1,
				((("XMLFetcher9201: fetchMetadataPropertyBags([" + ((objectNames.length == 1) ? objectNames[0]
				: Integer.toString(objectNames.length))) + "])")));
			// The start event is logged inside the try, so the finally always adds a matching end
			// event, even when the fetch throws.
			try
			{
				oracle.olapi.log.OlapiLog.addMessage(start);
				try
				{
					// Each remote exception is mapped to its local counterpart: server error,
					// closed object, or interrupted task.
					return getMetadataProviderInterface().getMetadataPropertyBags(objectNames);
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
			finally
			{
				oracle.olapi.log.OlapiLog.addMessage(oracle.olapi.log.OlapiLog.createEndEvent(start));
			}
		}
	}

	org.xml.sax.InputSource fetchXML(String[] objectNames)
			throws ObjectClosedException
	{
		// The whole XML is built as a string before parsing begins.
		oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion[] propertyBags = fetchMetadataPropertyBags(objectNames);
		PropertyBagToXMLConverter propertyBagToXMLConverter = new PropertyBagToXMLConverter();
		String xmlString = propertyBagToXMLConverter.convertPropertyBags(propertyBags, objectNames);
		java.io.StringReader stringReader = new java.io.StringReader(xmlString);
		return new org.xml.sax.InputSource(stringReader);
	}
}
