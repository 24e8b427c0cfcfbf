/*
 * Describes how a Source is produced. The definition makes its Source the first time it is asked
 * and returns that same Source from then on.
 */
package oracle.olapi.data.source;

public abstract class SourceDefinition
{
  private Source m_Source = null;

  protected SourceDefinition()
  {
    super();
  }

  public final synchronized Source getSource()
  {
    if (m_Source == null)
      m_Source = new Source(this);

    return m_Source;
  }
}
