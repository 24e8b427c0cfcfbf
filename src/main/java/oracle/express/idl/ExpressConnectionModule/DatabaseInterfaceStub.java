/*
 * Stub for a database object on the server; it adds nothing to InterfaceStub, and its constructor
 * hands the connection, owner, remote object pointer and serverVsnnum straight on.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

public class DatabaseInterfaceStub extends InterfaceStub
     implements DatabaseInterface
{
  public DatabaseInterfaceStub(OracleConnection olapiConnection,
                               String  owner,
                               NUMBER  remoteObjectPointer,
                               String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }
}
