/*
 * Base for hierarchies that adds the parent and ancestors attributes. The server compatibility
 * mode of the base metadata provider decides where they live: mode 3 reads them from the primary
 * dimension, while modes up to 2 keep them as object properties on the hierarchy.
 * initializeProperty creates those properties only in the lower modes, so in mode 3 the names pass
 * up to the superclass.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.BaseMetadataProvider;

/**
 * An abstract class that represents a hierarchy. Level and Value 
 * hierarchies specialize this class.
 * <BR><B>Properties:</B><BR>
 * AncestorsAttribute, attribute containing ancestor values.<P>
 * ParentAttribute, attribute specifying the parent child relationship.<P>
 */
public abstract class MdmHierarchy extends MdmSubDimension
{
  /**
   * Constructs a new MdmHierarchy.
   */
  protected MdmHierarchy(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }
  
  /**
   * Returns the attribute that contains the long (or short) ancestor 
   * values for this Hierarchy.  In server compatibility mode 3 the
   * attribute of the primary dimension is returned.
   * 
   * @return MdmAttribute attribute contains the long or short 
   *                            ancestor values for the Hierarchy.
   * 
   * @throws MetadataNotFoundException if no ancestors attribute exists.
   */
  public MdmAttribute getAncestorsAttribute()
    throws MetadataNotFoundException
  {
    // In mode 3 the hierarchy's own property is never read; the primary dimension's attribute is
    // returned.
    if (getBaseMetadataProvider().getServerCompatibilityMode() == BaseMetadataProvider.COMPATABILITY_MODE_9203)
    {
      return getPrimaryDimension().getAncestorsAttribute();
    }
    
    // The stored value is cast to MdmAttribute, so a property holding another type throws
    // ClassCastException.
    return (MdmAttribute) getPropertyObjectValue("AncestorsAttribute");
  }

  /**
   * Returns the attribute that specifies the 
   * parent child relationship for this Hierarchy.  In server
   * compatibility mode 3 the attribute of the primary dimension is returned.
   * 
   * @return MdmAttribute attribute specifies the parent child 
   *                            relationship for this Hierarchy.
   * 
   * @throws MetadataNotFoundException if no parent attribute exists.
   */
  public MdmAttribute getParentAttribute()
    throws MetadataNotFoundException
  {
    if (getBaseMetadataProvider().getServerCompatibilityMode() == BaseMetadataProvider.COMPATABILITY_MODE_9203)
    {
      return getPrimaryDimension().getParentAttribute();
    }

    return (MdmAttribute) getPropertyObjectValue("ParentAttribute");
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name, 
                                       final String type)
  {
    // In mode 3 these names are not claimed here and fall through to the superclass.
    if (getBaseMetadataProvider().getServerCompatibilityMode() <= BaseMetadataProvider.COMPATABILITY_MODE_9202 &&
        (name == "ParentAttribute" ||
        name == "AncestorsAttribute"))
    {
      createObjectProperty(name, type);
      
    }
    else
    {
      return super.initializeProperty(name, type);
    }
  
    return true;
  }

  /**
   * Return true if the hierarchy is the default hierarchy 
   * for the primary dimension that owns it, otherwise return false.
   */
  public final boolean isDefaultHierarchy()
  {
    // Compares by identity, so an equal but separate object is not counted as the default
    // hierarchy.
    return this == getPrimaryDimension().getDefaultHierarchy();
  }
}
