/*
 * Exception struct of the generic binding scheme (SQL type SYS.GENOLAPIEXCEPTION) that a remote
 * call returns as an out-argument; it carries the server's message. Subclasses tell the kind.
 */
package oracle.express.idl.jpubgen;

public class GenOlapiException
{
  private String m_Message;

  public GenOlapiException(String message)
  {
    m_Message = message;
  }

  public String getMessage()
  {
    return m_Message;
  }
}
