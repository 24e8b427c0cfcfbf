/*
 * Represents a schema as a metadata object whose contents are reference properties: lists of
 * dimensions, measures and sub-schemas, plus one measure dimension reference. initializeProperty
 * sets up those properties by ID, and the getters read them back by the same IDs. Visitors are
 * sent to visitMdmSchema, and getXMLTagName returns the MdmSchema tag.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

/**
 * 表示一个模式定义，包括维度、度量和子模式。
 */
public class MdmSchema extends oracle.olapi.metadata.mdm.MdmObject
{
    /**
     * 根模式的id。
     */
    static final String ROOT_SCHEMA_ID = "RootSchema";

    /**
     * 这个类的构造函数。
     * 
     * @param mdmMetadataProvider 拥有这个对象的提供者
     */
    protected MdmSchema(oracle.olapi.metadata.mdm.MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * @param visitor
     * @param context
     */
    public Object acceptVisitor(
        oracle.olapi.metadata.mdm.MdmObjectVisitor visitor, Object context)
    {
        return visitor.visitMdmSchema(this,context);
    }

    /**
     * 返回这个模式的维度。
     * 
     * @return
     */
    public List getDimensions()
    {
        return getPropertyListValues("DimRef");
    }

    /**
     * 返回这个模式的度量维度或null
     * 
     * @return
     */
    public oracle.olapi.metadata.mdm.MdmDimension getMeasureDimension()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        // Reads the MeasDimRef object property created in initializeProperty and casts it to
        // MdmDimension.
        return (MdmDimension) getPropertyObjectValue("MeasDimRef");
    }

    /**
     * 返回这个模式的度量。
     * 
     * @return
     */
    public List getMeasures()
    {
        return getPropertyListValues("MeasRef");
    }

    /**
     * 返回这个模式的子模式
     * 
     * @return
     */
    public List getSubSchemas()
    {
        return getPropertyListValues("SchemaRef");
    }

    protected String getXMLTagName()
    {
        return MdmXMLTags.SCHEMA_TAG;
    }

    /**
     * 使用提供的值初始化此对象的一个属性。
     * 
     * @param propertyID the name of the property
     */
    protected boolean initializeProperty(String propertyID,
                                         String propertyValue)
    {
        // The three collection IDs become list properties and MeasDimRef becomes a single object
        // reference. Any other ID is passed up, and the return value tells the caller whether some
        // class in the chain claimed it.
        if (propertyID == "DimRef" || propertyID == "MeasRef" || propertyID == "SchemaRef")
        {
            //This is a list property
            createListProperty(propertyID,
                propertyValue);
            return true;
        }
        if (propertyID == "MeasDimRef")
        {
            //This is an object property
            createObjectProperty(propertyID,
                propertyValue);
            return true;
        }
        return super.initializeProperty(propertyID,
            propertyValue);
    }

}
