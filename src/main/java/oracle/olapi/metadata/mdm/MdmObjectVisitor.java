/*
 * Double-dispatch interface for walking MDM metadata. Each concrete MDM object's acceptVisitor
 * calls the method here named for its own class, passing itself and the caller's argument, and
 * returns whatever that method returns.
 */
package oracle.olapi.metadata.mdm;

/**
 * Visitor of the concrete Mdm metadata objects.
 */
public interface MdmObjectVisitor
{
  public Object visitMdmAttribute(MdmAttribute obj, Object param);

  public Object visitMdmLevel(MdmLevel obj, Object param);

  public Object visitMdmLevelHierarchy(MdmLevelHierarchy obj, Object param);

  public Object visitMdmMeasure(MdmMeasure obj, Object param);

  public Object visitMdmMeasureDimension(MdmMeasureDimension obj, Object param);

  public Object visitMdmSchema(MdmSchema obj, Object param);

  public Object visitMdmStandardDimension(MdmStandardDimension obj, Object param);

  public Object visitMdmTimeDimension(MdmTimeDimension obj, Object param);

  public Object visitMdmValueHierarchy(MdmValueHierarchy obj, Object param);
}
