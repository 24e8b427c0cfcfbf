/*
 * Marks the start of a logged task; its end event is made from it.
 */
package oracle.olapi.log;

public class LogStartEvent extends LogEvent
{
  LogStartEvent(String label)
  {
    super(label);
  }

  String getMessage()
  {
    return "start " + getLabel();
  }
}
