/*
 * Abstract base for cubes that keeps lists of dimension maps and measure maps, plus a cube ID.
 * Measure maps are linked both ways: addMeasureMap appends the map to MeasMapRef and then sets the
 * map's Cube back to this cube.
 */
package oracle.olapi.metadata.mtm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmCube extends MtmObject
{
    MtmCube(BaseMetadataProvider provider)
    {
        super(provider);
    }

    /**
     * Final, so subclasses cannot skip the back-reference step; the map enters this cube's list
     * before it is pointed at this cube.
     */
    public final void addMeasureMap(MtmMeasureMap MeasureMap)
    {
        addToListProperty("MeasMapRef", MeasureMap);
        MeasureMap.setCube(this);
    }

    public List getDimensionMaps()
    {
        return getPropertyListValues("DimMapRef");
    }

    public List getMeasureMaps()
    {
        return getPropertyListValues("MeasMapRef");
    }

    public String getName()
    {
        return getPropertyStringValue("CubeID");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String DimMapRef = "DimMapRef";
        String MeasMapRef = "MeasMapRef";
        String CubeID = "CubeID";

        if (name == DimMapRef || name == MeasMapRef)
        {
            createListProperty(name, value);
            return true;
        }
        else if (name == CubeID)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setName(String cubeID)
    {        
        setPropertyStringValue("CubeID", cubeID);
    }

}
