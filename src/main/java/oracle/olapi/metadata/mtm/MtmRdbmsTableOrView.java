/*
 * Table-or-view subtype with no extra properties; it supplies its XML tag and routes visitors to
 * visitMtmRdbmsTableOrView, inheriting all stored data.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmRdbmsTableOrView extends MtmTableOrView
{
    MtmRdbmsTableOrView(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmRdbmsTableOrView(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmRdbmsTableOrView";
    }

}
