/*
 * A primary dimension with no properties of its own. Visitors are sent to
 * visitMdmStandardDimension, and getXMLTagName returns the MdmStandardDimension tag; a list
 * dimension read from the server is also one of these, flagged through Is92ListDimension.
 */
package oracle.olapi.metadata.mdm;

/**
 * 标准维度。
 */
public final class MdmStandardDimension extends MdmPrimaryDimension
{
    /**
     * Constructor.
     */
    MdmStandardDimension(MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * @param visitor
     * @param context
     */
    public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
    {
        return visitor.visitMdmStandardDimension(this,context);
    }

    protected String getXMLTagName()
    {
        return MdmXMLTags.STANDARD_DIMENSION_TAG;
    }
}
