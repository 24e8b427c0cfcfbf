/*
 * Value expression that names a column in a tabular source. ColName is kept as a string property
 * and Table as an object reference. Both are created by initializeProperty during loading and are
 * read or replaced through the matching getters and setters, while visitors reach the class
 * through visitMtmColumnExpression.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmColumnExpression extends MtmValueExpression
{
    MtmColumnExpression(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmColumnExpression(this, state);
    }

    public String getColumnName()
    {
        return getPropertyStringValue("ColName");
    }

    public MtmTabularSource getTable()
    {
        return (MtmTabularSource)getPropertyObjectValue("Table");
    }

    protected String getXMLTagName()
    {
        return "MtmColumnExpression";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String ColName = "ColName";
        String Table = "Table";

        // Both branches compare by identity, so only names interned to these literals are handled
        // here; any other name goes to MtmValueExpression.
        if (name == ColName)
        {
            createStringProperty(name, value);
            return true;
        }
        else if (name == Table)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setColumnName(String columnName)
    {        
        setPropertyStringValue("ColName", columnName);
    }

    public void setTable(MtmTabularSource table)
    {
        setPropertyObjectValue("Table", table);
    }

}
