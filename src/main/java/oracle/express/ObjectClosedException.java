/*
 * Thrown when the server no longer knows the remote object that a call was made on.
 */
package oracle.express;

public class ObjectClosedException extends RuntimeException
{
  public ObjectClosedException(String message)
  {
    super(message);
  }
}
