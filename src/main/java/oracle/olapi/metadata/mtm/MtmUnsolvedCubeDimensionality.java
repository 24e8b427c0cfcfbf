/*
 * Dimensionality of an unsolved cube; it keeps only the inherited DimMap reference and routes
 * visitors to visitMtmUnsolvedCubeDimensionality.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmUnsolvedCubeDimensionality extends MtmCubeDimensionality
{
    MtmUnsolvedCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmUnsolvedCubeDimensionality(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmUnsolvedCubeDimensionality";
    }

}
