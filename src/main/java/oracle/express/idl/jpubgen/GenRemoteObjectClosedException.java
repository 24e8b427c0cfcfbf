/*
 * Generic-scheme exception struct for a call on a remote object the server does not hold.
 */
package oracle.express.idl.jpubgen;

public class GenRemoteObjectClosedException extends GenOlapiException
{
  public GenRemoteObjectClosedException(String message)
  {
    super(message);
  }
}
