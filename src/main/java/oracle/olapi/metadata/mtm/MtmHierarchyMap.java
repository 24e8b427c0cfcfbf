/*
 * Abstract dimension map of a hierarchy; level hierarchy maps and value hierarchy maps extend it.
 * It adds no properties of its own.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmHierarchyMap extends MtmDimensionMap
{
    MtmHierarchyMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
