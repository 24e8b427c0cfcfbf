/*
 * Abstract source map of a dimension, the map kind that cube dimensionalities and stored attribute
 * maps refer to. It adds nothing to the MdmSource reference of MtmSourceMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmDimensionMap extends MtmSourceMap
{
    MtmDimensionMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
