/*
 * Exposes one fixed attribute of an MDM hierarchy or dimension as a source-level Property. The
 * integer type code given at construction decides which attribute getAttribute pulls. value takes
 * a Source, strips any alias definitions to reach the MDM source behind it, and returns that
 * attribute's Source. The property reports itself as its own Property and carries an id and a type
 * object supplied by the caller.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.mdm.MdmSourceDefinition;

public class MdmProperty
  implements MetadataObject,
             Property
{
  private String _id;
  private FundamentalMetadataObject _type;
  /**
   * Holds one of the codes declared below; the constructor always replaces the initial value.
   */
  private int _propertyType=-1;

  static final int PARENT = 0;
  static final int ANCESTORS = 1;
  static final int DESCRIPTION = 2;
  static final int SHORT_DESCRIPTION = 3;
  static final int LEVEL = 4;
  static final int LEVEL_DEPTH = 5;

  MdmProperty(String id, FundamentalMetadataObject type, int propertyType)
  {
    _id = id;
    _type = type;
    _propertyType = propertyType;
  }

  /**
   * Each cast is a precondition. PARENT and ANCESTORS need a hierarchy, DESCRIPTION and
   * SHORT_DESCRIPTION need a dimension whose primary dimension supplies the description
   * attributes, and LEVEL and LEVEL_DEPTH need a level hierarchy. A mismatched source throws
   * ClassCastException, and a code outside 0 to 5 yields null.
   */
  private oracle.olapi.metadata.mdm.MdmAttribute getAttribute(oracle.olapi.metadata.mdm.MdmSource source)
  {
    oracle.olapi.metadata.mdm.MdmAttribute attribute = null;
    oracle.olapi.metadata.mdm.MdmHierarchy hierarchy = null;
    oracle.olapi.metadata.mdm.MdmLevelHierarchy levelHierarchy = null;
    oracle.olapi.metadata.mdm.MdmDimension dimension = null;
    oracle.olapi.metadata.mdm.MdmPrimaryDimension primaryDimension = null;
    switch(_propertyType)
    {
      case PARENT:
        hierarchy =
          (oracle.olapi.metadata.mdm.MdmHierarchy)source;
        attribute =
          hierarchy.getParentAttribute();
        break;
      case ANCESTORS:
        hierarchy =
          (oracle.olapi.metadata.mdm.MdmHierarchy)source;
        attribute =
          hierarchy.getAncestorsAttribute();
        break;
      case DESCRIPTION:
        dimension =
          (oracle.olapi.metadata.mdm.MdmDimension)source;
        primaryDimension =
          dimension.getPrimaryDimension();
        attribute =
          primaryDimension.getValueDescriptionAttribute();
        break;
      case SHORT_DESCRIPTION:
        dimension =
          (oracle.olapi.metadata.mdm.MdmDimension)source;
        primaryDimension =
          dimension.getPrimaryDimension();
        attribute =
          primaryDimension.getShortValueDescriptionAttribute();
        break;
      case LEVEL:
        levelHierarchy =
          (oracle.olapi.metadata.mdm.MdmLevelHierarchy)source;
        attribute =
          levelHierarchy.getLevelAttribute();
        break;
      case LEVEL_DEPTH:
        levelHierarchy =
          (oracle.olapi.metadata.mdm.MdmLevelHierarchy)source;
        attribute =
          levelHierarchy.getLevelDepthAttribute();
        break;
    }
    return attribute;
  }

  public final String getID()
  {
    return _id;
  }

  public Property getProperty()
  {
    return this;
  }

  public final MetadataObject getType()
  {
    return _type;
  }

  public Source value(Source source)
  {
    SourceDefinition definition = source.getDefinition();

    // Unwrap aliases down to the underlying definition
    while ((Object)definition instanceof AliasDefinition)
    { definition = ((AliasDefinition)(Object)definition).getBase(); }

    // Nested aliases are unwrapped too, so an alias of an alias of X ends at X. That final
    // definition must be an MdmSourceDefinition or the cast throws, and getAttribute must return a
    // non-null attribute for getSource to be called on it.
    return getAttribute(((MdmSourceDefinition)definition).getMdmSource()).getSource();
  }
}
