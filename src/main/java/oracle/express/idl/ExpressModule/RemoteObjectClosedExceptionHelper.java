/*
 * Turns the server's closed-object struct, in either binding scheme, into the Java exception
 * RemoteObjectClosedException, carrying the struct's message.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;

public class RemoteObjectClosedExceptionHelper
{
  public static RemoteObjectClosedException SQL2Java92010(SQLRemoteObjectClosedException sqlException)
  {
    return new RemoteObjectClosedException(sqlException.getMessage());
  }

  public static RemoteObjectClosedException SQL2Java(GenRemoteObjectClosedException genException)
  {
    return new RemoteObjectClosedException(genException.getMessage());
  }
}
