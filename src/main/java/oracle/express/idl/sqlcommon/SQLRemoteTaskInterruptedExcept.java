/*
 * SQL92010-scheme exception struct for a remote task that was interrupted.
 */
package oracle.express.idl.sqlcommon;

public class SQLRemoteTaskInterruptedExcept extends SQLOLAPIException
{
  public SQLRemoteTaskInterruptedExcept(String message)
  {
    super(message);
  }
}
