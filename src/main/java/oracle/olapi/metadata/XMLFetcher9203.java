/*
 * Asks the provider for the metadata XML as a CLOB stream and returns a SAX input source that
 * reads from it.
 */
package oracle.olapi.metadata;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;

class XMLFetcher9203 extends XMLFetcher
{
	public XMLFetcher9203(oracle.express.idl.ExpressMdmModule.MetadataProviderInterface metadataProviderInterface)
	{
		super(metadataProviderInterface);
	}

	org.xml.sax.InputSource fetchXML(String[] objectNames)
			throws ObjectClosedException
	{
		{
			// The label shows the one object name, or the count for zero or several names.
			oracle.olapi.log.LogStartEvent start = oracle.olapi.log.OlapiLog.createStartEvent(
				1,
				((("XMLFetcher9203::fetchXML([" + ((objectNames.length == 1) ? objectNames[0]
				: Integer.toString(objectNames.length))) + "])")));
			try
			{
				oracle.olapi.log.OlapiLog.addMessage(start);
				try
				{
					// The provider fills the holder as an out parameter.
					oracle.express.idl.util.ClobStreamHolder holder = new oracle.express.idl.util.ClobStreamHolder();
					getMetadataProviderInterface().getMetadataCLOB(objectNames, holder);
					// The reader is returned unread, so the XML is pulled from the stream later,
					// when the caller parses it, after the end event below has been logged.
					return new org.xml.sax.InputSource(holder.value.getReader());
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
}
