/*
 * Stand-in for the JDBC driver's SQL object value: its attributes, in order.
 */
package oracle.sql;

public class STRUCT
{
  private Object[] m_Attributes;

  public STRUCT(Object[] attributes)
  {
    m_Attributes = attributes;
  }

  public Object[] getAttributes()
  {
    return m_Attributes;
  }
}
