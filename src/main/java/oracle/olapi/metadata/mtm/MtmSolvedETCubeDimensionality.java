/*
 * Solved dimensionality that adds two value expressions, LevelExpr and ETExpr, and two flags,
 * QualifyGIDForMQ and ValueIsNonNull. initializeProperty creates the expressions as object
 * properties and the flags as boolean properties. The public methods only read these values, and
 * all four setters are private.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedETCubeDimensionality extends MtmSolvedCubeDimensionality
{
    MtmSolvedETCubeDimensionality(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedETCubeDimensionality(this, state);
    }

    public MtmValueExpression getLevelExpression()
    {
        return (MtmValueExpression)getPropertyObjectValue("LevelExpr");
    }

    public MtmValueExpression getValueExpression()
    {
        return (MtmValueExpression)getPropertyObjectValue("ETExpr");
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedETCubeDimensionality";
    }

    /**
     * Reads the ValueIsNonNull flag, the same key that setHasUniqueValus writes.
     */
    public boolean hasUniqueValues()
    {
        return getPropertyBooleanValue("ValueIsNonNull");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String LevelExpr = "LevelExpr";
        String ETExpr = "ETExpr";
        String QualifyGIDForMQ = "QualifyGIDForMQ";
        String ValueIsNonNull = "ValueIsNonNull";

        // Keys are grouped by kind: both expression keys need object storage and both flag keys
        // need boolean storage. A key moved to the other branch would no longer match the typed
        // getter that reads it.
        if (name == LevelExpr || name == ETExpr)
        {
            createObjectProperty(name, value);
            return true;
        }
        else if (name == QualifyGIDForMQ || name == ValueIsNonNull)
        {
            createBooleanProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public boolean qualifyGIDForMeasureQuery()
    {
        return getPropertyBooleanValue("QualifyGIDForMQ");
    }

    private void setHasUniqueValus(boolean valIsNonNull)
    {
        setPropertyBooleanValue("ValueIsNonNull", valIsNonNull);
    }

    private void setLevelExpression(MtmValueExpression expr)
    {
        setPropertyObjectValue("LevelExpr", expr);
    }

    private void setQualifyGIDForMeasureQuery(boolean qualify)
    {
        setPropertyBooleanValue("QualifyGIDForMQ", qualify);
    }

    private void setValueExpression(MtmValueExpression expr)
    {
        setPropertyObjectValue("ETExpr", expr);
    }

}
