/*
 * The base for named metadata properties that write themselves through a MetadataToXMLConverter.
 * isAttribute tells whether the value goes in an attribute, appendXMLString writes the value, and
 * addChildrenToXMLWriter gives referenced objects to the converter. The name is fixed at
 * construction.
 */
package oracle.olapi.metadata;

abstract class MetadataProperty {
  
  private String m_PropertyName;
  
  MetadataProperty(String name) {
    super();
    m_PropertyName = null;
    
    setPropertyName(name);
  }
  
  abstract void addChildrenToXMLWriter(MetadataToXMLConverter writer);
  
  abstract void appendXMLString(MetadataToXMLConverter writer);
  
  public Object clone() {
    // Subclasses override clone; reaching this base version throws.
    throw new RuntimeException("MetadataProperty::clone()");
  }
  
  String getPropertyName() {
    return m_PropertyName;
  }
  
  abstract boolean isAttribute();
  
  private final void setPropertyName(String name) {
    m_PropertyName = name;
  }
}
