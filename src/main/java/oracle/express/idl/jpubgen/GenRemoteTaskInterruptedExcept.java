/*
 * Generic-scheme exception struct for a remote task that was interrupted.
 */
package oracle.express.idl.jpubgen;

public class GenRemoteTaskInterruptedExcept extends GenOlapiException
{
  public GenRemoteTaskInterruptedExcept(String message)
  {
    super(message);
  }
}
