/*
 * One message of the OLAPI log, known by the label of the task it tells of.
 */
package oracle.olapi.log;

public abstract class LogEvent
{
  private String m_Label = null;

  LogEvent(String label)
  {
    m_Label = label;
  }

  String getLabel()
  {
    return m_Label;
  }

  /**
   * The text written to the log, telling what kind of event this is.
   */
  abstract String getMessage();
}
