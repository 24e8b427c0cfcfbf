/*
 * Marks the end of the task that a start event began, under the same label.
 */
package oracle.olapi.log;

public class LogEndEvent extends LogEvent
{
  LogEndEvent(LogStartEvent start)
  {
    super(start.getLabel());
  }

  String getMessage()
  {
    return "end " + getLabel();
  }
}
