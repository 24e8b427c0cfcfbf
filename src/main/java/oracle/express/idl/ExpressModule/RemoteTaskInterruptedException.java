/*
 * A remote call was interrupted before the server finished it; the stubs raise it without a
 * message when the driver reports a cancelled call.
 */
package oracle.express.idl.ExpressModule;

public class RemoteTaskInterruptedException extends Exception
{
  public RemoteTaskInterruptedException()
  {
    super();
  }

  public RemoteTaskInterruptedException(String message)
  {
    super(message);
  }
}
