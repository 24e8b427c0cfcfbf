/*
 * Abstract base for cube dimensionality entries that holds a reference to one dimension map under
 * the DimMap key. initializeProperty registers that key as an object property and defers every
 * other name to the superclass.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmCubeDimensionality extends MtmObject
{
    MtmCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public MtmDimensionMap getDimensionMap()
    {
        return (MtmDimensionMap)getPropertyObjectValue("DimMap");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String DimMap = "DimMap";

        if (name == DimMap)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setDimensionMap(MtmDimensionMap dimensionMap)
    {
        setPropertyObjectValue("DimMap", dimensionMap);
    }

}
