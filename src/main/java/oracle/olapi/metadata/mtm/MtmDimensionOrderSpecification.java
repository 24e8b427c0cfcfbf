/*
 * One entry of a level hierarchy map's order specifications (OrderSpecRef). Its order modifier and
 * null rule are kept as string properties under OrderModifier and NullRule, loaded by
 * initializeProperty so a document read back keeps them; visitors reach the class through
 * visitMtmDimensionOrderSpecification.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmDimensionOrderSpecification extends MtmObject
{
    MtmDimensionOrderSpecification(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmDimensionOrderSpecification(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmDimensionOrderSpecification";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String OrderModifier = "OrderModifier";
        String NullRule = "NullRule";

        if (name == OrderModifier || name == NullRule)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

}
