/*
 * Abstract hierarchy map built over a tabular source that adds three properties: a SkipLevel flag,
 * the Table reference and a list of order specifications. initializeProperty picks the storage
 * kind for each key, and the getters and setters then read and write those same keys.
 */
package oracle.olapi.metadata.mtm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmLevelHierarchyMap extends MtmHierarchyMap
{
    MtmLevelHierarchyMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public List getOrderSpecifications()
    {
        return getPropertyListValues("OrderSpecRef");
    }

    public MtmTabularSource getTable()
    {
        return (MtmTabularSource)getPropertyObjectValue("Table");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String SkipLevel = "SkipLevel";
        String Table = "Table";
        String OrderSpecRef = "OrderSpecRef";

        // The creator chosen for each key fixes how its value is stored: SkipLevel as a boolean,
        // Table as one object, and OrderSpecRef as a list that getOrderSpecifications reads back.
        if (name == SkipLevel)
        {
            createBooleanProperty(name, value);
            return true;
        }
        else if (name == Table)
        {
            createObjectProperty(name, value);
            return true;
        }
        else if (name == OrderSpecRef)
        {
            createListProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public boolean isSkipLevelHierarchy()
    {
        return getPropertyBooleanValue("SkipLevel");
    }

    public void setSkipLevelHierarchy(boolean skipLevel)
    {
        setPropertyBooleanValue("SkipLevel", skipLevel);
    }

    public void setTable(MtmTabularSource table)
    {
        setPropertyObjectValue("Table", table);
    }

}
