/*
 * A fundamental data type of a data provider. It has a Source of its own, made by a hidden
 * definition under the type's ID the first time it is asked for.
 */
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataObject;

public final class FundamentalMetadataObject
  implements MetadataObject
{
  private String m_ID = null;
  private SourceDefinition m_Definition = null;

  FundamentalMetadataObject(String id, DataProvider dataProvider)
  {
    m_ID = id;
    m_Definition = new HiddenDefinition(null, id, dataProvider);
  }

  public String getID()
  {
    return m_ID;
  }

  public Source getSource()
  {
    return m_Definition.getSource();
  }
}
