/*
 * Value expression built from a list of sub-expressions, kept under SubExprRef, joined by the
 * string kept under ConcatString. initializeProperty loads both so a document read back keeps
 * them, and visitors reach the class through visitMtmCompoundExpression.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmCompoundExpression extends MtmValueExpression
{
    MtmCompoundExpression(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmCompoundExpression(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmCompoundExpression";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String SubExprRef = "SubExprRef";
        String ConcatString = "ConcatString";

        if (name == SubExprRef)
        {
            createListProperty(name, value);
            return true;
        }
        else if (name == ConcatString)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

}
