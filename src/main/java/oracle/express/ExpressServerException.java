/*
 * An error reported by the server, carrying the server's message and the remote exception it came
 * in.
 */
package oracle.express;

import oracle.express.idl.ExpressModule.ExpressException;

public class ExpressServerException extends RuntimeException
{
  public ExpressServerException(ExpressException expressException)
  {
    super(expressException.getMessage(), expressException);
  }
}
