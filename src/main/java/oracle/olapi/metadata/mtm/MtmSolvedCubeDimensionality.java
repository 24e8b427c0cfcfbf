/*
 * Concrete dimensionality for solved cubes that keeps only the inherited DimMap reference. Its
 * initializeProperty simply delegates, and the ET subclass extends it with its own visitor method
 * and properties.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedCubeDimensionality extends MtmCubeDimensionality
{
    MtmSolvedCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedCubeDimensionality(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedCubeDimensionality";
    }

    protected boolean initializeProperty(String name, String value)
    {
        return super.initializeProperty(name, value);
    }

}
