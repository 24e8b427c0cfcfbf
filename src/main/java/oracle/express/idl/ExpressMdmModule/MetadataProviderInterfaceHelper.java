/*
 * Narrows a database object handed out by the server to its metadata provider interface: a
 * MetadataProviderInterfaceStub on the same connection, owner, remote object and version.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.util.InterfaceStub;

public class MetadataProviderInterfaceHelper
{
  public static MetadataProviderInterface narrow(DatabaseInterface database)
  {
    InterfaceStub stub = (InterfaceStub) database;
    return new MetadataProviderInterfaceStub(stub.getOlapiConnection(), stub.getOwner(),
                                             stub.getRemoteObjectPointer(), stub.getServerVsnnum());
  }
}
