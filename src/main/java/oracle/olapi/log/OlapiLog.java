/*
 * The OLAPI log. Events go to the java.util.logging logger named "oracle.olapi" at level FINE,
 * so nothing is printed unless a caller configures that logger.
 */
package oracle.olapi.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class OlapiLog
{
  private static final Logger LOGGER = Logger.getLogger("oracle.olapi");

  private OlapiLog()
  {
  }

  public static void addMessage(LogEvent event)
  {
    LOGGER.log(Level.FINE, event.getMessage());
  }

  public static LogEndEvent createEndEvent(LogStartEvent start)
  {
    return new LogEndEvent(start);
  }

  public static LogStartEvent createStartEvent(int level, String label)
  {
    return new LogStartEvent(label);
  }
}
