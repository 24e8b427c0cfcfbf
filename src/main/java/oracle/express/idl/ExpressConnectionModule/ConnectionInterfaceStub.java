/*
 * Client-side proxy for ConnectionInterface, written like the metadata provider stub: lock the
 * connection, prepare the call, bind the remote object pointer as argument 1, execute, read the
 * out-arguments, close the statement, then turn any exception struct the server returned into a
 * Java exception. "ORAOLAP9.2.0.1.0" uses the SYS.SQL* types and *92010 helpers, any other
 * version the SYS.GEN* types and plain helpers.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;

public class ConnectionInterfaceStub extends InterfaceStub
     implements ConnectionInterface
{
  public ConnectionInterfaceStub(OracleConnection olapiConnection,
                                 String  owner,
                                 NUMBER  remoteObjectPointer,
                                 String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }

  /**
   * Three-argument call: connection object in, database object NUMBER out, exception struct out.
   * The database stub shares this stub's connection, owner and version.
   */
  public  DatabaseInterface getDefaultDatabase()
                       throws RemoteObjectClosedException, ExpressException
  {
    // Declarations
    NUMBER                       retvalue         = null;
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".getDefaultDatabase(?, ?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.NUMBER);
          stmt.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.NUMBER);
          stmt.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");
        }

        // Gen execute
        currentStmtMap.put(olapiConnection, stmt);
        stmt.executeUpdate();
        currentStmtMap.put(olapiConnection, null);

        // Gen bind outarg
        olapiException = stmt.getObject(3);
        retvalue = (NUMBER) stmt.getObject(2);

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      throw new OlapiException(e.toString(), e.getMessage());
    }// end-catch
    finally {
      try {
        stmt.close();
      } catch (Exception ex) {}
    }
    if (olapiException != null) {
      // Try to map a SQL92010 exception to its corresponding Java exception   
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (olapiException instanceof SQLExpressException) {
          throw ExpressExceptionHelper.SQL2Java92010((SQLExpressException) olapiException);    
        }
        if (olapiException instanceof SQLRemoteObjectClosedException) {
          throw RemoteObjectClosedExceptionHelper.SQL2Java92010((SQLRemoteObjectClosedException) olapiException);    
        }
        if (olapiException instanceof SQLOLAPIException) {
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException) olapiException);    
        }
     }
      // Try to map a generic exception to its corresponding Java exception   
      else {
        if (olapiException instanceof GenExpressException) {
          throw ExpressExceptionHelper.SQL2Java((GenExpressException) olapiException);    
        }
        if (olapiException instanceof GenRemoteObjectClosedException) {
          throw RemoteObjectClosedExceptionHelper.SQL2Java((GenRemoteObjectClosedException) olapiException);    
        }
        if (olapiException instanceof GenOlapiException) {
          throw OlapiExceptionHelper.SQL2Java((GenOlapiException) olapiException);    
        }
     }
    }

    return new DatabaseInterfaceStub(olapiConnection, getOwner(), retvalue, getServerVsnnum());
  }
}
