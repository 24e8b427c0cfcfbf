/*
 * Abstract cube that adds a source table and a list of dimensionality references to what MtmCube
 * stores. Both are keyed by name, and initializeProperty decides whether each arrives as a single
 * object or as a list.
 */
package oracle.olapi.metadata.mtm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmBaseCube extends MtmCube
{
    MtmBaseCube(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public List getDimensionality()
    {
        return getPropertyListValues("DimlRef");
    }

    public MtmTabularSource getTable()
    {
        return (MtmTabularSource)getPropertyObjectValue("Table");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String Table = "Table";
        String DimlRef = "DimlRef";

        if (name == Table)
        {
            createObjectProperty(name, value);
            return true;
        }
        else if (name == DimlRef)
        {
            // DimlRef is created as a list property, so getDimensionality returns all of its
            // entries rather than a single object.
            createListProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    private void setTable(MtmTabularSource table)
    {
        setPropertyObjectValue("Table", table);
    }

}
