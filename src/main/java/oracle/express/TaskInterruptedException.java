/*
 * Thrown when the server reports that a running task was interrupted.
 */
package oracle.express;

public class TaskInterruptedException extends RuntimeException
{
  public TaskInterruptedException(String message)
  {
    super(message);
  }
}
