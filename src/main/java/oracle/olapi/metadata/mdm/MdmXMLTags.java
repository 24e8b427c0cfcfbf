/*
 * Holds the string constants shared by the metadata classes. One group is property IDs, such as
 * MdmType, MetaDataMap, SubDimRef or MeasRef, which the initializeProperty methods match and the
 * getters pass to the property accessors. The other group is element tags, such as MdmSchema or
 * MdmTimeDimension, which the getXMLTagName methods return. The property code writes these same
 * IDs as literals rather than through the constants, so a value changed here would stop matching
 * those literals. Only the tag constants are read through this class.
 */
package oracle.olapi.metadata.mdm;

/**
 * Mdm元数据对象所用的XML标记。
 */

public final class MdmXMLTags
{
    /**
     * 名称属性
     */
    public static final String NAME = "Name";

    /**
     * 描述属性
     */
    public static final String DESCRIPTION = "Description";

    /**
     * 类型属性
     */
    public static final String TYPE = "MdmType";

    /**
     * 元数据映射属性
     */
    public static final String METADATA_MAP = "MetaDataMap";

    /**
     * 短描述属性
     */
    public static final String SHORT_DESCRIPTION = "ShortDesc";

    /**
     * 复数描述属性
     */
    public static final String PLURAL_DESCRIPTION = "PluralDesc";

    /**
     * 层次结构ID属性
     */
    public static final String HIERARCHY_ID = "ID";

    /**
     * 短复数描述属性
     */
    public static final String SHORT_PLURAL_DESCRIPTION = "ShortPluralDesc";

    /**
     * 属性引用
     */
    public static final String ATTRIBUTE_REF = "AttRef";

    /**
     * 父属性
     */
    public static final String PARENT_ATTRIBUTE = "ParentAttribute";

    /**
     * 祖先属性
     */
    public static final String ANCESTORS_ATTRIBUTE = "AncestorsAttribute";

    /**
     * 层级引用
     */
    public static final String LEVEL_REF = "LevelRef";

    /**
     * 层级属性
     */
    public static final String LEVEL_ATTRIBUTE = "LevelAttribute";

    /**
     * 层级深度属性
     */
    public static final String LEVEL_DEPTH_ATTRIBUTE = "LevelDepthAttribute";

    /**
     * 子维度引用
     */
    public static final String SUB_DIM_REF = "SubDimRef";

    /**
     * 维度引用
     */
    public static final String DIMENSION_REF = "DimRef";

    /**
     * 结束日期属性
     */
    public static final String END_DATE = "EndDate";

    /**
     * 时间跨度属性
     */
    public static final String TIMESPAN = "Timespan";

    /**
     * 短值描述属性
     */
    public static final String SHORT_VALUE_DESC = "ValueDesc";

    /**
     * Property ID of a primary dimension's default hierarchy. initializeProperty creates it as an
     * object property, and getDefaultHierarchy casts the stored value to MdmHierarchy.
     */
    public static final String DEFAULT_COMPONENT = "DefaultComp";

    /**
     * 值描述属性
     */
    public static final String VALUE_DESC = "LongValueDesc";

    /**
     * 本地值属性
     */
    public static final String LOCAL_VALUE = "LocalValueAttribute";

    /**
     * 值分隔字符串
     */
    public static final String VALUE_SEPARATION_STRING = "ValueSeparationString";

    /**
     * 度量维度引用
     */
    public static final String MEASURE_DIMENSION = "MeasDimRef";

    /**
     * 度量引用
     */
    public static final String MEASURE_REF = "MeasRef";

    /**
     * 模式引用
     */
    public static final String SCHEMA_REF = "SchemaRef";

    /**
     * 子维度的主维度引用
     */
    public static final String PRIMARY_DIMENSION = "PrimaryDim";

    /**
     * 92列表维度标志
     */
    public static final String IS_92_LIST_DIMENSION = "Is92ListDimension";

    /*
     * 对象标记
     */

    /**
     * 模式对象的标签
     */
    public static final String SCHEMA_TAG = "MdmSchema";

    /**
     * 层级对象的标签
     */
    public static final String LEVEL_TAG = "MdmLevel";

    /**
     * 度量对象的标签
     */
    public static final String MEASURE_TAG = "MdmMeasure";

    /**
     * 属性对象的标签
     */
    public static final String ATTRIBUTE_TAG = "MdmAttribute";

    /**
     * 列表维度对象的标签
     */
    public static final String LIST_DIMENSION_TAG = "MdmListDimension";

    /**
     * 时间维度对象的标签
     */
    public static final String TIME_DIMENSION_TAG = "MdmTimeDimension";

    /**
     * 度量维度对象的标签
     */
    public static final String MEASURE_DIMENSION_TAG = "MdmMeasureDimension";

    /**
     * 标准维度对象的标签
     */
    public static final String STANDARD_DIMENSION_TAG = "MdmStandardDimension";

    /**
     * 层级层次结构对象的标签
     */
    public static final String LEVEL_HIERARCHY_TAG = "MdmLevelHierarchy";

    /**
     * 值层次结构对象的标签
     */
    public static final String VALUE_HIERARCHY_TAG = "MdmValueHierarchy";
}
