/*
 * Abstract base of the maps that tie an MDM source to what it is read from. The MDM object is kept
 * as an object reference under MdmSource; MdmSource.setSourceMap sets it back to the object the
 * map is given to.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;
import oracle.olapi.metadata.mdm.MdmSource;

public abstract class MtmSourceMap extends MtmObject
{
    MtmSourceMap(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public MdmSource getMdmSource()
    {
        return (MdmSource)getPropertyObjectValue("MdmSource");
    }

    protected boolean initializeProperty(String name, String value)
    {
        String MdmSource = "MdmSource";

        if (name == MdmSource)
        {
            createObjectProperty(name, value);
            return true;
        }
        else
            return super.initializeProperty(name, value);
    }

    public void setMdmSource(MdmSource mdmSource)
    {
        setPropertyObjectValue("MdmSource", mdmSource);
    }

}
