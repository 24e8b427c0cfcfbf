/*
 * Unchecked error of a remote call that is neither a server-reported error nor a closed
 * object: a call the server's version does not support ("NOT_SUPPORTED"), a driver failure, or an
 * exception struct of the base type. toString starts with the type, so a stub that wraps one into
 * another keeps the original code at the front.
 */
package oracle.express.idl.util;

public class OlapiException extends RuntimeException
{
  private String m_Type;

  public OlapiException(String type, String message)
  {
    super(message);
    m_Type = type;
  }

  public String toString()
  {
    return m_Type + ": " + getMessage();
  }
}
