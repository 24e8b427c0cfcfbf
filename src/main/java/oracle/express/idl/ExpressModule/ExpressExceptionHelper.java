/*
 * Turns the server's server-error struct, in either binding scheme, into the Java exception
 * ExpressException, carrying the struct's message.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.sqlcommon.SQLExpressException;

public class ExpressExceptionHelper
{
  public static ExpressException SQL2Java92010(SQLExpressException sqlException)
  {
    return new ExpressException(sqlException.getMessage());
  }

  public static ExpressException SQL2Java(GenExpressException genException)
  {
    return new ExpressException(genException.getMessage());
  }
}
