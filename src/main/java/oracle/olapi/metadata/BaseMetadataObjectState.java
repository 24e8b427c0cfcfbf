/*
 * Holds a metadata object's properties as an ordered list of named MetadataProperty entries of
 * four kinds: string, association, list and map. Each accessor finds an entry by name with a
 * linear scan and casts it to the kind it expects. Setters create the entry on first use and
 * update it afterwards, so each name appears once. A state is cloned property by property, and XML
 * output writes attribute-style properties before child properties.
 */
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

final class BaseMetadataObjectState
  implements MetadataState
{
  /**
   * Insertion order is kept, and it sets the order of XML output.
   */
  private List m_PropertyList = new ArrayList();

  final void addChildrenToXMLWriter(MetadataToXMLConverter writer)
  {
    Iterator iterator =
      getPropertyList().iterator();

    while (iterator.hasNext())
    {
      MetadataProperty property =
        (MetadataProperty) iterator.next();

      property.addChildrenToXMLWriter(writer);
    }

  }

  final void addToListProperty(String propertyName,
                               MetadataObjectHolder holder)
  {
    // The cast assumes the name was only ever used for a list property; an entry of another kind
    // under the same name throws ClassCastException.
    MetadataListProperty listProperty =
      (MetadataListProperty) findProperty(propertyName);

    if (listProperty == null)
    {
      listProperty =
        new MetadataListProperty(propertyName);

      getPropertyList().add(listProperty);
    }

    listProperty.addHolder(holder);
  }

  final void appendXMLString(MetadataToXMLConverter writer)
  {
    Iterator iterator1 =
      getPropertyList().iterator();

    while (iterator1.hasNext())
    {
      MetadataProperty property =
        (MetadataProperty) iterator1.next();

      // All attributes must be written before closeTag ends the start tag, so the list is walked
      // twice: first for attribute properties, then for child properties.
      if (property.isAttribute())
        property.appendXMLString(writer);
    }

    writer.closeTag();

    Iterator iterator2 =
      getPropertyList().iterator();

    while (iterator2.hasNext())
    {
      MetadataProperty property =
        (MetadataProperty) iterator2.next();

      if (!property.isAttribute())
        property.appendXMLString(writer);
    }

  }

  /**
   * The copy gets a new list holding each property's own clone, so adding entries to the copy does
   * not change this state's list.
   */
  public Object clone()
  {
    BaseMetadataObjectState clone =
      new BaseMetadataObjectState();

    Iterator iterator =
      getPropertyList().iterator();

    while (iterator.hasNext())
    {
      MetadataProperty property =
        (MetadataProperty) iterator.next();

      clone.getPropertyList().add(property.clone());
    }

    return clone;
  }

  /**
   * Returns the first entry whose name matches, or null; the cost grows with the number of
   * properties.
   */
  private MetadataProperty findProperty(String propertyName)
  {
    Iterator iterator = getPropertyList().iterator();

    while (iterator.hasNext())
    {
      MetadataProperty property =
        (MetadataProperty) iterator.next();

      if (property.getPropertyName().equals(propertyName))
        return property;
    }

    return null;
  }

  protected MetadataObject getMappedObject(String propertyName,
                                           MetadataObject key,
                                           BaseMetadataProvider provider)
  {
    MetadataMapProperty mapProperty =
      (MetadataMapProperty) findProperty(propertyName);

    if (mapProperty == null)
      return null;

    return mapProperty.get(key,
                           provider);
  }

  List getPropertyList()
  {
    return m_PropertyList;
  }

  List getPropertyListValues(String propertyName,
                             BaseMetadataProvider provider)
  {
    MetadataListProperty listProperty =
      (MetadataListProperty) findProperty(propertyName);

    ArrayList returnedList = new ArrayList();

    // A missing list yields an empty list rather than null.
    if (listProperty != null)
      listProperty.getObjects(returnedList,
                              provider);

    return returnedList;
  }

  MetadataObject getPropertyObjectValue(String propertyName,
                                        BaseMetadataProvider provider)
  {
    MetadataAssociationProperty listProperty =
      (MetadataAssociationProperty) findProperty(propertyName);

    if (listProperty == null)
      return null;

    return listProperty.getObject(provider);
  }

  String getPropertyStringValue(String propertyName)
  {
    MetadataStringProperty stringProperty =
      (MetadataStringProperty) findProperty(propertyName);

    // Absent strings read as the empty string, which getPropertyBooleanValue treats as false.
    if (stringProperty == null)
      return "";

    return stringProperty.getPropertyValue();
  }

  protected void mapObject(String propertyName,
                           MetadataObjectHolder keyHolder,
                           MetadataObjectHolder valueHolder)
  {
    MetadataMapProperty mapProperty =
      (MetadataMapProperty) findProperty(propertyName);

    // The map property is created by the first mapping under a name, and later mappings under that
    // name go into the same entry.
    if (mapProperty == null)
    {
      mapProperty =
        new MetadataMapProperty(propertyName);

      getPropertyList().add(mapProperty);
    }

    mapProperty.put(keyHolder,
                    valueHolder);

  }

  protected void setPropertyObjectValue(String propertyName,
                                        MetadataObjectHolder holder)
  {
    MetadataAssociationProperty associationProperty =
      (MetadataAssociationProperty) findProperty(propertyName);

    // The first set creates the association with its holder; later sets only swap the holder and
    // keep the entry's place in the list.
    if (associationProperty == null)
    {
      associationProperty =
        new MetadataAssociationProperty(propertyName,
                         holder);
      getPropertyList().add(associationProperty);
    }
    else
      associationProperty.setObjectHolder(holder);

  }

  protected void setPropertyStringValue(String propertyName,
                                        String value)
  {
    MetadataStringProperty stringProperty =
      (MetadataStringProperty) findProperty(propertyName);

    // For example, setting Name to A and then to B leaves one Name entry holding B, at the
    // position where A was first added.
    if (stringProperty == null)
    {
      stringProperty =
        new MetadataStringProperty(propertyName, value);
      getPropertyList().add(stringProperty);

    }
    else
      stringProperty.setPropertyValue(value);

  }
}
