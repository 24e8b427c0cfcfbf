package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataProvider;

public class MtmValueLevelHierarchyMap
  extends MtmValueHierarchyMap
{
  MtmValueLevelHierarchyMap(BaseMetadataProvider provider)
  {
    super(provider);
  }

  public Object acceptVisitor(MtmObjectVisitor visitor, Object context)
  {
    return visitor.visitMtmValueLevelHierarchyMap(this, context);
  }

  /**
   * If the property holds a non-null object of another type, the cast throws ClassCastException; a
   * null value passes through as null.
   */
  public MtmSolvedLevelHierarchyMap getSolvedLevelHierarchyMap()
  {
    return (MtmSolvedLevelHierarchyMap) getPropertyObjectValue("SolvedLevelMap");
  }

  protected String getXMLTagName()
  {
    return "MtmValueLevelHierarchyMap";
  }

  protected boolean initializeProperty(String name, String value)
  {
    if(name == "SolvedLevelMap")
    {
      createObjectProperty(name, value);
      return true;
    }
    else
    {
      return super.initializeProperty(name, value);
    }
  }

  private void setSolvedLevelHierarchyMap(MtmSolvedLevelHierarchyMap map)
  {
    setPropertyObjectValue("SolvedLevelMap", map);
  }
}
