/*
 * Turns the property bags of a 9.2.0.1 server into the metadata document that the XML call of a
 * later server gives: one element per found object, named by its tag and carrying the requested
 * name as MdmID, its string and single-reference properties as attributes, then one child per
 * list entry (ID) and one per pair (Key, Value). Names the server has no object for are left out.
 */
package oracle.olapi.metadata;

import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;

final class PropertyBagToXMLConverter extends MetadataXMLWriter
{
  String convertPropertyBags(MetadataPropertyBagUnion[] propertyBags, String[] objectNames)
  {
    setStringBuffer(new StringBuffer());
    beginElement("MdmMetadata");
    closeTag();

    for (int i = 0; i < propertyBags.length; i++)
    {
      String tag = propertyBags[i].getObjectTag();

      if (tag == null)
        continue;

      beginElement(tag);
      appendAttribute("MdmID", objectNames[i]);

      String[] attributes = propertyBags[i].getAttributes();
      for (int j = 0; j < attributes.length; j += 2)
        appendAttribute(attributes[j], attributes[j + 1]);

      closeTag();

      String[] references = propertyBags[i].getReferences();
      for (int j = 0; j < references.length; j += 2)
      {
        beginElement(references[j]);
        appendAttribute("ID", references[j + 1]);
        endElement();
      }

      String[] pairs = propertyBags[i].getPairs();
      for (int j = 0; j < pairs.length; j += 3)
      {
        beginElement(pairs[j]);
        appendAttribute("Key", pairs[j + 1]);
        appendAttribute("Value", pairs[j + 2]);
        endElement();
      }

      endElement(tag);
    }

    endElement("MdmMetadata");
    return getStringBuffer().toString();
  }
}
