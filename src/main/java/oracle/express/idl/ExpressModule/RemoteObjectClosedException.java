/*
 * A remote call named an object the server does not hold (closed, or never handed out).
 */
package oracle.express.idl.ExpressModule;

public class RemoteObjectClosedException extends Exception
{
  public RemoteObjectClosedException(String message)
  {
    super(message);
  }
}
