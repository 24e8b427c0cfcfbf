/*
 * SQL92010-scheme exception struct for an error the server reports.
 */
package oracle.express.idl.sqlcommon;

public class SQLExpressException extends SQLOLAPIException
{
  public SQLExpressException(String message)
  {
    super(message);
  }
}
