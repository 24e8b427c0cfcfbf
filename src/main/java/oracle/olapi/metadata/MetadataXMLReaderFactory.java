/*
 * Base of the factories that the metadata XML reader asks, in turn, to build the object that an
 * element names; a factory returns null for a name that is not its own.
 */
package oracle.olapi.metadata;

abstract class MetadataXMLReaderFactory
{
  MetadataXMLReaderFactory()
  {
    super();
  }

  abstract BaseMetadataObject createMetadataObject(String name, String objectID);
}
