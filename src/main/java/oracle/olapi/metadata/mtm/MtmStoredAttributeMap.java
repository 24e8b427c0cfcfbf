package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmStoredAttributeMap
  extends MtmAttributeMap
{
  MtmStoredAttributeMap(BaseMetadataProvider provider)
  {
    super(provider);
  }

  public Object acceptVisitor(MtmObjectVisitor visitor, Object context)
  {
    return visitor.visitMtmStoredAttributeMap(this, context);
  }

  public MtmValueExpression getMappedExpression(MtmDimensionMap dimensionMap)
  {
    return (MtmValueExpression) getMappedObject("DimExprPair", dimensionMap);
  }

  protected String getXMLTagName()
  {
    return "MtmStoredAttributeMap";
  }

  /**
   * Reports "DimExprPair" as a pair property, the same name for which initializePairProperty
   * builds a map entry; other names defer to the superclass.
   */
  protected boolean hasPairProperty(String name)
  {
    if(name.equals("DimExprPair"))
    {
      return true;
    }
    else
    {
      return super.hasPairProperty(name);
    }
  }

  protected boolean initializePairProperty(String name, String key, String value)
  {
    if(name == "DimExprPair")
    {
      createMapProperty(name, key, value);
      return true;
    }
    else
    {
      return super.initializePairProperty(name, key, value);
    }
  }

  protected boolean initializeProperty(String name, String value)
  {
    return super.initializeProperty(name, value);
  }

  public void setMappedExpression(MtmDimensionMap dimensionMap, MtmValueExpression expression)
  {
    mapObject("DimExprPair", dimensionMap, expression);
  }
}
