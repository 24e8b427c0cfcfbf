/*
 * Value expression that is a literal, kept as a string property under LitExpr and loaded by
 * initializeProperty so a document read back keeps it; visitors reach the class through
 * visitMtmLiteralExpression.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmLiteralExpression extends MtmValueExpression
{
    MtmLiteralExpression(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmLiteralExpression(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmLiteralExpression";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String LitExpr = "LitExpr";

        if (name == LitExpr)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

}
