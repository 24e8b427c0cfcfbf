/*
 * Stand-in for the JDBC driver's connection: instead of a network session it opens the stand-in
 * OLAP server (olapserver.OlapServer) of the given version on the given catalog file, and prepares
 * procedure calls that the server answers.
 */
package oracle.jdbc;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import olapserver.OlapServer;

public class OracleConnection
{
  /**
   * Matches "{ call OWNER.procedure(" and captures the procedure name.
   */
  private static final Pattern CALL = Pattern.compile("\\{\\s*call\\s+(?:\\w+\\.)?(\\w+)\\s*\\(");

  private OlapServer m_Server;

  public OracleConnection(String serverVersion, String catalogPath)
  {
    m_Server = new OlapServer(serverVersion, catalogPath);
  }

  /**
   * Prepares the call text; the server picks the procedure by the name it gives.
   */
  public OracleCallableStatement prepareCall(String sql) throws SQLException
  {
    Matcher matcher = CALL.matcher(sql);
    if (!matcher.find())
      throw new SQLException("Cannot prepare " + sql);
    return new OracleCallableStatement(m_Server, matcher.group(1));
  }
}
