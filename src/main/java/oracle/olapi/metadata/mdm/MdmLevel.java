/*
 * Represents one level of a level hierarchy. It stores its owning hierarchy in the object property
 * named "ID" and its mapping in the inherited source map. Visitors are routed to visitMdmLevel,
 * which is how the value converter checks and builds member info for a level.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.mtm.MtmLevelMap;

/**
 * Class that represents a level.
 * <BR><B>Properties:</B><BR>
 * ID, the level hierarchy that contains this level.
 */
public class MdmLevel extends MdmSubDimension
{
  /**
   * Constructs a new MdmLevel.
   */
  MdmLevel(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }
    
  // Documentation inherited from MdmObject class
  public Object acceptVisitor(final MdmObjectVisitor visitor, 
    final Object value)
  {
    return visitor.visitMdmLevel(this, value);
  }

  /**
   * Gets the level hierarchy.
   */
  public MdmLevelHierarchy getLevelHierarchy()
  {
    // "ID" holds the owning level hierarchy, not an identifier; the value is cast, so another
    // stored type throws.
    return (MdmLevelHierarchy) getPropertyObjectValue("ID");
  }
  
  /**
   * Gets the level map.
   */
  public MtmLevelMap getLevelMap()
    throws MetadataNotFoundException
  {
    // The inherited source map is cast, so it must have been set as a level map, as addLevel does.
    return (MtmLevelMap) getSourceMap();
  }

  // Documentation inherited from MdmObject
  protected String getXMLTagName()
  {
    return "MdmLevel";
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name, 
                                       final String type)
  {
    // handle level hierarchy
    if (name == "ID")
    {
      createObjectProperty(name, type);
    }
    else
    {
      return super.initializeProperty(name, type);
    }
  
    return true;
  }
  
}
