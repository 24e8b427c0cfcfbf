/*
 * Root of the MDM object types. It adds the name, description and short description string
 * properties and the accept method for visitors, which subclasses use to route to their own visit
 * method. Properties live in the base metadata object's named store, and initializeProperty is the
 * chain through which each subclass claims its own property names before passing the rest up.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.BaseMetadataObject;

/**
 * Abstract class representing a metadata object.  Associated class
 * is MdmObjectFactory which should be used to create all Mdm objects.
 * <BR><B>Properties:</B><BR>
 * Name, string name for this object.<P>
 * Description, description string for this object.<P>
 * ShortDesc, short description string for this object.<P>
 */
public abstract class MdmObject extends BaseMetadataObject
{
  /**
    * Constructs a new MdmObject.
   */
  protected MdmObject(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }
  
  /**
   * Accepts a visitor, as in the Visitor design pattern.
   * 
   * @param visitor the instance of MdmObjectVisitor.  Because
   *                this is defined in terms of a double
   *                dispatch, the conditional information does not need
   *                to be provided.
   * @param value object - can represent anything. Passed to the visitor.
   * @return Object value returned by the visitor.
   */
  public abstract Object acceptVisitor(final MdmObjectVisitor visitor, 
    final Object value);
  
  /**
   * Returns the description associated with this object.
   * 
    * @return String value of the description attribute for this metadata object.
   * 
   * @throws MetadataNotFoundException if no description exists.
   */
  public final String getDescription()
    throws MetadataNotFoundException
  {
    return getPropertyStringValue("Description");
  }
  
  /**
   * Gets the metadata provider associated
   * with this object.
   * 
   * @return MdmMetadataProvider
   */
  public MdmMetadataProvider getMetadataProvider()
  {
    // The cast holds because the constructor accepts only an MdmMetadataProvider.
    return (MdmMetadataProvider) getBaseMetadataProvider();
  }
  
  /**
   * Returns the name of this object.
   * 
   * @return String value of the name attribute for this metadata object.
   * 
   * @throws MetadataNotFoundException if no name exists.
   */
  public final String getName()
    throws MetadataNotFoundException
  {
    return getPropertyStringValue("Name");
  }

  /**
   * Returns the short description associated with this object.
   * 
   * @return String value of the short description attribute of this object.
   * 
   * @throws MetadataNotFoundException if no short description exists.
   */
  public String getShortDescription()
    throws MetadataNotFoundException
  {
    return getPropertyStringValue("ShortDesc");
  }
  
  // Documentation inherited from BaseMetadataObject
  protected boolean initializeProperty(final String name, final String type)
  {
    // Compared by reference, like the subclasses, so callers must pass the interned literal names.
    if (name == "Name" ||
        name == "Description" ||
        name == "ShortDesc")
    {
      createStringProperty(name,type);
    }
    else
    {
      // Names no class in the chain claims end at the base metadata object, whose return value
      // tells the caller whether a property was created.
      return super.initializeProperty(name, type);
    }
    
    return true;
  }

  /**
   * Sets the description of this object.
   * 
   * @param value String value of the description for this object.
   */
  public final void setDescription(final String value)
  {
    setPropertyStringValue("Description", value);
  }
  
  /**
   * Sets the name of this object.
   * 
   * @param value String value of the name for this object.
   */
  public final void setName(final String value)
  {
    setPropertyStringValue("Name", value);
  }
  
  /**
   * Sets the short description of this object.
   * 
   * @param value String value of the short description for this object.
   */
  public void setShortDescription(final String value)
    throws MetadataNotFoundException
  {
    setPropertyStringValue("ShortDesc", value);
  }
}
