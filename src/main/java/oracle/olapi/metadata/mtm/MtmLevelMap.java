/*
 * Dimension map of one level, holding the expression that gives the level's members as an object
 * reference under LevelExpr. MdmLevelHierarchy.addLevel sets it, and visitors reach the class
 * through visitMtmLevelMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmLevelMap extends MtmDimensionMap
{
    MtmLevelMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmLevelMap(this, state);
    }

    public MtmExpression getLevelExpression()
    {
        return (MtmExpression)getPropertyObjectValue("LevelExpr");
    }

    protected String getXMLTagName()
    {
        return "MtmLevelMap";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String LevelExpr = "LevelExpr";

        if (name == LevelExpr)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setLevelExpression(MtmExpression expr)
    {
        setPropertyObjectValue("LevelExpr", expr);
    }

}
