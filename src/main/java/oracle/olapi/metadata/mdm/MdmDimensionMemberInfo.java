/*
 * Holds one dimension member, given either as a level plus local value or as a primary dimension
 * plus unique value, and fills in the missing half lazily. Each getter calls validate() when its
 * own field is still null. validate() uses the primary dimension's value converter to parse a
 * unique value or to build one from the level and local value. The package-private constructor is
 * used by the converter to return fully filled instances.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;

/**
 * This class represents a member of a Dimension.  It is mainly
 * useful to obtain the unique value for a dimension member.
 * 
 */
public class MdmDimensionMemberInfo
{
  /**
   * Set only by the unique-value constructor or taken from the hierarchy in the full constructor;
   * validate() reads it but never sets it.
   */
  private MdmPrimaryDimension _mdmPrimaryDimension = null;
  private MdmLevelHierarchy _mdmLevelHierarchy = null;
  private MdmLevel _mdmLevel = null;
  /**
   * Typed as Object; validate() uses its string form when it builds a unique value.
   */
  private Object _localValue = null;
  private String _uniqueValue = null;
    
  /**
   * Constructs a new MdmDimensionMemberInfo, when you only know 
   * the level and value.
   */
  public MdmDimensionMemberInfo(final MdmLevel mdmLevel, 
                                final Object localValue)
  {
    // Assign instance variables
    _localValue = localValue;
    // The hierarchy and unique value stay null until validate() derives them from this level.
    _mdmLevel = mdmLevel;
  }
  
  
  /**
   * Constructs a completely validated MdmDimensionMemberInfo.  Package
   * access.
   */
  MdmDimensionMemberInfo(final MdmLevelHierarchy mdmHier,
                         final MdmLevel mdmLevel, 
                         final Object localValue,
                         final String inUniqueValue)
  {
    // Assign instance variables; the hierarchy is null for dimensions
    // without hierarchies.
    _mdmPrimaryDimension = (mdmHier != null) ? mdmHier.getPrimaryDimension() : null;
    _mdmLevelHierarchy = mdmHier;
    _mdmLevel = mdmLevel;
    _localValue = localValue;
    _uniqueValue = inUniqueValue;
  }
  
  /**
   * Constructs a partially validated MdmDimensionMemberInfo.
   * We don't know the level, local value, or level hierarchy.
   * @param mdmDimension the dimension.
   * @param uniqueValue the unique value.
   */
  public MdmDimensionMemberInfo(final MdmPrimaryDimension mdmDimension,
                                final String uniqueValue)
  {
    // Assign instance variables
    _uniqueValue = uniqueValue;
    _mdmPrimaryDimension = mdmDimension;
  }
  
  /**
   * Gets the level.
   * @return MdmLevel
   * 
   * @throws MdmInvalidValueException when the unique value is not valid.
   * @throws MetadataNotFoundException
   */
  public MdmLevel getLevel() throws MdmInvalidValueException, MetadataNotFoundException
  {
    // Each getter checks only its own field, so the first access to a missing field runs the full
    // conversion.
    if (_mdmLevel == null)
      validate();
    
    return _mdmLevel;
  }
  
  /**
   * Gets the level hierarchy.
   * @return MdmLevelHierarchy
   * 
   * @throws MdmInvalidValueException when the unique value is not valid.
   * @throws MetadataNotFoundException
   */
  public MdmLevelHierarchy getLevelHierarchy() throws MdmInvalidValueException, MetadataNotFoundException
  {
    if (_mdmLevelHierarchy == null)
      validate();
    
    return _mdmLevelHierarchy;
  }
  
  /**
   * Gets the local value.
   * @return Object
   * 
   * @throws MdmInvalidValueException when the unique value is not valid.
   * @throws MetadataNotFoundException
   */
  public Object getLocalValue() throws MdmInvalidValueException, MetadataNotFoundException
  {
    if (_localValue == null)
      validate();
    
    return _localValue;
  }
  
  /**
   * Gets the unique value for this 
   * <class>oracle.olapi.metadata.mdm.MdmDimension</class>
   * member.
   * 
   * @return String value of this
   *         <class>oracle.olapi.metadata.mdm.MdmDimension</class>
   *         member.
   *
   * @throws MdmInvalidValueException when the unique value is not valid.
   * @throws MetadataNotFoundException
   */
  public String getUniqueValue() throws MdmInvalidValueException, MetadataNotFoundException
  {
    if (_uniqueValue == null)
      validate();
    
    return _uniqueValue;
  }
  
  /**
   * Validates the member information, completing the missing values.
   * @throws MdmInvalidValueException when the unique value is not valid
   *         or there is not enough information to validate.
   * @throws MetadataNotFoundException
   */
  public void validate() throws MdmInvalidValueException, MetadataNotFoundException
  {
    final MdmPrimaryDimension dim;
    
    // Derive the level hierarchy, level and local value from the unique value
    if (_uniqueValue != null && _mdmPrimaryDimension != null)
    {
      final MdmDimensionMemberInfo dmi = 
        _mdmPrimaryDimension.getValueConverter().convertUniqueValueToMemberInfo(
                                                              _mdmPrimaryDimension,
                                                              _uniqueValue);
      // The converter's info is complete; its fields are read directly, since its getters would
      // try to validate the null hierarchy and level of a dimension without hierarchies.
      _mdmLevelHierarchy = dmi._mdmLevelHierarchy;
      _mdmLevel = dmi._mdmLevel;
      _localValue = dmi._localValue;
    }
    else if (_localValue != null && _mdmLevel != null)
    {
      dim = _mdmLevel.getPrimaryDimension();
      final MdmValueConverter convertManager = dim.getValueConverter();
      _mdmLevelHierarchy = _mdmLevel.getLevelHierarchy();
      _uniqueValue = convertManager.convertLocalValueToUniqueValue(
                              _mdmLevel,
                              _localValue.toString());
    }
    else
    {
      // Reached when neither a unique value with a dimension nor a level with a local value is
      // available.
      throw new MdmInvalidValueException("Not enough information to validate this MdmDefaultDimensionMemberInfo.");
    }
  }
}
