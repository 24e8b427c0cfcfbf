/*
 * Stands for one object ID inside a metadata provider. Properties refer to other objects through
 * holders, so a reference can be read before its object has been fetched; the object is put into
 * the holder when it is registered, or at construction for a fundamental object.
 */
package oracle.olapi.metadata;

final class MetadataObjectHolder
{
  private String m_ObjectID = null;
  private MetadataObject m_MetadataObject = null;

  MetadataObjectHolder(String objectID)
  {
    m_ObjectID = objectID;
  }

  MetadataObjectHolder(String objectID, MetadataObject metadataObject)
  {
    this(objectID);
    setMetadataObject(metadataObject);
  }

  MetadataObject getMetadataObject()
  {
    return m_MetadataObject;
  }

  String getObjectID()
  {
    return m_ObjectID;
  }

  void setMetadataObject(MetadataObject metadataObject)
  {
    m_MetadataObject = metadataObject;
  }
}
