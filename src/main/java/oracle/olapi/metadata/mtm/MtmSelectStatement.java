/*
 * Tabular source given as a select statement, kept as a string property under SQL and loaded by
 * initializeProperty so a document read back keeps it; visitors reach the class through
 * visitMtmSelectStatement.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSelectStatement extends MtmTabularSource
{
    MtmSelectStatement(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSelectStatement(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSelectStatement";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String SQL = "SQL";

        if (name == SQL)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

}
