/*
 * Base class for metadata objects that can produce an OLAP Source. Each object carries two
 * reference properties: its type and its source map. getType falls back to the fundamental
 * provider's value data type when no type is set, and getDataType follows types until it reaches a
 * fundamental one. The Source is built lazily: the first getSource call creates an
 * MdmSourceDefinition for this object and caches it, and later calls reuse it until
 * setSourceDefinition replaces it.
 */
package oracle.olapi.metadata.mdm;

import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.mtm.MtmSourceMap;

/**
 * 具有数据源(Source)的Mdm元数据对象的基类。
 * 
 * @see BaseMetadataObject
 */
public abstract class MdmSource extends MdmObject
{
    /**
     * Cache for source definition
     */
    private SourceDefinition _sourceDefinition;

    /**
     * Construct new instance. Used only by subclasses.
     * 
     * @param  provider 拥有这个对象的提供者
     */
    MdmSource(MdmMetadataProvider provider)
    {
        super(provider);
    }

    /**
     * 沿类型链查找基本数据类型
     */
    public FundamentalMetadataObject getDataType()
    {
        // Walks the type chain starting from this object. Example: for a measure whose type is a
        // dimension with no type set, pass one moves to the dimension, pass two moves to getType's
        // fallback, and pass three returns it if it is a FundamentalMetadataObject.
        Object currentType = this;

        try
        {
            do
            {
                if (currentType instanceof FundamentalMetadataObject)
                    return (FundamentalMetadataObject) currentType;
                // If a type in the chain is neither fundamental nor an MdmSource, this cast throws
                // and the method returns null. It also returns null when getType yields null.
                currentType = ((MdmSource) currentType).getType();
            } while (currentType != null);
        }
        catch (ClassCastException e)
        {
            // 类型链中出现非MdmSource对象时返回null
        }

        return null;
    }

    /**
     * Get the source associated with this object.
     * 
     * @return the source whose definition generates this object
     */
    public final Source getSource()
    {
        // Builds the definition on first use; every later call reuses the cached one.
        if (getSourceDefinition() == null)
        {
            initializeSourceDefinition();
        }
        return getSourceDefinition().getSource();
    }

    /**
     * Get the source definition associated with this object.
     * 
     * @return the source definition which produces this object
     */
    protected final SourceDefinition getSourceDefinition()
    {
        return _sourceDefinition;
    }

    /**
     * 返回这个对象的SourceMap。
     * 
     * @return source map for this object
     */
    public final MtmSourceMap getSourceMap()
        throws oracle.express.mdm.MetadataNotFoundException
    {
        return (MtmSourceMap) getPropertyObjectValue("MetaDataMap");
    }

    /**
     * 对象的类型。
     * 未设置时返回基本元数据提供者的值数据类型。
     */
    public MetadataObject getType()
    {
        MetadataObject mdmType = getPropertyObjectValue("MdmType");
        // The fallback runs only when the type is unset, so the result is non-null whenever the
        // fundamental provider supplies a value data type.
        if (mdmType == null)
        {
            mdmType =
                getMetadataProvider().getDataProvider()
                    .getFundamentalMetadataProvider().getValueDataType();
        }
        return mdmType;
    }

    /**
     * 使用提供的值初始化此对象的一个属性。
     * 
     * @param propertyID 属性的名字
     * @return true if property ID is handled by 这个实例
     * @see MetadataObject
     */
    protected boolean initializeProperty(String propertyID,
                                         String propertyValue)
    {
        if (propertyID == "MdmType"
            || propertyID == "MetaDataMap")
        {
            createObjectProperty(propertyID,
                propertyValue);
            return true;
        }
        return super.initializeProperty(propertyID,
            propertyValue);
    }

    /**
     * 为此对象建立源定义。
     * <p>
     * Our current source generation paradigm is to do lazy evaluation of source creation
     * the first time a source is requested.  The operation is done using the information 
     * available at that time, which is everything we know about the object.
     */
    void initializeSourceDefinition()
    {
        setSourceDefinition(new MdmSourceDefinition(
            getMetadataProvider(),this,
            getMetadataProvider().getDataProvider()));
    }

    /**
     * Set the source definition prevaling on this object.
     */
    protected final void setSourceDefinition(
        SourceDefinition sourceDefinition)
    {
        _sourceDefinition = sourceDefinition;
    }

    /**
     * Set the source map on this object
     * 
     * @param newMtmSourceMap
     */
    final void setSourceMap(final MtmSourceMap newMtmSourceMap)
    {
        // The property is stored before the back-link is made. The map must be non-null, because
        // setMdmSource is then called on it.
        setPropertyObjectValue("MetaDataMap",
            newMtmSourceMap);
        newMtmSourceMap.setMdmSource(this);
    }

    public void setType(MetadataObject type)
    {
        setPropertyObjectValue("MdmType",
            type);

    }

}
