/*
 * Measure map that points back to its owning cube and, for each base cube, to the value expression
 * that supplies the measure there. The per-cube pairs live in the CubeExprPair map property:
 * setMappedExpression stores a pair keyed by base cube, and getMappedExpression looks it up by
 * that cube. The Cube reference is set from MtmCube.addMeasureMap through the package-private
 * setCube.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmMeasureMap extends MtmSourceMap
{
    MtmMeasureMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmMeasureMap(this, state);
    }

    public MtmCube getCube()
    {
        return (MtmCube)getPropertyObjectValue("Cube");
    }

    public MtmValueExpression getMappedExpression(MtmBaseCube baseCube)
    {
        return (MtmValueExpression)getMappedObject("CubeExprPair", baseCube);
    }

    protected String getXMLTagName()
    {
        return "MtmMeasureMap";
    }

    /**
     * Uses equals, so any string equal to CubeExprPair counts as a pair property here.
     */
    protected boolean hasPairProperty(String forClause)
    {
        if (forClause.equals("CubeExprPair"))
            return true;
        else
            return super.hasPairProperty(forClause);
    }

    protected boolean initializePairProperty(String name, String forClause, String auxiliaryObject)
    {
        String CubeExprPair = "CubeExprPair";

        if (name == CubeExprPair)
        {
            createMapProperty(name, forClause, auxiliaryObject);
            return true;
        }
        else
            return super.initializePairProperty(name, forClause, auxiliaryObject);
    }

    protected boolean initializeProperty(String name, String value)
    {
        String Cube = "Cube";

        if (name == Cube)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    /**
     * Package-private, so code outside the package changes the cube through MtmCube.addMeasureMap,
     * which also adds this map to the cube's list.
     */
    void setCube(MtmCube baseCube)
    {
        setPropertyObjectValue("Cube", baseCube);
    }

    public void setMappedExpression(MtmBaseCube baseCube, MtmValueExpression expr)
    {
        mapObject("CubeExprPair", baseCube, expr);
    }

}
