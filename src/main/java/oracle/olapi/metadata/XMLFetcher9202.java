/*
 * Asks the provider for the metadata XML directly as a string and wraps it in a SAX input source.
 */
package oracle.olapi.metadata;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;

class XMLFetcher9202 extends XMLFetcher
{
	public XMLFetcher9202(oracle.express.idl.ExpressMdmModule.MetadataProviderInterface metadataProviderInterface)
	{
		super(metadataProviderInterface);
	}

	org.xml.sax.InputSource fetchXML(String[] objectNames)
			throws ObjectClosedException
	{
		{
			// The label shows the one object name or, otherwise, the count of names.
			oracle.olapi.log.LogStartEvent start = oracle.olapi.log.OlapiLog.createStartEvent(
				1,
				((("XMLFetcher9202::fetchXML([" + ((objectNames.length == 1) ? objectNames[0]
				: Integer.toString(objectNames.length))) + "])")));
			try
			{
				oracle.olapi.log.OlapiLog.addMessage(start);
				try
				{
					// The provider fills the holder as an out parameter, so the whole document is
					// held in memory before the reader wraps it.
					oracle.express.idl.util.WstringHolder holder = new oracle.express.idl.util.WstringHolder();
					getMetadataProviderInterface().getMetadataXML(objectNames, holder);
					java.io.StringReader stringReader = new java.io.StringReader(holder.value);
					return new org.xml.sax.InputSource(stringReader);
				}
				catch (oracle.express.idl.ExpressModule.ExpressException expressException)
				{
					// Remote errors map to server, closed-object and interrupted-task exceptions,
					// as in the other fetchers.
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
				// The end event is logged whether the call returned or threw.
				oracle.olapi.log.OlapiLog.addMessage(oracle.olapi.log.OlapiLog.createEndEvent(start));
			}
		}
	}
}
