/*
 * A source of data, known by the definition that produced it.
 */
package oracle.olapi.data.source;

public class Source
{
  private SourceDefinition m_Definition = null;

  Source(SourceDefinition definition)
  {
    m_Definition = definition;
  }

  public SourceDefinition getDefinition()
  {
    return m_Definition;
  }
}
