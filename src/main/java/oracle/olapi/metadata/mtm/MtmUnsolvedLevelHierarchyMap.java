/*
 * Level hierarchy map over an unsolved source, as MdmPrimaryDimension.addUnsolvedLevelHierarchy
 * creates it; it keeps only what MtmLevelHierarchyMap stores and routes visitors to its own method.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmUnsolvedLevelHierarchyMap extends MtmLevelHierarchyMap
{
    MtmUnsolvedLevelHierarchyMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmUnsolvedLevelHierarchyMap(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmUnsolvedLevelHierarchyMap";
    }

}
