/*
 * Tabular source that joins two tabular sources, kept under LHSTable and RHSTable, on the
 * expressions kept under LHSExpr and RHSExpr. initializeProperty loads all four as object
 * references so a document read back keeps them, and visitors reach the class through
 * visitMtmCompoundTable.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmCompoundTable extends MtmTabularSource
{
    MtmCompoundTable(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmCompoundTable(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmCompoundTable";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String LHSTable = "LHSTable";
        String RHSTable = "RHSTable";
        String LHSExpr = "LHSExpr";
        String RHSExpr = "RHSExpr";

        if (name == LHSTable || name == RHSTable || name == LHSExpr || name == RHSExpr)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

}
