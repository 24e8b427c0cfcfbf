/*
 * A primary dimension that adds two attribute references, EndDate and Timespan. Both are stored as
 * object properties and read by their getters. Visitors are sent to visitMdmTimeDimension, and
 * getXMLTagName returns the MdmTimeDimension tag.
 */
package oracle.olapi.metadata.mdm;

/**
 * 时间维度，带有结束日期和时间跨度属性。
 */
public final class MdmTimeDimension extends MdmPrimaryDimension
{
    /**
     * Constructor.
     */
    MdmTimeDimension(MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * @param visitor
     * @param context
     */
    public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
    {
        return visitor.visitMdmTimeDimension(this,context);
    }

    /**
     * 返回结束日期属性。
     * 
     * @return 结束日期属性
     * @see MdmAttribute
     */
    final public MdmAttribute getEndDateAttribute()
    {
        return (MdmAttribute) getPropertyObjectValue("EndDate");
    }

    /**
     * 返回时间跨度属性。
     * 
     * @return 时间跨度属性
     */
    final public MdmAttribute getTimeSpanAttribute()
    {
        return (MdmAttribute) getPropertyObjectValue("Timespan");
    }

    protected String getXMLTagName()
    {
        return MdmXMLTags.TIME_DIMENSION_TAG;
    }

    protected boolean initializeProperty(String propertyID,
                                         String propertyValue)
    {
        // Only these two IDs are claimed here. All others, including the hierarchy and attribute
        // IDs, go to MdmPrimaryDimension.
        if (propertyID == "EndDate" || propertyID == "Timespan")
        {
            createObjectProperty(propertyID,propertyValue);
            return true;
        }
        return super.initializeProperty(propertyID,propertyValue);
    }

}
