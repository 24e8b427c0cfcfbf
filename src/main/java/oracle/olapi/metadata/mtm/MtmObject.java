/*
 * Root of the Mtm metadata types; every concrete subclass must implement acceptVisitor to dispatch
 * to its own MtmObjectVisitor method.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmObject extends BaseMetadataObject
{
    protected MtmObject(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public abstract Object acceptVisitor(MtmObjectVisitor visitor, Object state);
}
