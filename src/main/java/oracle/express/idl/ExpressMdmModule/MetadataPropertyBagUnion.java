/*
 * The properties of one metadata object as a 9.2.0.1 server returns them: the object's element
 * tag (null when the server has no such object), its string and single-reference properties as
 * name, value, ..., its list entries as propertyName, ID, ..., and its pairs as propertyName, key,
 * value, ...
 */
package oracle.express.idl.ExpressMdmModule;

public class MetadataPropertyBagUnion
{
  private String m_ObjectTag;
  private String[] m_Attributes;
  private String[] m_References;
  private String[] m_Pairs;

  public MetadataPropertyBagUnion(String objectTag, String[] attributes, String[] references, String[] pairs)
  {
    m_ObjectTag = objectTag;
    m_Attributes = attributes;
    m_References = references;
    m_Pairs = pairs;
  }

  public String getObjectTag()
  {
    return m_ObjectTag;
  }

  public String[] getAttributes()
  {
    return m_Attributes;
  }

  public String[] getReferences()
  {
    return m_References;
  }

  public String[] getPairs()
  {
    return m_Pairs;
  }
}
