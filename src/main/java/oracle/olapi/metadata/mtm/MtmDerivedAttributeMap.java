/*
 * Attribute map whose extra property, DerAttType, is a string naming the derived attribute type.
 * The type is publicly readable while its setter is kept private, and visitors dispatch to
 * visitMtmDerivedAttributeMap.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmDerivedAttributeMap extends MtmAttributeMap
{
    MtmDerivedAttributeMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmDerivedAttributeMap(this, state);
    }

    public String getDerivedAttributeType()
    {
        return getPropertyStringValue("DerAttType");
    }

    protected String getXMLTagName()
    {
        return "MtmDerivedAttributeMap";
    }

    protected boolean initializeProperty(String name, String value)
    {
        String DerAttType = "DerAttType";

        // Matched by identity with the literal, so a DerAttType name that is not interned falls
        // through to MtmAttributeMap.
        if (name == DerAttType)
        {
            createStringProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    private void setDerivedAttributeType(String derType)
    {        
        setPropertyStringValue("DerAttType", derType);
    }

}
