/*
 * Gives the MdmClassConstants interface a remote-object stub: the constructor passes the
 * connection, owner, remote object pointer and serverVsnnum straight to InterfaceStub, and the
 * class adds nothing else.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

public class MdmClassConstantsStub extends InterfaceStub
     implements MdmClassConstants 
{
  public MdmClassConstantsStub(OracleConnection olapiConnection,
                               String  owner,
                               NUMBER  remoteObjectPointer,
                               String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }
}
