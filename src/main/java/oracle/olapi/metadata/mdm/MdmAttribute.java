/*
 * Represents an attribute, a dimensioned object that gives a value for each member of the
 * dimensions it is dimensioned by. Visitors are routed to visitMdmAttribute, and the XML tag names
 * the element it is written under.
 */
package oracle.olapi.metadata.mdm;

/**
 * Class that represents an attribute.
 */
public class MdmAttribute extends MdmDimensionedObject
{
  /**
   * Constructs a new MdmAttribute.
   * @param mdmMetadataProvider the metadata provider.
   */
  MdmAttribute(MdmMetadataProvider mdmMetadataProvider)
  {
    super(mdmMetadataProvider);
  }

  // Documentation inherited from MdmObject
  public Object acceptVisitor(final MdmObjectVisitor visitor,
    final Object value)
  {
    return visitor.visitMdmAttribute(this, value);
  }

  // Documentation inherited from MdmObject
  protected String getXMLTagName()
  {
    return MdmXMLTags.ATTRIBUTE_TAG;
  }
}
