/*
 * Stub for the MdmPropertyIdConstants interface that adds no members; construction simply forwards
 * the connection, owner, remote object pointer and serverVsnnum to InterfaceStub.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

public class MdmPropertyIdConstantsStub extends InterfaceStub
     implements MdmPropertyIdConstants 
{
  public MdmPropertyIdConstantsStub(OracleConnection olapiConnection,
                                    String  owner,
                                    NUMBER  remoteObjectPointer,
                                    String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }
}
