/*
 * The data provider for an OLAP server reached through a JDBC connection. Its constructor opens a
 * connection object on the server (procedure connect) and keeps the server's version string, which
 * decides the binding scheme of every stub and, through isServerVersionLaterThan, how metadata is
 * fetched. It also holds the string properties callers set (e.g. "XMLFetchSize").
 */
package oracle.express.olapi.data.full;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.source.DataProvider;
import oracle.sql.NUMBER;

public class ExpressDataProvider extends DataProvider
{
  /**
   * The schema that owns the server's procedures.
   */
  private static final String OWNER = "SYS";

  private OracleConnection m_Connection;
  private NUMBER m_ConnectionObject;
  private String m_ServerVersion;
  private HashMap m_Properties = new HashMap();

  public ExpressDataProvider(OracleConnection connection)
  {
    super();
    m_Connection = connection;
    try {
      OracleCallableStatement stmt = connection.prepareCall("{ call " + OWNER + ".connect(?, ?) }");
      try {
        stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);
        stmt.registerOutParameter(2, java.sql.Types.CHAR);
        stmt.executeUpdate();
        m_ConnectionObject = (NUMBER) stmt.getObject(1);
        m_ServerVersion = (String) stmt.getObject(2);
      } finally {
        stmt.close();
      }
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
  }

  public ConnectionInterface getConnectionInterface()
  {
    return new ConnectionInterfaceStub(m_Connection, OWNER, m_ConnectionObject, m_ServerVersion);
  }

  public String getProperty(String name)
  {
    return (String) m_Properties.get(name);
  }

  public void setProperty(String name, String value)
  {
    m_Properties.put(name, value);
  }

  /**
   * Compares the dot-separated numbers after "ORAOLAP" in the server's version string with v,
   * number by number; true only when the server is strictly later. E.g. ORAOLAP9.2.0.2.0 is later
   * than {9,2,0,1,0} but not than {9,2,0,3,0}.
   */
  public boolean isServerVersionLaterThan(int[] v)
  {
    String[] parts = m_ServerVersion.substring(m_ServerVersion.indexOf("ORAOLAP") + 7).split("\\.");
    for (int i = 0; i < Math.max(parts.length, v.length); i++) {
      int server = (i < parts.length) ? Integer.parseInt(parts[i]) : 0;
      int other = (i < v.length) ? v[i] : 0;
      if (server != other)
        return server > other;
    }
    return false;
  }
}
