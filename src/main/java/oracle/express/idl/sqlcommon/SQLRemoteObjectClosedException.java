/*
 * SQL92010-scheme exception struct for a call on a remote object the server does not hold.
 */
package oracle.express.idl.sqlcommon;

public class SQLRemoteObjectClosedException extends SQLOLAPIException
{
  public SQLRemoteObjectClosedException(String message)
  {
    super(message);
  }
}
