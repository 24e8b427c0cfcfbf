/*
 * Turns the server's interrupted-task struct, in either binding scheme, into the Java exception
 * RemoteTaskInterruptedException, carrying the struct's message.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.jpubgen.GenRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;

public class RemoteTaskInterruptedExceptionHelper
{
  public static RemoteTaskInterruptedException SQL2Java92010(SQLRemoteTaskInterruptedExcept sqlException)
  {
    return new RemoteTaskInterruptedException(sqlException.getMessage());
  }

  public static RemoteTaskInterruptedException SQL2Java(GenRemoteTaskInterruptedExcept genException)
  {
    return new RemoteTaskInterruptedException(genException.getMessage());
  }
}
