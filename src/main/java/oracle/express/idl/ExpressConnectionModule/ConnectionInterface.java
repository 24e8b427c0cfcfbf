/*
 * A connection object on the server; it hands out the server's default database.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;

public interface ConnectionInterface
{
  public DatabaseInterface getDefaultDatabase()
                       throws RemoteObjectClosedException, ExpressException;
}
