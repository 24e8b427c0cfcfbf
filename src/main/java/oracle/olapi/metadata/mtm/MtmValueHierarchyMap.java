/*
 * Abstract hierarchy map of a value hierarchy, as MdmValueHierarchy.getValueHierarchyMap returns
 * it. It adds no properties of its own.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmValueHierarchyMap extends MtmHierarchyMap
{
    MtmValueHierarchyMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
