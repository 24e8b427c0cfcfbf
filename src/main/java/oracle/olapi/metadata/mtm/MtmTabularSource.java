/*
 * Abstract base of the tabular sources that cubes, hierarchy maps and column expressions refer to:
 * tables and views, compound tables and select statements. It adds no properties of its own.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmTabularSource extends MtmObject
{
    MtmTabularSource(BaseMetadataProvider provider)
    {
        super(provider);
    }

}
