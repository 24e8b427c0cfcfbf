/*
 * An error the server reports for a remote call, carrying the server's message.
 */
package oracle.express.idl.ExpressModule;

public class ExpressException extends Exception
{
  public ExpressException(String message)
  {
    super(message);
  }
}
