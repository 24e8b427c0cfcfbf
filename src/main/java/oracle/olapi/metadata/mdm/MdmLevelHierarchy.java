/*
 * Represents a level hierarchy: an ordered list of levels under "LevelRef", plus level and level
 * depth attributes. As in the base hierarchy, in compatibility mode 3 those attributes come from
 * the primary dimension instead of the hierarchy's own properties. addLevel creates a level with a
 * level map built from the given expression and appends it to the list that getLevels returns and
 * that the value converter searches by name.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.BaseMetadataProvider;
import oracle.olapi.metadata.mtm.MtmExpression;
import oracle.olapi.metadata.mtm.MtmLevelHierarchyMap;
import oracle.olapi.metadata.mtm.MtmLevelMap;

/**
 * Class that represents a level hierarchy.
 * <BR><B>Properties:</B><BR>
 * LevelAttribute, attribute specifying the levels of the members
 * in the LevelHierarchy.<P>
 * LevelDepthAttribute, attribute specifying level depths of the 
 * members in the LevelHierarchy.<P>
 * LevelRef, levels associated with this LevelHierarchy.<P>
 */
public final class MdmLevelHierarchy extends MdmHierarchy
{
  /**
   * Constructs a new MdmLevelHierarchy.
   */
  protected MdmLevelHierarchy(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }

  // Documentation inherited from MdmObject
  public Object acceptVisitor(final MdmObjectVisitor visitor, 
                              final Object value)
  {
    return visitor.visitMdmLevelHierarchy(this, value);
  }

  /**
   * Adds a new level to a level hierarchy.
   */
  public MdmLevel addLevel(final String name, final MtmExpression source)
  {
    // Both factories come from this hierarchy's own metadata provider, so the new level belongs to
    // the same provider.
    MdmLevel level = getMetadataProvider().getMdmObjectFactory().createLevel();
    
    // Set the name
    level.setName(name);
    
    // Associate a map with this object
    MtmLevelMap map = getMetadataProvider().getMtmObjectFactory().createLevelMap();
    // The expression becomes the level's mapping source through a new level map, not the level
    // itself.
    map.setLevelExpression(source);
    level.setSourceMap(map);
    
    // Add the level to this hierarchy
    addToListProperty("LevelRef", level);
    
    return level;
  }
  
  /**
   * Returns a reference to the attribute specifying the 
   * levels of the members in a LevelHierarchy.  In server compatibility
   * mode 3 the attribute of the primary dimension is returned.
   * 
   * @return MdmAttribute attribute that specifies the levels.
   */
  public final MdmAttribute getLevelAttribute()
  {
    // Mode 3 ignores the stored property and uses the primary dimension's attribute.
    if (getBaseMetadataProvider().getServerCompatibilityMode() == BaseMetadataProvider.COMPATABILITY_MODE_9203)
    {
      return getPrimaryDimension().getLevelAttribute();
    }

    return (MdmAttribute) getPropertyObjectValue("LevelAttribute");
  }

  /**
   * Returns a reference to the attribute that 
   * specifies the level depth of a LevelHierarchy.  In server compatibility
   * mode 3 the attribute of the primary dimension is returned.
   * 
   * @return MdmAttribute attribute specifies the level depth 
   *                            for a LevelHierarchy.
   */
  public final MdmAttribute getLevelDepthAttribute()
  {
    if (getBaseMetadataProvider().getServerCompatibilityMode() == BaseMetadataProvider.COMPATABILITY_MODE_9203)
    {
      return getPrimaryDimension().getLevelDepthAttribute();
    }

    return (MdmAttribute) getPropertyObjectValue("LevelDepthAttribute");
  }
  
  /**
   * Returns the MtmLevelHierarchyMap associated with this hierarchy.
   * @return MtmLevelHierarchyMap
   */
  public MtmLevelHierarchyMap getLevelHierarchyMap()
    throws MetadataNotFoundException
  {
    // The cast expects the source map to be a level hierarchy map.
    return (MtmLevelHierarchyMap) getSourceMap();
  }

  /**
   * Returns the levels associated with the hierarchy.
   * 
   * @return List containing the levels associated with the hierarchy.
   */
  public final List getLevels()
  {
     return getPropertyListValues("LevelRef");
  }

  // Documentation inherited from MdmObject
  protected String getXMLTagName()
  {
    return "MdmLevelHierarchy";
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name, 
                                       final String type)
  {
    // level collection
    if (name == "LevelRef")
    {
       // The level list is created in every mode, while the two attribute properties exist only in
       // modes up to 2.
       createListProperty(name, type);
    }
    // level attribute, level depth attribute
    else if (getBaseMetadataProvider().
               getServerCompatibilityMode() <= BaseMetadataProvider.COMPATABILITY_MODE_9202 &&
             (name == "LevelAttribute" ||
              name == "LevelDepthAttribute"))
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
