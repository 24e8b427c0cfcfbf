/*
 * Exposes an ordered list of level expressions and one grouping-ID expression, both kept in
 * generic named properties of the base metadata object. Property loading creates "GIDExpr" as an
 * object property and "LevelExprRef" as a list property, and hands every other name to the
 * superclass.
 */
package oracle.olapi.metadata.mtm;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmSolvedLevelBasedCubeDimensionality
  extends MtmSolvedCubeDimensionality
{
  MtmSolvedLevelBasedCubeDimensionality(BaseMetadataProvider provider)
  {
    super(provider);
  }

  public void addLevelExpression(MtmExpression expression)
  {
    addToListProperty("LevelExprRef", expression);
  }

  public MtmValueExpression getGroupingIDExpression()
  {
    return (MtmValueExpression) getPropertyObjectValue("GIDExpr");
  }

  public List getLevelExpressions()
  {
    return getPropertyListValues("LevelExprRef");
  }

  /**
   * Returns true only for the two names it creates here; any other name is resolved further up the
   * class chain.
   */
  protected boolean initializeProperty(String name, String value)
  {
    if(name == "GIDExpr")
    {
      createObjectProperty(name, value);
      return true;
    }
    else if(name == "LevelExprRef")
    {
      createListProperty(name, value);
      return true;
    }
    else
    {
      return super.initializeProperty(name, value);
    }
  }

  private void setGroupingIDExpression(MtmValueExpression expression)
  {
    setPropertyObjectValue("GIDExpr", expression);
  }
}
