/*
 * Stand-in for the JDBC driver's exact numeric type: here it carries a whole number, which is all
 * the library passes (the numbers of remote objects on the server).
 */
package oracle.sql;

public class NUMBER
{
  private long m_Value;

  public NUMBER(long value)
  {
    m_Value = value;
  }

  public long longValue()
  {
    return m_Value;
  }
}
