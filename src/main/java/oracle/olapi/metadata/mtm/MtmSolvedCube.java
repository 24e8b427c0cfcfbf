/*
 * Base cube whose data is already solved; it keeps only what MtmBaseCube and MtmCube store and
 * routes visitors to visitMtmSolvedCube.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmSolvedCube extends MtmBaseCube
{
    MtmSolvedCube(BaseMetadataProvider provider)
    {
        super(provider);
    }

    public Object acceptVisitor(MtmObjectVisitor visitor, Object state)
    {
        return visitor.visitMtmSolvedCube(this, state);
    }

    protected String getXMLTagName()
    {
        return "MtmSolvedCube";
    }

}
