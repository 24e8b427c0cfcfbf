/*
 * Creates the MDM metadata objects (attributes, levels, hierarchies, measures, dimensions and
 * schemas) for one MdmMetadataProvider, and gives each new object that provider as its owner.
 * Every create method follows the same order: construct, register, return, so a caller never gets
 * an object that skipped registration. Registration happens only when the factory is not a
 * persistent object factory. In that case the object goes to the inherited two-argument
 * registerObject under an ID taken from a static counter that all instances share.
 */
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataObjectFactory;

/**
 * MdmMetadataProvider的对象工厂。
 * 创建MdmAttribute、MdmLevel、MdmLevelHierarchy、MdmMeasure、
 * MdmMeasureDimension、MdmSchema、MdmStandardDimension、MdmTimeDimension
 * 和MdmValueHierarchy类型的对象。
 */
public final class MdmObjectFactory extends BaseMetadataObjectFactory
{
    /**
     * 瞬时对象ID的计数器
     */
    private static int COUNT = 0;

    /**
     * Accepting only an MdmMetadataProvider is what lets getMdmMetadataProvider cast the inherited
     * provider back to that type.
     */
    public MdmObjectFactory(MdmMetadataProvider provider)
    {
        super(provider);
    }

    /**
     * 创建一个MdmAttribute对象
     * @return MdmAttribute对象
     */
    public MdmAttribute createAttribute()
    {
        MdmAttribute att = new MdmAttribute(getMdmMetadataProvider());
        // Every create method uses this pattern. For a non-persistent factory each registration
        // uses one counter value, so the first object gets Client.Mdm.0 and the next gets
        // Client.Mdm.1, whichever create method is called.
        registerObject(att);
        return att;
    }

    /**
     * 创建一个MdmLevel对象
     * @return MdmLevel对象
     */
    public MdmLevel createLevel()
    {
        MdmLevel lvl = new MdmLevel(getMdmMetadataProvider());
        registerObject(lvl);
        return lvl;
    }

    /**
     * 创建一个 MdmLevelHierarchy对象.
     * @return MdmLevelHierarchy对象
     */
    public MdmLevelHierarchy createLevelHierarchy()
    {
        MdmLevelHierarchy hier =
            new MdmLevelHierarchy(getMdmMetadataProvider());
        registerObject(hier);
        return hier;
    }

    /**
     * 创建一个MdmMeasure对象.
     * @return MdmMeasure 对象
     */
    public MdmMeasure createMeasure()
    {
        MdmMeasure meas = new MdmMeasure(getMdmMetadataProvider());
        registerObject(meas);
        return meas;
    }

    /**
     * 创建一个MdmMeasureDimension.
     * @return MdmMeasureDimension对象.
     */
    public MdmMeasureDimension createMeasureDimension()
    {
        MdmMeasureDimension dim =
            new MdmMeasureDimension(getMdmMetadataProvider());
        registerObject(dim);
        return dim;
    }

    /**
     * 创建一个MdmSchema.
     * 
     * @return MdmSchema对象.
     */
    public MdmSchema createSchema()
    {
        MdmSchema schema = new MdmSchema(getMdmMetadataProvider());
        registerObject(schema);
        return schema;
    }

    /**
     * 创建一个MdmStandardDimension.
     * 
     * @return MdmStandardDimension对象.
     */
    public MdmStandardDimension createStandardDimension()
    {
        MdmStandardDimension dim =
            new MdmStandardDimension(getMdmMetadataProvider());
        registerObject(dim);
        return dim;
    }

    /**
     * 创建一个MdmTimeDimension.
     * 
     * @return MdmTimeDimension对象。
     */
    public MdmTimeDimension createTimeDimension()
    {
        MdmTimeDimension dim =
            new MdmTimeDimension(getMdmMetadataProvider());
        registerObject(dim);
        return dim;
    }

    /**
     * 创建一个MdmValueHierarchy.
     *  @return MdmValueHierarchy对象
    */
    public MdmValueHierarchy createValueHierarchy()
    {
        MdmValueHierarchy hier =
            new MdmValueHierarchy(getMdmMetadataProvider());
        registerObject(hier);
        return hier;
    }

    /**
     * This method returns a transient ID which can be used to
     * identify an object when the user doesn't provide IDs for them.
     */
    private String generateNewTransientID()
    {
        // COUNT is static and shared by every factory, so the lock is the class object rather than
        // this instance. Because the class is final, getClass() is always MdmObjectFactory.class,
        // so two threads never receive the same number.
        synchronized (this.getClass())
        {
            StringBuffer buf = new StringBuffer("Client.Mdm.");
            // With COUNT at 7, count becomes 7, COUNT becomes 8 and the result is Client.Mdm.7.
            // After Integer.MAX_VALUE the int wraps to a negative value.
            int count = COUNT ++;
            buf.append(String.valueOf(count));
            return buf.toString();
        }
    }

    /**
     * @return the MdmMetadataProvider owning this factory
     */
    public MdmMetadataProvider getMdmMetadataProvider()
    {
        return (MdmMetadataProvider) getMetadataProvider();
    }

    /**
     * Registers the object under a new transient ID unless this factory
     * creates objects for a persistent metadata provider.
     */
    private void registerObject(MdmObject obj)
    {
        // A persistent factory leaves the object unregistered here and never uses a counter value.
        if (!this.isPersistentObjectFactory())
            registerObject(obj,generateNewTransientID());
    }
}
