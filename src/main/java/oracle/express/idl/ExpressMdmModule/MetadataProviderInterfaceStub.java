/*
 * Client-side proxy for MetadataProviderInterface that runs each operation as a stored procedure
 * call over the shared OracleConnection. Every method follows one sequence: lock the connection,
 * prepare the call, bind the remote object pointer as argument 1, execute, read the out-arguments,
 * leave the lock, close the statement, then turn any exception struct the server returned into a
 * Java exception. The serverVsnnum string selects one of two binding schemes: "ORAOLAP9.2.0.1.0"
 * uses SYS.SQL* types and the *92010 helpers, while any other value uses SYS.GEN* types and the
 * plain helpers. The inherited currentStmtMap holds the statement running on each connection
 * during execution.
 */
package oracle.express.idl.ExpressMdmModule;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceStub;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.util.ClobStreamHelper;
import oracle.express.idl.util.ClobStreamHolder;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.WstringHelper;
import oracle.express.idl.util.WstringHolder;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.ARRAY;
import oracle.sql.NUMBER;

public class MetadataProviderInterfaceStub extends DatabaseInterfaceStub
     implements MetadataProviderInterface 
{
  /**
   * Holds no fields of its own; every call below reads the connection, pointer and version string
   * through inherited getters.
   */
  public MetadataProviderInterfaceStub(OracleConnection olapiConnection,
                                       String  owner,
                                       NUMBER  remoteObjectPointer,
                                       String  serverVsnnum)
  {
    super(olapiConnection, owner, remoteObjectPointer, serverVsnnum);
  }

  /**
   * Reads the remote object's ID through a three-argument call: pointer in, CHAR result out,
   * exception struct out. Its catch block does not single out error code 1013, matching its throws
   * clause, so every failure inside the lock, an interrupted call included, surfaces as
   * OlapiException.
   */
  public  String getID()
                       throws ExpressException, RemoteObjectClosedException
  {
    // Declarations
    java.lang.String             SQL92010retvalue = null;
    java.lang.String             retvalue         = null;
    // Receives the exception struct the procedure returns as an out-argument; null means the
    // server reported no error.
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    // The connection is also the lock object, so any other code that synchronizes on this same
    // connection waits until this call has read its outputs.
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      // The lock covers preparing, binding, executing and reading outputs; closing the statement
      // and mapping exceptions happen after it is released.
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".getID(?, ?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          // A null from prepareCall is the only signal that the procedure is unavailable for this
          // serverVsnnum. Because this is thrown inside the try, the catch below rewraps it as a
          // new OlapiException.
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // Out-arguments must be registered before executeUpdate, or JDBC cannot return them
          // afterwards; the positions here (2 result, 3 exception) must match the call text above.
          stmt.registerOutParameter(2, java.sql.Types.CHAR);
          // The exception struct's SQL type name depends on the scheme, and the mapping below
          // expects the SQL* Java classes for this branch and the Gen* classes for the other.
          stmt.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          // currentStmtMap names stmt as this connection's running statement only for the length
          // of executeUpdate; the next line clears the entry once the call returns.
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(3);
          SQL92010retvalue = (java.lang.String)
             stmt.getObject(2);
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          stmt.registerOutParameter(2, java.sql.Types.CHAR);
          stmt.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(3);
          retvalue = (java.lang.String) stmt.getObject(2);
        }

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      // JDBC errors and the NOT_SUPPORTED throws above all end here and leave as an OlapiException
      // built from the caught exception's toString and message.
      throw new OlapiException(e.toString(), e.getMessage());
    }// end-catch
    finally {
      try {
        // Closing is best-effort: anything close throws is discarded, so it cannot replace the
        // result or an exception already on its way out.
        stmt.close();
      } catch (Exception ex) {}
    }
    // Server-side errors come back as a returned struct, not as a SQLException, so they are mapped
    // only here. Checks run in order and the first matching type is thrown; a struct matching none
    // of them is ignored and the ID is still returned.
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

    // Convert SQL92010 retvalue to a Java retvalue for SQL92010 datatypes
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
      // Both branches convert through WstringHelper.SQL2Java; only the source slot differs. E.g.
      // with serverVsnnum "ORAOLAP9.2.0.1.0" SQL92010retvalue is converted, and retvalue, never
      // assigned on that path, stays null.
      return WstringHelper.SQL2Java(SQL92010retvalue);
    } else {
      return WstringHelper.SQL2Java(retvalue);
    }
  }
  /**
   * Sends the object names and receives the metadata as a CLOB, stored in clob.value. A server
   * whose serverVsnnum is "ORAOLAP9.2.0.1.0" is refused: that branch binds only the pointer and
   * throws NOT_SUPPORTED without executing.
   */
  public  void getMetadataCLOB(java.lang.String[] objects, ClobStreamHolder clob)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    // Declarations
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".getMetadataCLOB(?, ?, ?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // Thrown inside the try, so the catch below turns it into a new OlapiException whose
          // message is this one's message.
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // The String[] goes through WstringSequenceHelper.Java2SQL, which produces the
          // collection object bound as argument 2.
          stmt.setObject(2, WstringSequenceHelper.Java2SQL(objects));
          // Registering as OracleTypes.CLOB is what lets getCLOB(3) read the value back as an
          // Oracle CLOB for ClobStreamHelper.
          stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.CLOB);
          stmt.registerOutParameter(4, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          clob.value = ClobStreamHelper.SQL2Java(stmt.getCLOB(3));
          // clob.value is assigned before the exception struct is examined, so a caller that
          // catches a mapped exception may still find clob.value set by this call.
          olapiException = stmt.getObject(4);
        }

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      // A SQLException with error code 1013 becomes a message-less RemoteTaskInterruptedException;
      // every other failure, including NOT_SUPPORTED, becomes OlapiException.
      if (e instanceof SQLException  &&
          ((SQLException) e).getErrorCode() == 1013) {
        throw new RemoteTaskInterruptedException();
      }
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
        if (olapiException instanceof SQLOLAPIException) {
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException) olapiException);    
        }
     }
      // Try to map a generic exception to its corresponding Java exception   
      else {
        // The generic scheme checks four struct types in this order, interrupted task first; the
        // first match is thrown, and an unmatched type lets the method return normally with
        // clob.value already set.
        if (olapiException instanceof GenRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept) olapiException);    
        }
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

  }
  /**
   * Fetches one property-bag sequence for the named objects; the only call whose result changes
   * shape between schemes, a single struct in one and an array in the other.
   */
  public  MetadataPropertyBagUnion[] getMetadataPropertyBags(java.lang.String[] objects)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    // Declarations
    Object                       SQL92010retvalue = null;
    // retvalue holds the unpacked array elements and SQL92010retvalue the raw struct; each of the
    // two helpers at the end takes one of these forms.
    Object[]                     retvalue         = null;
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".getMetadataPropertyBags(?, ?, ?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // Input conversion also differs per scheme: Java2SQL92010INARG here, Java2SQL in the
          // generic branch.
          stmt.setObject(2, WstringSequenceHelper.Java2SQL92010INARG(objects));
          // Under this scheme the whole sequence arrives as one STRUCT of type
          // SYS.SQLMETADATAPROPERTYBAGSEQUENCE and is later passed unchanged to SQL2Java92010.
          stmt.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLMETADATAPROPERTYBAGSEQUENCE");
          stmt.registerOutParameter(4, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(4);
          SQL92010retvalue = stmt.getObject(3);
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          stmt.setObject(2, WstringSequenceHelper.Java2SQL(objects));
          // The generic scheme returns a SQL ARRAY of type SYS.GENMETADATAPROPERTYBAGSEQUENCE
          // rather than a STRUCT.
          stmt.registerOutParameter(3, java.sql.Types.ARRAY, "SYS.GENMETADATAPROPERTYBAGSEQUENCE");
          stmt.registerOutParameter(4, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(4);
          // getArray turns the ARRAY into Object[]; if getObject(3) returned null, the cast and
          // call would throw inside the try and leave as OlapiException.
          retvalue = (Object[]) ((ARRAY)stmt.getObject(3)).getArray();
        }

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      if (e instanceof SQLException  &&
          ((SQLException) e).getErrorCode() == 1013) {
        throw new RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }// end-catch
    finally {
      try {
        stmt.close();
      } catch (Exception ex) {}
    }
    // Both schemes map the same four exception kinds in the same order, each with its own helper
    // variant; a struct of any other type is dropped and the converted result is still returned.
    if (olapiException != null) {
      // Try to map a SQL92010 exception to its corresponding Java exception   
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (olapiException instanceof SQLRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept) olapiException);    
        }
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
        if (olapiException instanceof GenRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept) olapiException);    
        }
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

    // Convert SQL92010 retvalue to a Java retvalue for SQL92010 datatypes
    if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
      // E.g. serverVsnnum "ORAOLAP9.2.0.1.0" converts the raw STRUCT; any other string converts
      // the Object[] obtained from getArray.
      return MetadataPropertyBagSequenceHelper.SQL2Java92010(SQL92010retvalue);
    } else {
      return MetadataPropertyBagSequenceHelper.SQL2Java(retvalue);
    }
  }
  /**
   * Same flow as getMetadataCLOB, but the metadata arrives as a CHAR out-argument cast directly to
   * String into xmlString.value with no conversion helper. Servers reporting "ORAOLAP9.2.0.1.0"
   * are refused in the same way, before execution.
   */
  public  void getMetadataXML(java.lang.String[] objects, WstringHolder xmlString)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    // Declarations
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".getMetadataXML(?, ?, ?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          stmt.setObject(2, WstringSequenceHelper.Java2SQL(objects));
          // Argument 3 is registered as CHAR and read back with getObject, so the XML text comes
          // back as a plain String.
          stmt.registerOutParameter(3, java.sql.Types.CHAR);
          stmt.registerOutParameter(4, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          xmlString.value = (java.lang.String) stmt.getObject(3);
          // As in the CLOB variant, xmlString.value is written before the exception struct is
          // checked, so it can hold a value even when a mapped exception follows.
          olapiException = stmt.getObject(4);
        }

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      if (e instanceof SQLException  &&
          ((SQLException) e).getErrorCode() == 1013) {
        throw new RemoteTaskInterruptedException();
      }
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
        if (olapiException instanceof SQLOLAPIException) {
          throw OlapiExceptionHelper.SQL2Java92010((SQLOLAPIException) olapiException);    
        }
     }
      // Try to map a generic exception to its corresponding Java exception   
      else {
        // Generic-scheme mapping, first match thrown: interrupted task, ExpressException, closed
        // object, then OlapiException.
        if (olapiException instanceof GenRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept) olapiException);    
        }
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

  }
  /**
   * Two-argument call: pointer in, exception struct out, no result value. Unlike the CLOB and XML
   * calls, both schemes execute here.
   */
  public  void invalidate()
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    // Declarations
    Object                       olapiException   = null;
    OracleCallableStatement      stmt             = null;
    OracleConnection             olapiConnection = getOlapiConnection();

    try {
      synchronized (olapiConnection) {
        // Gen prepare call
        stmt = prepareCall(
                   "{ call ", 
                       ".invalidate(?, ?) }");

        // If stmt is null, the method is not supported in the target server's version
        if (stmt == null) {
          throw new OlapiException("NOT_SUPPORTED", "Not supported by server version" + getServerVsnnum());
        }

        // SQL92010 bind
        if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // Here the exception struct is argument 2, so the read below uses getObject(2) rather
          // than a later position.
          stmt.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(2);
        }

        // Gen bind
        else {
          ((OraclePreparedStatement)stmt).setNUMBER(1,   getRemoteObjectPointer());
          // Generic scheme: same two positions, only the struct type name changes to
          // SYS.GENOLAPIEXCEPTION.
          stmt.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.GENOLAPIEXCEPTION");

          // Gen execute
          currentStmtMap.put(olapiConnection, stmt);
          stmt.executeUpdate();
          currentStmtMap.put(olapiConnection, null);

          // Gen bind outarg
          olapiException = stmt.getObject(2);
        }

     }//end-synchronized
    }// end-try
    catch (Exception e)
    {
      // Same interrupt handling as the other calls that declare RemoteTaskInterruptedException;
      // getID is the only method without it.
      if (e instanceof SQLException  &&
          ((SQLException) e).getErrorCode() == 1013) {
        throw new RemoteTaskInterruptedException();
      }
      throw new OlapiException(e.toString(), e.getMessage());
    }// end-catch
    finally {
      try {
        stmt.close();
      } catch (Exception ex) {}
    }
    // Mapped the same way as in getMetadataPropertyBags: four types per scheme, first match
    // thrown, any other struct ignored so the method simply returns.
    if (olapiException != null) {
      // Try to map a SQL92010 exception to its corresponding Java exception   
      if (getServerVsnnum().equals("ORAOLAP9.2.0.1.0")) {
        if (olapiException instanceof SQLRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java92010((SQLRemoteTaskInterruptedExcept) olapiException);    
        }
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
        if (olapiException instanceof GenRemoteTaskInterruptedExcept) {
          throw RemoteTaskInterruptedExceptionHelper.SQL2Java((GenRemoteTaskInterruptedExcept) olapiException);    
        }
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

  }
}
