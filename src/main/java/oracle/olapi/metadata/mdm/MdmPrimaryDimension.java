/*
 * Models a primary dimension. It owns a list of hierarchies under SubDimRef and holds references
 * to the attributes that describe its values (parent, ancestors, level, level depth, local value,
 * short and long descriptions), plus a separator string and a boolean flag. initializeProperty
 * maps each property ID to list, object, string or boolean storage and passes any other ID to the
 * superclass; the getters read the same IDs back. addUnsolvedLevelHierarchy builds a hierarchy and
 * its map through the provider's factories and appends it to the hierarchy list.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.olapi.metadata.mtm.MtmLevelHierarchyMap;
import oracle.olapi.metadata.mtm.MtmTabularSource;

/**
 * 主Mdm维度，拥有层次结构以及与维度值相关的属性。
 */
public abstract class MdmPrimaryDimension extends MdmDimension
{
    /**
     * 这个类的构造函数。
     * 
     * @param mdmMetadataProvider 拥有这个对象的提供者
     */
    MdmPrimaryDimension(MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * 添加一个层次结构到对象。
     * 该层次结构使用一个未解析的层次结构映射。
     * 
     * @param hierarchyName
     * @param table
     */
    public MdmLevelHierarchy addUnsolvedLevelHierarchy(String hierarchyName,
        MtmTabularSource table)
    {
        // Creating the hierarchy through the provider's MdmObjectFactory, rather than a
        // constructor, means it is registered with a transient ID when that factory is not
        // persistent.
        MdmLevelHierarchy hier =
            getMetadataProvider().getMdmObjectFactory().createLevelHierarchy();
        hier.setName(hierarchyName);
        // The table is set on the map before the map is attached, so the hierarchy never holds a
        // map without a source table.
        MtmLevelHierarchyMap m =
            getMetadataProvider().getMtmObjectFactory()
                .createUnsolvedLevelHierarchyMap();
        m.setTable(table);
        hier.setSourceMap(m);
        // Appending to SubDimRef is what makes the new hierarchy appear in getHierarchies. Nothing
        // here checks for an existing hierarchy with the same name.
        this.addToListProperty("SubDimRef",hier);

        return hier;
    }

    /**
     * 返回祖先属性。
     * 
     * @return 祖先属性
     */
    public MdmAttribute getAncestorsAttribute()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MdmAttribute) getPropertyObjectValue("AncestorsAttribute");
    }

    /**
     * 返回维度的默认层次结构。
     * 
     * @return 默认层次结构
     */
    public MdmHierarchy getDefaultHierarchy()
    {
        MdmHierarchy hierarchy =
            (MdmHierarchy) getPropertyObjectValue("DefaultComp");
        return hierarchy;
    }

    /**
     * 返回属于此对象的层次结构。
     * 
     * @return 层次结构的列表
     */
    public final List getHierarchies()
    {
        return getPropertyListValues("SubDimRef");
    }

    /**
     * 返回层级属性。
     * 
     * @return 层级属性
     */
    public final MdmAttribute getLevelAttribute()
    {
        return (MdmAttribute) getPropertyObjectValue("LevelAttribute");
    }

    /**
     * 返回层级深度属性。
     * 
     * @return 层级深度属性
     */
    public final MdmAttribute getLevelDepthAttribute()
    {
        return (MdmAttribute) getPropertyObjectValue("LevelDepthAttribute");
    }

    /**
     * 返回本地值属性。
     * 
     * @return 本地值属性
     */
    public final MdmAttribute getLocalValueAttribute()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MdmAttribute) getPropertyObjectValue("LocalValueAttribute");
    }

    /**
     * 返回父属性。
     * 
     * @return 父属性
     */
    public MdmAttribute getParentAttribute()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MdmAttribute) getPropertyObjectValue("ParentAttribute");
    }

    /**
     * 返回对象本身。
     */
    public final MdmPrimaryDimension getPrimaryDimension()
    {
        // A primary dimension is its own primary dimension; a sub-dimension resolves its primary
        // dimension through its type instead.
        return this;
    }

    /**
     * 返回短值描述属性。
     * 
     * @return 短值描述属性
     */
    public final MdmAttribute getShortValueDescriptionAttribute()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MdmAttribute) getPropertyObjectValue("ValueDesc");
    }

    /**
     * @return 默认的值转换器
     */
    final MdmValueConverter getValueConverter()
    {
        // A new default converter is built on every call; nothing is cached.
        return new MdmDefaultValueConverter();
    }

    /**
     * 返回值描述属性。
     * 
     * @return 值描述属性
     */
    public final MdmAttribute getValueDescriptionAttribute()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MdmAttribute) getPropertyObjectValue("LongValueDesc");
    }

    /**
     * 返回值分隔字符串。
     * @return 分隔字符串
     */
    public final String getValueSeparationString()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return getPropertyStringValue("ValueSeparationString");
    }

    /**
     * @param propertyID
     * @param propertyValue
     */
    protected boolean initializeProperty(String propertyID,
        String propertyValue)
    {
        // Returning true tells the caller the ID was claimed here. The superclass is asked only
        // after every ID this class owns has been checked.
        if (propertyID == "SubDimRef")
        {
            createListProperty(propertyID,propertyValue);
            return true;
        }
        if (propertyID == "DefaultComp" || propertyID == "ValueDesc" ||
            propertyID == "LongValueDesc" ||
            propertyID == "LocalValueAttribute" ||
            propertyID == "ParentAttribute" ||
            propertyID == "AncestorsAttribute" ||
            propertyID == "LevelAttribute" ||
            propertyID == "LevelDepthAttribute")
        {
            // Each of these IDs holds a reference to another metadata object, which the matching
            // getter casts to MdmHierarchy or MdmAttribute.
            createObjectProperty(propertyID,propertyValue);
            return true;
        }
        if (propertyID == "ValueSeparationString")
        {
            createStringProperty(propertyID,propertyValue);
            return true;
        }
        if (propertyID == "Is92ListDimension")
        {
            // This is the only boolean property here; is92ListDimension reads it back.
            createBooleanProperty(propertyID,propertyValue);
            return true;
        }
        return super.initializeProperty(propertyID,propertyValue);
    }

    /**
     * @return 布尔值显示这是否是一个92列表维度
     */
    final public boolean is92ListDimension()
    {
        return getPropertyBooleanValue("Is92ListDimension");
    }
}
