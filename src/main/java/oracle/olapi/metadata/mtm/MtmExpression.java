/*
 * Abstract base of every Mtm expression, such as the value expressions and the level expressions
 * that level maps and solved dimensionalities hold. It adds no properties of its own.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmExpression extends MtmObject
{
    MtmExpression(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
