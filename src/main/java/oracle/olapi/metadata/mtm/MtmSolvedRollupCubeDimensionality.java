/*
 * Solved level-based dimensionality of a rollup cube; it keeps only the inherited level
 * expressions, grouping-ID expression and dimension map, and routes visitors to its own method.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedRollupCubeDimensionality extends MtmSolvedLevelBasedCubeDimensionality
{
    MtmSolvedRollupCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedRollupCubeDimensionality(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedRollupCubeDimensionality";
    }

}
