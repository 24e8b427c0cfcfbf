/*
 * Abstract source map of an attribute; stored and derived attribute maps extend it. It adds nothing
 * to the MdmSource reference of MtmSourceMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmAttributeMap extends MtmSourceMap
{
    MtmAttributeMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
