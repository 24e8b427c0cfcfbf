/*
 * A primary dimension whose members are measures, kept in the list property "MeasRef". Visitors
 * are routed to visitMdmMeasureDimension, and initializeProperty claims only "MeasRef", leaving
 * other names to the primary dimension classes.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

/**
 * Class that represents a measure dimension.
 * <BR><B>Properties:</B><BR>
 * MeasRef, the associated measures.
 */
public final class MdmMeasureDimension extends MdmPrimaryDimension
{
  /**
   * Constructs a new MdmMeasureDimension.
   */
  MdmMeasureDimension(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }
  
  // Documentation inherited from MdmObject.
  public Object acceptVisitor(final MdmObjectVisitor visitor, final Object value)
  {
    return visitor.visitMdmMeasureDimension(this, value);
  }

  /**
   * Returns a list of the metadata objects that are associated with
   * this Measure Dimension.
   * 
   * @return List containing the objects associated with the Measure Dimension.
   */
  public final List getMeasures()
  {
    // The list is read back as stored, in the order its entries were added.
    return getPropertyListValues("MeasRef");
  }
  
  // Documentation inherited from MdmObject
  protected String getXMLTagName()
  {
    return "MdmMeasureDimension";
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name, 
                                       final String type)
  {
    // measure collection
    if (name == "MeasRef")
    {
      // Created as a list property so the measures can be read as one List.
      createListProperty(name, type);
    }
    else
    {
      return super.initializeProperty(name, type);
    }
    
    return true;
  }
}
