/*
 * Common base for dimension metadata objects, holding the properties every dimension shares:
 * attributes, plural descriptions and value descriptors. It reads and writes them through the
 * generic named-property store of its superclasses. initializeProperty claims this class's
 * property names when the property store sets them up and passes any other name up the class
 * chain.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.express.mdm.MetadataNotFoundException;

/**
 * Abstract class that represents a dimension. There are two specific
 * types, <I>Primary</I> and <I>Sub</I> dimensions.
 * <BR><B>Properties:</B><BR>
 * AttRef, list of the attributes of this Dimension.<P>
 * PluralDesc, pluralized description of this Dimension.<P>
 * ShortPluralDesc, short pluralized description of this Dimension.<P>
 * ValueDesc, LongValueDesc, value descriptor objects for the Dimension.<P>
 */
public abstract class MdmDimension extends MdmSource 
{
  /**
   * Constructs a new MdmDimension.
   */
  MdmDimension(final MdmMetadataProvider inDataProvider)
  {
    super(inDataProvider);
  }

  /**
   * Returns the attributes of this dimension.
   *
   * @return List of the attributes.
   */
  public List getAttributes()
  {
    // Reads the "AttRef" list property, which initializeProperty sets up as a list.
    return getPropertyListValues("AttRef");
  }
  
  /**
    * Returns the plural description of this object.
   * 
   * @return String value of the plural description attribute.
   * 
   * @throws MetadataNotFoundException if no plural description attribute exists.
   */
  public String getPluralDescription()
    throws MetadataNotFoundException
  {
    // Both plural getters read string properties that initializeProperty creates as strings.
    return getPropertyStringValue("PluralDesc");
  }
  
  /**
   * Returns the primary dimension associated with 
   * this dimension.
   * @return Primary dimension associated with this dimension.
   */
  public abstract MdmPrimaryDimension getPrimaryDimension();
 
  /**
   * Returns the short plural description of this object
   * 
   * @return String value of the short plural description attribute.
   * 
   * @throws MetadataNotFoundException if no short plural description attribute exists.
   */
  public String getShortPluralDescription()
    throws MetadataNotFoundException
  {
    return getPropertyStringValue("ShortPluralDesc");
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name, 
                                      final String type)
  {
    // plural description, short plural description
    if (name == "PluralDesc" ||
        name == "ShortPluralDesc")
    {
      createStringProperty(name, type);
    }
    // value descriptors
    else if (name == "ValueDesc" ||
             name == "LongValueDesc")
    {
      // Value descriptors are stored as object properties, and this class exposes no accessor for
      // them.
      createObjectProperty(name, type);
    }
    // attributes
    else if (name == "AttRef")
    {
      createListProperty(name, type);
    }
    else
    {
      // Names not handled here go to the superclass; returning true means this level created the
      // property.
      return super.initializeProperty(name, type);
    }
    
    return true;
  }
  
  /**
   * Sets the plural description of this object.
   * 
   * @param value String value of the plural description for this object.
   */
  public void setPluralDescription(final String value)
  {
    setPropertyStringValue("PluralDesc",
                           value);
  }

  /**
   * Sets the short plural description of this object.
   * 
   * @param value String value of the short plural description for this object.
   */
  public void setShortPluralDescription(final String value)
  {
    setPropertyStringValue("ShortPluralDesc",
                           value);
  }
}
