/*
 * A property whose value is one other metadata object, stored as that object's holder. In XML it
 * is written as an attribute that names the holder, and the holder is also given to the converter
 * as a child. getObject resolves the holder through the provider, fetching on first use, and
 * returns null when no holder is set. clone shares the same holder.
 */
package oracle.olapi.metadata;

final class MetadataAssociationProperty extends MetadataProperty {
  
  private MetadataObjectHolder m_ObjectHolder;
  
  MetadataAssociationProperty(String name, MetadataObjectHolder value) {
    super(name);
    m_ObjectHolder = null;
    
    setObjectHolder(value);
  }
  
  void addChildrenToXMLWriter(MetadataToXMLConverter converter) {
    converter.addMetadataObject(getObjectHolder());
  }
  
  void appendXMLString(MetadataToXMLConverter converter) {
    converter.appendAttribute(getPropertyName(), getObjectHolder());
  }
  
  public Object clone() {
    return new MetadataAssociationProperty(getPropertyName(), getObjectHolder());
  }
  
  MetadataObject getObject(BaseMetadataProvider provider) {
    if (getObjectHolder() == null)
      return null;
    
    return provider.fetchMetadataObject(getObjectHolder());
  }
  
  MetadataObjectHolder getObjectHolder() {
    return m_ObjectHolder;
  }
  
  boolean isAttribute() {
    return true;
  }
  
  void setObjectHolder(MetadataObjectHolder holder) {
    m_ObjectHolder = holder;
  }
}
