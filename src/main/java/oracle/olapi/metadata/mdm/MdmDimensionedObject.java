/*
 * Base for MDM sources that are dimensioned by other dimensions, such as measures and attributes.
 * The dimensions are kept, in order, in the list property "DimRef"; initializeProperty claims that
 * name while loading and addDimension appends to it through the write state.
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

/**
 * Abstract class that represents an object dimensioned by dimensions.
 * <BR><B>Properties:</B><BR>
 * DimRef, the dimensions of this object.
 */
public abstract class MdmDimensionedObject extends MdmSource
{
  /**
   * Constructs a new MdmDimensionedObject.
   */
  MdmDimensionedObject(final MdmMetadataProvider inBaseMetadataProvider)
  {
    super(inBaseMetadataProvider);
  }

  /**
   * Adds a dimension to this object.
   *
   * @param dimension the MdmDimension to add.
   */
  public void addDimension(final MdmDimension dimension)
  {
    addToListProperty("DimRef", dimension);
  }

  /**
   * Returns the dimensions of this object.
   *
   * @return List of the dimensions.
   */
  public List getDimensions()
  {
    return getPropertyListValues("DimRef");
  }

  // Documentation inherited from MdmObject
  protected boolean initializeProperty(final String name,
                                       final String type)
  {
    // dimension collection
    if (name == "DimRef")
    {
      createListProperty(name, type);
    }
    else
    {
      return super.initializeProperty(name, type);
    }

    return true;
  }
}
