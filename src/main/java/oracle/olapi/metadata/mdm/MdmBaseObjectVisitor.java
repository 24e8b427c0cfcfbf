/*
 * Visitor base in which each visit method hands the object on to the method for its more general
 * class, ending at visitMdmObject, which returns null. A subclass overrides only the level of the
 * class chain it cares about: for example, overriding visitMdmPrimaryDimension catches standard,
 * time and measure dimensions alike.
 */
package oracle.olapi.metadata.mdm;

/**
 * Default visitor of the Mdm metadata objects.
 */
public abstract class MdmBaseObjectVisitor implements MdmObjectVisitor
{
  public Object visitMdmAttribute(MdmAttribute obj, Object param)
  {
    return visitMdmDimensionedObject(obj, param);
  }

  public Object visitMdmDimension(MdmDimension obj, Object param)
  {
    return visitMdmSource(obj, param);
  }

  public Object visitMdmDimensionedObject(MdmDimensionedObject obj, Object param)
  {
    return visitMdmSource(obj, param);
  }

  public Object visitMdmHierarchy(MdmHierarchy obj, Object param)
  {
    return visitMdmSubDimension(obj, param);
  }

  public Object visitMdmLevel(MdmLevel obj, Object param)
  {
    return visitMdmSubDimension(obj, param);
  }

  public Object visitMdmLevelHierarchy(MdmLevelHierarchy obj, Object param)
  {
    return visitMdmHierarchy(obj, param);
  }

  public Object visitMdmMeasure(MdmMeasure obj, Object param)
  {
    return visitMdmDimensionedObject(obj, param);
  }

  public Object visitMdmMeasureDimension(MdmMeasureDimension obj, Object param)
  {
    return visitMdmPrimaryDimension(obj, param);
  }

  public Object visitMdmObject(MdmObject obj, Object param)
  {
    return null;
  }

  public Object visitMdmPrimaryDimension(MdmPrimaryDimension obj, Object param)
  {
    return visitMdmDimension(obj, param);
  }

  public Object visitMdmSchema(MdmSchema obj, Object param)
  {
    return visitMdmObject(obj, param);
  }

  public Object visitMdmSource(MdmSource obj, Object param)
  {
    return visitMdmObject(obj, param);
  }

  public Object visitMdmStandardDimension(MdmStandardDimension obj, Object param)
  {
    return visitMdmPrimaryDimension(obj, param);
  }

  public Object visitMdmSubDimension(MdmSubDimension obj, Object param)
  {
    return visitMdmDimension(obj, param);
  }

  public Object visitMdmTimeDimension(MdmTimeDimension obj, Object param)
  {
    return visitMdmPrimaryDimension(obj, param);
  }

  public Object visitMdmValueHierarchy(MdmValueHierarchy obj, Object param)
  {
    return visitMdmHierarchy(obj, param);
  }
}
