package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmUnsolvedCube
  extends MtmBaseCube
{
  MtmUnsolvedCube(BaseMetadataProvider provider)
  {
    super(provider);
  }

  public Object acceptVisitor(MtmObjectVisitor visitor, Object context)
  {
    return visitor.visitMtmUnsolvedCube(this, context);
  }

  /**
   * Reads the "MvSumType" key, so the getter's name and the stored key differ.
   */
  public String getAggregationForm()
  {
    return getPropertyStringValue("MvSumType");
  }

  public String getSQLHint()
  {
    return getPropertyStringValue("SQLHint");
  }

  protected String getXMLTagName()
  {
    return "MtmUnsolvedCube";
  }

  protected boolean initializeProperty(String name, String value)
  {
    if(name == "MvSumType" || name == "SQLHint")
    {
      createStringProperty(name, value);
      return true;
    }
    else
    {
      return super.initializeProperty(name, value);
    }
  }

  private void setAggregationForm(String aggregationForm)
  {
    setPropertyStringValue("MvSumType", aggregationForm);
  }

  private void setSQLHint(String hint)
  {
    setPropertyStringValue("SQLHint", hint);
  }
}
