/*
 * Level hierarchy map over a solved source; it keeps only what MtmLevelHierarchyMap stores and
 * routes visitors to visitMtmSolvedLevelHierarchyMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedLevelHierarchyMap extends MtmLevelHierarchyMap
{
    MtmSolvedLevelHierarchyMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedLevelHierarchyMap(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedLevelHierarchyMap";
    }

}
