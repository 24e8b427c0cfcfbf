/*
 * Generic-scheme exception struct for an error the server reports.
 */
package oracle.express.idl.jpubgen;

public class GenExpressException extends GenOlapiException
{
  public GenExpressException(String message)
  {
    super(message);
  }
}
