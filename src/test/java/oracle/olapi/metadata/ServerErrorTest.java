/*
 * What goes wrong on the server reaches the caller as the library's exceptions, in both binding
 * schemes.
 */
package oracle.olapi.metadata;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceStub;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.sql.NUMBER;

import org.junit.Test;

/**
 * The tests build remote stubs and an ExpressDataProvider at chosen server versions, then expect
 * the library's exception types from calls that reach the server. A stub for a remote object or
 * connection the server does not know must end in ObjectClosedException, whether the call is a
 * fetch, an ID lookup, an invalidation or the start of a provider. A catalog path that cannot be
 * read must end in ExpressServerException whose message carries the path, at each version tried.
 */
public class ServerErrorTest
{
  private static final String[] PRODUCT = {"PRODUCT"};

  /**
   * The version given here sets both the connection and the stub, so each fetcher talks to a
   * server of the version it was built for.
   */
  private static MetadataProviderInterfaceStub unknownObject(String version)
  {
    return new MetadataProviderInterfaceStub(new OracleConnection(version, StandIn.CATALOG),
                                             "SYS", new NUMBER(999), version);
  }

  @Test
  public void aRemoteObjectTheServerDoesNotKnowIsClosed()
  {
    // one fetcher for each binding scheme: SYS.SQL... at exactly 9.2.0.1.0, SYS.GEN... later
    final XMLFetcher[] fetchers = {new XMLFetcher9201(unknownObject(StandIn.V9201)),
                                   new XMLFetcher9203(unknownObject(StandIn.V9204))};
    // All three calls, including invalidate, must fail the same way on each fetcher.
    for (final XMLFetcher fetcher : fetchers)
    {
      assertThrows(ObjectClosedException.class, () -> fetcher.getID());
      assertThrows(ObjectClosedException.class, () -> fetcher.fetchXML(PRODUCT));
      assertThrows(ObjectClosedException.class, () -> fetcher.invalidate());
    }
    // a connection the server does not know stops the provider's start
    final ExpressDataProvider closed = new ExpressDataProvider(new OracleConnection(StandIn.V9204, StandIn.CATALOG))
    {
      // Overriding getConnectionInterface makes the provider's start go through a connection stub
      // the server does not know.
      public ConnectionInterface getConnectionInterface()
      {
        return new ConnectionInterfaceStub(new OracleConnection(StandIn.V9204, StandIn.CATALOG),
                                           "SYS", new NUMBER(999), StandIn.V9204);
      }
    };
    // The constructor itself must throw, so no provider is ever returned.
    assertThrows(ObjectClosedException.class, () -> new MdmMetadataProvider(closed));
  }

  @Test
  public void anUnreadableCatalogEndsInTheServersMessage()
  {
    for (String version : new String[] {StandIn.V9201, StandIn.V9202, StandIn.V9204})
    {
      // Opening on a missing catalog does not throw; the failure has to come from getRootSchema.
      final MdmMetadataProvider provider = StandIn.open(version, "no/such/catalog.xml");
      ExpressServerException e =
        assertThrows(ExpressServerException.class, () -> provider.getRootSchema());
      // The message is also the assertion message, so a failure shows the text that is missing the
      // path.
      assertTrue(e.getMessage(), e.getMessage().contains("no/such/catalog.xml"));
    }
  }
}
