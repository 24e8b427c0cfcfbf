/*
 * Pairs a key holder with a value holder for MetadataMapProperty. The key is fixed after
 * construction, while the value can be replaced through setValueHolder. clone builds a new pair
 * that shares the same two holder references.
 */
package oracle.olapi.metadata;

final class KeyValuePair {
  
  MetadataObjectHolder m_KeyHolder;
  
  MetadataObjectHolder m_ValueHolder;
  
  KeyValuePair(MetadataObjectHolder key, MetadataObjectHolder value) {
    super();
    
    m_KeyHolder = null;
    m_ValueHolder = null;
    
    setKeyHolder(key);
    setValueHolder(value);
  }
  
  public Object clone() {
    return new KeyValuePair(getKeyHolder(), getValueHolder());
  }
  
  MetadataObjectHolder getKeyHolder() {
    return m_KeyHolder;
  }
  
  MetadataObjectHolder getValueHolder() {
    return m_ValueHolder;
  }
  
  private void setKeyHolder(MetadataObjectHolder key) {
    m_KeyHolder = key;
  }
  
  void setValueHolder(MetadataObjectHolder value) {
    m_ValueHolder = value;
  }
}
