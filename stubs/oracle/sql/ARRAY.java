/*
 * Stand-in for the JDBC driver's SQL collection value: its elements, in order.
 */
package oracle.sql;

public class ARRAY
{
  private Object[] m_Elements;

  public ARRAY(Object[] elements)
  {
    m_Elements = elements;
  }

  /**
   * Returns the elements as an Object[] (a copy).
   */
  public Object getArray()
  {
    Object[] elements = new Object[m_Elements.length];
    System.arraycopy(m_Elements, 0, elements, 0, m_Elements.length);
    return elements;
  }
}
