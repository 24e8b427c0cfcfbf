/*
 * A final hierarchy type that adds visitor dispatch to visitMdmValueHierarchy, a typed view of its
 * source map and the MdmValueHierarchy XML tag.
 */
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.mtm.MtmValueHierarchyMap;

/**
 * 由父子关系组成的值层次结构。
 */
public final class MdmValueHierarchy extends MdmHierarchy
{
    /**
     * 这个类的构造函数。
     * 
     * @param mdmMetadataProvider 拥有这个对象的提供者
     */
    MdmValueHierarchy(
        oracle.olapi.metadata.mdm.MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * accept a visitor and dispatch to the appropriate method for this class
     */
    public Object acceptVisitor(
        oracle.olapi.metadata.mdm.MdmObjectVisitor visitor, Object context)
    {
        return visitor.visitMdmValueHierarchy(this,context);
    }

    /**
     * 以MtmValueHierarchyMap类型返回源映射的便捷方法。
     */
    public MtmValueHierarchyMap getValueHierarchyMap()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        // The cast throws ClassCastException when the source map is not an MtmValueHierarchyMap.
        return (MtmValueHierarchyMap) getSourceMap();
    }

    protected String getXMLTagName()
    {
        return MdmXMLTags.VALUE_HIERARCHY_TAG;
    }
}
