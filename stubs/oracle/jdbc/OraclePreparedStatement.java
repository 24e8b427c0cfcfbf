/*
 * Stand-in for the JDBC driver's prepared statement: it keeps the in-arguments bound by position
 * until the call runs.
 */
package oracle.jdbc;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sql.NUMBER;

public class OraclePreparedStatement
{
  /**
   * The arguments by position: in-arguments when bound, out-arguments once the call ran.
   */
  protected Map m_Arguments = new HashMap();

  public void setNUMBER(int index, NUMBER value) throws SQLException
  {
    m_Arguments.put(Integer.valueOf(index), value);
  }

  public void setObject(int index, Object value) throws SQLException
  {
    m_Arguments.put(Integer.valueOf(index), value);
  }
}
