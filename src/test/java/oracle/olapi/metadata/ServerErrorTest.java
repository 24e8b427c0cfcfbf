/*
 * What goes wrong on the server reaches the caller as the library's exceptions, in both binding
 * schemes; and each fetch logs its start and end through java.util.logging.
 */
package oracle.olapi.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceStub;
import oracle.express.idl.util.OlapiException;
import oracle.jdbc.OracleConnection;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.sql.NUMBER;

import org.junit.Test;

public class ServerErrorTest
{
  private static final String[] PRODUCT = {"PRODUCT"};

  private static MetadataProviderInterfaceStub unknownObject(String version)
  {
    return new MetadataProviderInterfaceStub(new OracleConnection(version, StandIn.CATALOG),
                                             "SYS", new NUMBER(999), version);
  }

  @Test
  public void aRemoteObjectTheServerDoesNotKnowIsClosed()
  {
    final XMLFetcher[] fetchers = {new XMLFetcher9201(unknownObject(StandIn.V9201)),
                                   new XMLFetcher9202(unknownObject(StandIn.V9202)),
                                   new XMLFetcher9203(unknownObject(StandIn.V9204))};
    for (final XMLFetcher fetcher : fetchers)
    {
      assertThrows(ObjectClosedException.class, () -> fetcher.getID());
      assertThrows(ObjectClosedException.class, () -> fetcher.fetchXML(PRODUCT));
      assertThrows(ObjectClosedException.class, () -> fetcher.invalidate());
    }
  }

  @Test
  public void anUnreadableCatalogEndsInTheServersMessage()
  {
    for (String version : new String[] {StandIn.V9201, StandIn.V9202, StandIn.V9204})
    {
      final MdmMetadataProvider provider = StandIn.open(version, "no/such/catalog.xml");
      ExpressServerException e =
        assertThrows(ExpressServerException.class, () -> provider.getRootSchema());
      assertTrue(e.getMessage(), e.getMessage().contains("no/such/catalog.xml"));
    }
  }

  @Test
  public void a9201ServerRefusesXMLAndCLOB()
  {
    MetadataProviderInterfaceStub provider = unknownObject(StandIn.V9201);
    for (final XMLFetcher fetcher : new XMLFetcher[] {new XMLFetcher9202(provider), new XMLFetcher9203(provider)})
    {
      OlapiException e = assertThrows(OlapiException.class, () -> fetcher.fetchXML(PRODUCT));
      assertTrue(e.toString(), e.toString().contains("NOT_SUPPORTED"));
    }
  }

  @Test
  public void eachFetchLogsItsStartAndEndOnlyWhenConfigured()
  {
    List messages = StandIn.recordLog();
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204);
    provider.getMetadataObjects(new String[] {"SALES", "COST"});
    provider.getMetadataObject("PRODUCT");
    assertEquals(Arrays.asList("start XMLFetcher9203::fetchXML([2])", "end XMLFetcher9203::fetchXML([2])",
                               "start XMLFetcher9203::fetchXML([PRODUCT])", "end XMLFetcher9203::fetchXML([PRODUCT])"),
                 messages);

    Logger.getLogger("oracle.olapi").setLevel(null);
    provider.getMetadataObject("TIME");
    assertEquals(4, messages.size());
  }
}
