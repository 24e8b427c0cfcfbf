/*
 * Dimension map that adds no properties of its own: it dispatches visitors to
 * visitMtmPrimaryDimensionMap, names its XML element MtmPrimaryDimensionMap, and hands every
 * property name to MtmDimensionMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmPrimaryDimensionMap extends MtmDimensionMap
{
    MtmPrimaryDimensionMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmPrimaryDimensionMap(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmPrimaryDimensionMap";
    }

    protected boolean initializeProperty(String name, String value)
    {
        return super.initializeProperty(name, value);
    }

}
