/*
 * Solved level-based dimensionality of a grouping-set cube; it keeps only the inherited level
 * expressions, grouping-ID expression and dimension map, and routes visitors to its own method.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedGroupingSetCubeDimensionality extends MtmSolvedLevelBasedCubeDimensionality
{
    MtmSolvedGroupingSetCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedGroupingSetCubeDimensionality(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedGroupingSetCubeDimensionality";
    }

}
