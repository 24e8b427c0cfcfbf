/*
 * Represents a measure, a dimensioned object whose data comes from a measure map held as its
 * source map. Visitors are routed to visitMdmMeasure, and the XML tag names the element it is
 * written under.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.mtm.MtmMeasureMap;

/**
 * Class that represents a measure.
 */
public class MdmMeasure extends MdmDimensionedObject
{
  /**
   * Constructs a new MdmMeasure.
   * @param mdmMetadataProvider the metadata provider.
   */
  MdmMeasure(MdmMetadataProvider mdmMetadataProvider)
  {
    super(mdmMetadataProvider);
  }
    
  // Documentation inherited from MdmObject
  public Object acceptVisitor(final MdmObjectVisitor visitor, 
    final Object value)
  {
    return visitor.visitMdmMeasure(this, value);
  }

  /**
   * Gets the MtmMeasureMap for this measure.
   * @return MtmMeasureMap
   */
  public MtmMeasureMap getMeasureMap()
    throws MetadataNotFoundException
  {
    // The cast assumes a measure map was set as the source map, as
    // MdmCustomObjectFactory.createMeasure does.
    return (MtmMeasureMap) getSourceMap();
  }
  
  // Documentation inherited from MdmObject
  protected String getXMLTagName()
  {
    return "MdmMeasure";
  }
}
