/*
 * A property holding an ordered list of holders for other metadata objects. In XML it is written
 * as one element per holder, each carrying an ID attribute, and every holder is also given to the
 * converter as a child. getObjects fetches all missing objects in one provider request and appends
 * them, in list order, to the caller's list.
 */
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MetadataListProperty extends MetadataProperty {
  
  private List m_Holders;
  
  MetadataListProperty(String name) {
    super(name);
    m_Holders = new ArrayList();
  }
  
  void addChildrenToXMLWriter(MetadataToXMLConverter converter) {
    Iterator iter = getHolders().iterator();
    while (iter.hasNext())
      converter.addMetadataObject((MetadataObjectHolder) iter.next());
  }
  
  void addHolder(MetadataObjectHolder holder) {
    // Repeats are allowed, and each new holder is appended at the end, which fixes its place in
    // the XML output and in getObjects.
    getHolders().add(holder);
  }
  
  void appendXMLString(MetadataToXMLConverter converter) {
    Iterator iter = getHolders().iterator();
    while (iter.hasNext()) {
      MetadataObjectHolder holder = ((MetadataObjectHolder) iter.next());
      converter.beginElement(getPropertyName());
      converter.appendAttribute("ID", holder);
      converter.endElement();
    }
  }
  
  public Object clone() {
    MetadataListProperty newList = new MetadataListProperty(getPropertyName());
    // The copy gets its own list containing the same holder references, so later additions to
    // either list do not affect the other.
    newList.getHolders().addAll(getHolders());
    return newList;
  }
  
  private List getHolders() {
    return m_Holders;
  }
  
  void getObjects(List holders, BaseMetadataProvider provider) {
    // Despite its name, the holders parameter receives the fetched metadata objects, including
    // null for any holder the fetch left empty.
    provider.fetchMetadataObjects(getHolders(), holders);
  }
  
  boolean isAttribute() {
    return false;
  }
}
