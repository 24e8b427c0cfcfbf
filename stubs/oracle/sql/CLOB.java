/*
 * Stand-in for the JDBC driver's character large object: the text the server returned, read
 * through getReader.
 */
package oracle.sql;

import java.io.Reader;
import java.io.StringReader;

public class CLOB
{
  private String m_Text;

  public CLOB(String text)
  {
    m_Text = text;
  }

  public Reader getReader()
  {
    return new StringReader(m_Text);
  }
}
