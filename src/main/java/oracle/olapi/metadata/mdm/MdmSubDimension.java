/*
 * Base class for dimensions that belong to a primary dimension. The owner is held in the
 * PrimaryDim object property; when that is unset, it is derived from the type chain and then
 * stored.
 */
package oracle.olapi.metadata.mdm;

import oracle.olapi.metadata.BaseMetadataProvider;
import oracle.olapi.metadata.MetadataObject;

/**
 * 从属于某个主维度的Mdm维度。
 */
public abstract class MdmSubDimension extends MdmDimension
{
    /**
     * Constructor.
     * 
     * @param mdmMetadataProvider the MdmMetadataProvider owning this
     */
    MdmSubDimension(MdmMetadataProvider mdmMetadataProvider)
    {
        super(mdmMetadataProvider);
    }

    /**
     * Get the primary dimension of this sub-dimension.
     * 未设置时从类型推导主维度并缓存为属性。
     * 
     * @return dimension parent dimension of this
     */
    public final MdmPrimaryDimension getPrimaryDimension()
    {
        MdmPrimaryDimension pdim =
            (MdmPrimaryDimension) getPropertyObjectValue("PrimaryDim");
        // If nothing is stored and the server compatibility mode is 3, no derivation is tried and
        // null is returned. Otherwise a primary-dimension type is used directly and a
        // sub-dimension type is asked recursively. A result that is found is stored by ID, so
        // later calls skip the walk.
        if (pdim == null
            && getBaseMetadataProvider().getServerCompatibilityMode() != BaseMetadataProvider.COMPATABILITY_MODE_9203)
        {
            MetadataObject cthulhu = getType();
            if (cthulhu instanceof MdmPrimaryDimension)
                pdim = (MdmPrimaryDimension) cthulhu;
            else if (cthulhu instanceof MdmSubDimension)
                pdim = ((MdmSubDimension) cthulhu).getPrimaryDimension();
            if (pdim != null)
                createObjectProperty("PrimaryDim",pdim.getID());

        }
        return pdim;
    }

    /**
     * 将主维度引用初始化为对象属性。
     */
    protected boolean initializeProperty(String propertyID,
                                         String propertyValue)
    {
        if (propertyID == "PrimaryDim")
        {
            createObjectProperty(propertyID,propertyValue);
            return true;
        }
        return super.initializeProperty(propertyID,propertyValue);
    }
}
