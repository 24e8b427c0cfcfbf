/*
 * Cube assembled from a list of base cubes held under CubeRef and visited through
 * visitMtmPartitionedCube. getCubeName reads the same CubeID key that MtmCube.getName reads. This
 * class's initializeProperty handles CubeID itself, so the MtmCube branch for that key is not
 * reached for this type.
 */
package oracle.olapi.metadata.mtm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmPartitionedCube extends MtmCube
{
    MtmPartitionedCube(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmPartitionedCube(this, state);
    }

    public List getBaseCubes()
    {
        return getPropertyListValues("CubeRef");
    }

    public String getCubeName()
    {
        return getPropertyStringValue("CubeID");
    }

    protected String getXMLTagName()
    {
        return "MtmPartitionedCube";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String CubeRef = "CubeRef";
        String CubeID = "CubeID";

        if (name == CubeRef)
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

    /**
     * Writes the same CubeID key as the public MtmCube.setName.
     */
    private void setCubeNAME(String cubeName)
    {        
        setPropertyStringValue("CubeID", cubeName);
    }

}
