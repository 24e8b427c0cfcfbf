/*
 * Stand-in for the JDBC driver's callable statement: it records the out-arguments registered by
 * position (with their SQL type names), runs the named procedure on the stand-in server, and hands
 * back what the server put in each out position.
 */
package oracle.jdbc;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import olapserver.OlapServer;
import oracle.sql.CLOB;

public class OracleCallableStatement extends OraclePreparedStatement
{
  private OlapServer m_Server;
  private String m_Procedure;
  /**
   * SQL type name of each registered out-argument by position ("" when none is given).
   */
  private Map m_OutTypeNames = new HashMap();

  OracleCallableStatement(OlapServer server, String procedure)
  {
    m_Server = server;
    m_Procedure = procedure;
  }

  public void registerOutParameter(int index, int sqlType) throws SQLException
  {
    m_OutTypeNames.put(Integer.valueOf(index), "");
  }

  public void registerOutParameter(int index, int sqlType, String typeName) throws SQLException
  {
    m_OutTypeNames.put(Integer.valueOf(index), typeName);
  }

  public int executeUpdate() throws SQLException
  {
    m_Server.call(m_Procedure, m_Arguments, m_OutTypeNames);
    return 0;
  }

  public Object getObject(int index) throws SQLException
  {
    return m_Arguments.get(Integer.valueOf(index));
  }

  public CLOB getCLOB(int index) throws SQLException
  {
    return (CLOB) m_Arguments.get(Integer.valueOf(index));
  }

  public void close() throws SQLException
  {
    m_Arguments.clear();
    m_OutTypeNames.clear();
  }
}
