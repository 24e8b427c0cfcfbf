/*
 * Holds the fundamental data types of a data provider, one object for each of the IDs NUMBER,
 * STRING, BOOLEAN, DATE and VALUE (the value data type), and finds them by ID. Metadata objects
 * whose type names one of these IDs get the fundamental object without asking the server.
 */
package oracle.olapi.data.source;

import java.util.HashMap;
import java.util.Map;

public final class FundamentalMetadataProvider
{
  private Map m_Objects = new HashMap();

  FundamentalMetadataProvider(DataProvider dataProvider)
  {
    String[] ids = {"NUMBER", "STRING", "BOOLEAN", "DATE", "VALUE"};

    for (int i = 0; i < ids.length; i++)
      m_Objects.put(ids[i], new FundamentalMetadataObject(ids[i], dataProvider));
  }

  public FundamentalMetadataObject getBooleanDataType()
  {
    return getMetadataObject("BOOLEAN");
  }

  public FundamentalMetadataObject getDateDataType()
  {
    return getMetadataObject("DATE");
  }

  /**
   * Returns the fundamental object with the given ID, or null when the ID names none.
   */
  public FundamentalMetadataObject getMetadataObject(String id)
  {
    return (FundamentalMetadataObject) m_Objects.get(id);
  }

  public FundamentalMetadataObject getNumberDataType()
  {
    return getMetadataObject("NUMBER");
  }

  public FundamentalMetadataObject getStringDataType()
  {
    return getMetadataObject("STRING");
  }

  public FundamentalMetadataObject getValueDataType()
  {
    return getMetadataObject("VALUE");
  }
}
