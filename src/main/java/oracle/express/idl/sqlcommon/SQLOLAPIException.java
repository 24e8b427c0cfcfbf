/*
 * Exception struct of the SQL92010 binding scheme (SQL type SYS.SQLOLAPIEXCEPTION) that a remote
 * call returns as an out-argument; it carries the server's message. Subclasses tell the kind.
 */
package oracle.express.idl.sqlcommon;

public class SQLOLAPIException
{
  private String m_Message;

  public SQLOLAPIException(String message)
  {
    m_Message = message;
  }

  public String getMessage()
  {
    return m_Message;
  }
}
