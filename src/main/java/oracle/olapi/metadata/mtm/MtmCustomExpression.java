/*
 * Value expression given as a free expression string, such as a piece of SQL, kept as a string
 * property under Expr. MdmCustomObjectFactory.createCustomExpression sets it, and visitors reach
 * the class through visitMtmCustomExpression.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmCustomExpression extends MtmValueExpression
{
    MtmCustomExpression(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmCustomExpression(this, state);
    }

    public String getExpressionString()
    {
        return getPropertyStringValue("Expr");
    }

    protected String getXMLTagName()
    {
        return "MtmCustomExpression";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String Expr = "Expr";

        if (name == Expr)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setExpressionString(String expressionString)
    {
        setPropertyStringValue("Expr", expressionString);
    }

}
