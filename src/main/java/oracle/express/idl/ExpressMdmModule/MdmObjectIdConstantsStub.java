/*
 * Stub for the MdmObjectIdConstants interface; it holds no state or calls of its own, and its
 * constructor hands all four arguments unchanged to InterfaceStub.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.util.InterfaceStub;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

public class MdmObjectIdConstantsStub extends InterfaceStub
     implements MdmObjectIdConstants 
{
  public MdmObjectIdConstantsStub(OracleConnection olapiConnection,
                                  String  owner,
                                  NUMBER  remoteObjectPointer,
                                  String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }
}
