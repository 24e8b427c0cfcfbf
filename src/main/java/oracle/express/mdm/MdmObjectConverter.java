/*
 * Turns OLAPI MDM metadata objects into the wrapper objects of this package and memoizes each
 * result, so one source object always maps to the same wrapper. convertMdmObject looks the object
 * up in the conversion map. On a miss it double-dispatches through acceptVisitor back into one of
 * the visit methods, which picks the wrapper class and, for dimensions, a member type. Every
 * wrapper is built with the metadata provider passed to the constructor, so all converted objects
 * share that provider. The map only grows, since nothing here removes entries.
 */
package oracle.express.mdm;

import java.util.HashMap;
import java.util.Map;

import oracle.olapi.metadata.mdm.MdmMeasureDimension;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmStandardDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;

final class MdmObjectConverter implements oracle.olapi.metadata.mdm.MdmObjectVisitor
{
  /**
   * Keyed by the source MDM object and holding its converted wrapper; lookups rely on the key's
   * equals and hashCode.
   */
  private Map m_ConversionMap = new HashMap();
  private MdmMetadataProvider m_MdmMetadataProvider = null;

  MdmObjectConverter(MdmMetadataProvider mmp)
  {
    m_MdmMetadataProvider = mmp;
  }

  MdmObject convertMdmObject(oracle.olapi.metadata.mdm.MdmObject mdmObject)
  {
    // A hit returns the wrapper built earlier, so repeated conversions of equal objects yield the
    // same instance.
    MdmObject returnMdmObject =
      (MdmObject) getConversionMap().get(mdmObject);

    if (returnMdmObject == null)
    {
      // acceptVisitor calls the visit method that matches the object's concrete type; no visit
      // method here reads the param argument, so null is passed.
      returnMdmObject =
        (MdmObject) mdmObject.acceptVisitor(this, null);

      // If a visit returns null, the stored null still reads as a miss, so that object is visited
      // again on the next call.
      getConversionMap().put(mdmObject, returnMdmObject);
    }

    return returnMdmObject;
  }

  /**
   * Picks the member type from the primary dimension behind a level or hierarchy. Standard and
   * time dimensions get their own types. Any other primary dimension falls through to the measure
   * member type, and so does a null one, because instanceof is false for null.
   */
  private MdmDimensionMemberType createMemberType(
    oracle.olapi.metadata.mdm.MdmDimension mdmDimension)
  {
    MdmDimensionMemberType memberType = null;
    MdmPrimaryDimension primaryDimension =
      mdmDimension.getPrimaryDimension();

    if (primaryDimension instanceof MdmStandardDimension)
      memberType = new MdmStandardMemberType();
    else if (primaryDimension instanceof MdmTimeDimension)
      memberType = new MdmTimeMemberType();
    else
      memberType = new MdmMeasureMemberType();

    return memberType;
  }

  Map getConversionMap()
  {
    return m_ConversionMap;
  }

  MdmMetadataProvider getMdmMetadataProvider()
  {
    return m_MdmMetadataProvider;
  }

  public Object visitMdmAttribute(oracle.olapi.metadata.mdm.MdmAttribute attribute,
                                  Object param)
  {
    return new MdmAttribute(attribute,
                            getMdmMetadataProvider());
  }

  public Object visitMdmLevel(oracle.olapi.metadata.mdm.MdmLevel level,
                              Object param)
  {
    MdmDimensionMemberType memberType = createMemberType(level);
    return new MdmLevel(level,
                        memberType,
                        getMdmMetadataProvider());
  }

  public Object visitMdmLevelHierarchy(oracle.olapi.metadata.mdm.MdmLevelHierarchy levelHierarchy,
                                       Object param)
  {
    MdmDimensionMemberType memberType = createMemberType(levelHierarchy);
    return new MdmLevelHierarchy(levelHierarchy,
                                 memberType,
                                 getMdmMetadataProvider());
  }

  public Object visitMdmMeasure(oracle.olapi.metadata.mdm.MdmMeasure measure,
                                Object param)
  {
    return new MdmMeasure(measure,
                          getMdmMetadataProvider());
  }

  /**
   * Measure dimensions are always wrapped as list dimensions; unlike standard and time dimensions
   * there is no union-hierarchy branch.
   */
  public Object visitMdmMeasureDimension(MdmMeasureDimension mdmMeasureDimension,
                                         Object param)
  {
    MdmMeasureMemberType memberType = new MdmMeasureMemberType();

    return new MdmListDimension(mdmMeasureDimension,
                                memberType,
                                getMdmMetadataProvider());
  }

  public Object visitMdmSchema(oracle.olapi.metadata.mdm.MdmSchema schema,
                               Object param)
  {
    return new MdmSchema(schema,
                         getMdmMetadataProvider());
  }

  public Object visitMdmStandardDimension(MdmStandardDimension mdmStandardDimension,
                                          Object param)
  {
    MdmStandardMemberType memberType = new MdmStandardMemberType();

    // The choice between list dimension and union hierarchy rests only on is92ListDimension; the
    // member type is the same in both branches.
    if (mdmStandardDimension.is92ListDimension())
    {
      return new MdmListDimension(mdmStandardDimension,
                                  memberType,
                                  getMdmMetadataProvider());
    }
    else
    {
      return new MdmUnionHierarchy(mdmStandardDimension,
                                   memberType,
                                   getMdmMetadataProvider());
    }
  }

  /**
   * Follows the same list-or-union split as standard dimensions, but with a time member type.
   */
  public Object visitMdmTimeDimension(MdmTimeDimension mdmTimeDimension,
                                      Object param)
  {
    MdmTimeMemberType memberType = new MdmTimeMemberType();

    if (mdmTimeDimension.is92ListDimension())
    {
      return new MdmListDimension(mdmTimeDimension,
                                  memberType,
                                  getMdmMetadataProvider());
    }
    else
    {
      return new MdmUnionHierarchy(mdmTimeDimension,
                                   memberType,
                                   getMdmMetadataProvider());
    }
  }

  public Object visitMdmValueHierarchy(oracle.olapi.metadata.mdm.MdmValueHierarchy valueHierarchy,
                                       Object param)
  {
    MdmDimensionMemberType memberType = createMemberType(valueHierarchy);
    return new MdmValueHierarchy(valueHierarchy,
                                 memberType,
                                 getMdmMetadataProvider());
  }
}
