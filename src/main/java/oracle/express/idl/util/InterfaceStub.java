/*
 * Base of every remote-object stub: holds the connection, the schema that owns the server's
 * procedures, the number of the remote object on the server and the server's version string, and
 * prepares the procedure calls the stubs run. currentStmtMap names the statement running on each
 * connection while a call executes (null when none is).
 */
package oracle.express.idl.util;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.NUMBER;

public class InterfaceStub
{
  protected static Map currentStmtMap = new HashMap();

  private OracleConnection m_OlapiConnection;
  private String m_Owner;
  private NUMBER m_RemoteObjectPointer;
  private String m_ServerVsnnum;

  public InterfaceStub(OracleConnection olapiConnection,
                       String  owner,
                       NUMBER  remoteObjectPointer,
                       String  serverVsnnum)
  {
    m_OlapiConnection = olapiConnection;
    m_Owner = owner;
    m_RemoteObjectPointer = remoteObjectPointer;
    m_ServerVsnnum = serverVsnnum;
  }

  /**
   * Prepares the call text prefix + owner + suffix, e.g. "{ call SYS.getID(?, ?, ?) }".
   */
  protected OracleCallableStatement prepareCall(String prefix, String suffix)
    throws SQLException
  {
    return getOlapiConnection().prepareCall(prefix + m_Owner + suffix);
  }

  public OracleConnection getOlapiConnection()
  {
    return m_OlapiConnection;
  }

  public String getOwner()
  {
    return m_Owner;
  }

  public NUMBER getRemoteObjectPointer()
  {
    return m_RemoteObjectPointer;
  }

  public String getServerVsnnum()
  {
    return m_ServerVsnnum;
  }
}
