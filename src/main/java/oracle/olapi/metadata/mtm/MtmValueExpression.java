package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmValueExpression
  extends MtmExpression
{
  MtmValueExpression(BaseMetadataProvider provider)
  {
    super(provider);
  }
}
