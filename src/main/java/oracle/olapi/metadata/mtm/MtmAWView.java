/*
 * Describes a view that adds one property, RowToCellExpr, which holds a column expression.
 * Visitors dispatch to visitMtmAWView, and the getter, the setter and initializeProperty all share
 * that property key.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmAWView extends MtmTableOrView
{
    MtmAWView(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmAWView(this, state);
    }

    public MtmColumnExpression getRowToCellExpression()
    {
        return (MtmColumnExpression)getPropertyObjectValue("RowToCellExpr");
    }

    protected String getXMLTagName()
    {
        return "MtmAWView";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String RowToCellExpr = "RowToCellExpr";

        // This is an identity comparison, so name must be the same interned String as the literal;
        // any other instance falls through to the superclass.
        if (name == RowToCellExpr)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setRowToCellExpression(MtmColumnExpression expr)
    {        
        setPropertyObjectValue("RowToCellExpr", expr);
    }

}
