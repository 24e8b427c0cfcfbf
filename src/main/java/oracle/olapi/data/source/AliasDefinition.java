/*
 * A source definition that stands for another one, its base, under a new Source.
 */
package oracle.olapi.data.source;

public class AliasDefinition extends SourceDefinition
{
  private SourceDefinition m_Base = null;

  public AliasDefinition(SourceDefinition base)
  {
    super();
    m_Base = base;
  }

  public SourceDefinition getBase()
  {
    return m_Base;
  }
}
