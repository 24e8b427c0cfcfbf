/*
 * Converts dimension members between a level plus local value and a single unique string of the
 * form hierarchy name, separator, level name, separator, value. The separator comes from the
 * owning primary dimension. Parsing goes through the visitor methods: the dimension accepts this
 * converter, a primary dimension finds the hierarchy named in field 0, a level hierarchy finds the
 * level named in field 1, and the level checks both names and returns a filled member info.
 * getField does all splitting, and any field that cannot be found makes the conversion fail.
 */
package oracle.olapi.metadata.mdm;

import java.util.Iterator;

import oracle.express.mdm.MetadataNotFoundException;

/**
 * Default implementation of a MdmValueConverter.
 *
 * Unique values are strings that include the hierarchy name, the level
 * name, and the value separated by the value separation string.
 */
class MdmDefaultValueConverter extends MdmBaseObjectVisitor implements
                                                               MdmValueConverter
{
  /**
   * Converts a local value from a specified level into a unique value that
   * can then be converted to an MdmDimensionMemberInfo.
   */
  public String convertLocalValueToUniqueValue(final MdmLevel level, 
                                               final String localValue)
  {
    // Extract the value separation string
    final MdmPrimaryDimension pd = level.getPrimaryDimension();
    // The separator is read from the level's primary dimension, the same source getField uses when
    // parsing, so building and parsing agree.
    final String valueSeparationString = pd.getValueSeparationString();

    // Determine the name of the hierarchy, and the name of the level.
    final String levelHierarchyName = level.getLevelHierarchy().getName();
    final String levelName = level.getName();

    // Assemble the unique value.
    final StringBuffer buf = new StringBuffer(String.valueOf(levelHierarchyName));
    // For hierarchy "H", level "L", value "V" and separator "|" the result is "H|L|V"; a local
    // value that itself holds the separator cannot be parsed back as field 2.
    buf.append(valueSeparationString);
    buf.append(levelName);
    buf.append(valueSeparationString);
    buf.append(localValue);
   
    return buf.toString();
  }
  
  /**
   * Converts a unique value from a specified dimension into an 
   * MdmDimensionMemberInfo.
   */
  public MdmDimensionMemberInfo convertUniqueValueToMemberInfo(
      final MdmDimension dim, final String uniqueValue)
    throws MdmInvalidValueException, MetadataNotFoundException
  {
    // Double dispatch: the dimension calls the visit method that matches its runtime type, passing
    // the unique value through as the visitor argument.
    return (MdmDimensionMemberInfo) dim.acceptVisitor(this, 
                                  uniqueValue);
  }
  
  /**
   * The unique value is structured as follows:
   * <hierarchy name><separation string><level name><separation string><value>
   *
   * This method returns the specific field from the unique value specified.
   *
   * @param value the unique value.
   * @param field the field number: &#48; = hierarchy name, 
   *                <br>&#49; = level name, <br>&#50; = local value.
   * @param instance used to determine the value separation string.
   * @return String the unique field.
   *
   * @throws MdmInvalidValueException when the value is not in the
   *         correct format.
   */
  private String getField(String value, int field, MdmDimension instance)
    throws MdmInvalidValueException
  {
    // For "H|L|V" with separator "|", field 1 finds the first "|" at index 1, starts at 2, ends at
    // the next "|" at 3, and gives "L".
    final String valueSeparationString = 
      instance.getPrimaryDimension().getValueSeparationString();
    int first = 0;
    
    // Skips one separator per field before the wanted one; a value with too few separators throws.
    for (int i = 0; i < field; i++)
    {
      first = value.indexOf(valueSeparationString, first);
      
      if (first == -1)
        throw new MdmInvalidValueException();
      
      // Moves past the separator itself so the next search and the substring start after it.
      first += valueSeparationString.length();
    }
    
    int last = value.indexOf(valueSeparationString, first);
    
    // Field 2 must run to the end of the string: for "H|L|V" it yields "V", while "H|L|V|X" throws
    // because a further separator follows. Fields 0 and 1 with no following separator also run to
    // the end.
    if (last == -1 || field == 2)
    {
      if (last != -1)
        throw new MdmInvalidValueException();
      
      last = value.length();
    } 
    
    return value.substring(first, last);
  }
  
  /**
   * Returns the MdmDimensionMemberInfo for the specified value.
   */
  public Object visitMdmHierarchy(final MdmHierarchy obj,
                                         final Object value)
    throws MdmInvalidValueException, MetadataNotFoundException
  {
    final String values = (String) value;
    
    // Only level hierarchies are resolved by level name; any other hierarchy is rejected below.
    if (obj instanceof MdmLevelHierarchy)
    {
      final String levelName = getField(values, 1, obj);
      final MdmLevelHierarchy mdmLevelHier = (MdmLevelHierarchy) obj;
      MdmLevel mdmLevel = null;
      
      // Find the level
      final Iterator it = mdmLevelHier.getLevels().iterator();
      
      // The first level whose name equals field 1 wins, and the full unique value is passed on so
      // the level can check every field again.
      while (it.hasNext())
      {
        mdmLevel = (MdmLevel) it.next();
        
        if (levelName.equals(mdmLevel.getName()))
          return visitMdmLevel(mdmLevel, values);
      }
    
      // throw an exception if the level is not found.
      final StringBuffer buf = new StringBuffer();
      buf.append("Could not find a level named '");
      buf.append(levelName);
      buf.append("' in level hierarchy '");
      buf.append(mdmLevelHier.getName());
      buf.append("' while processing value '");
      buf.append(values);
      buf.append("'.");
      throw new MetadataNotFoundException(buf.toString());
      
    }
    else
    {
      // Unique values are only supported for level hierarchies.
      final StringBuffer buf = new StringBuffer();
      buf.append("Unique values unsupported for value hierarchies.");
      throw new MdmInvalidValueException(buf.toString());
    }
  }
  
  /**
   * Returns the MdmDimensionMemberInfo for the specified value.
   */
  public Object visitMdmLevel(final MdmLevel obj,
                                               final Object value)
    throws MdmInvalidValueException
  {
    final String valueString = (String) value;
    // Field 2 is parsed first, so a value with an extra separator is rejected before any names are
    // compared.
    final String localValue = getField(valueString, 2, obj);
    final String levelName = getField(valueString, 1, obj);
    
    // A value whose level and hierarchy fields name some other level or hierarchy is rejected,
    // even if the local value would exist there.
    if (!obj.getName().equals(levelName) ||
        !obj.getLevelHierarchy().getName().equals(getField(valueString, 0, obj)))
    {
      StringBuffer buf = new StringBuffer();
      buf.append("Value '");
      buf.append(valueString);
      buf.append("' is not contained in level '");
      buf.append(obj.getName());
      buf.append("' in level hierarchy '");
      buf.append(obj.getLevelHierarchy().getName());
      buf.append("'.");
      throw new MdmInvalidValueException(buf.toString());
    }
    
    // The member info gets the original unique string as its unique value, so no rebuild is needed
    // later.
    return new MdmDimensionMemberInfo(obj.getLevelHierarchy(),
                                      obj,
                                      localValue,
                                      valueString);
  }

  /**
   * Return the MdmDimensionMemberInfo for the specified value.
   * @param obj the primary dimension.
   * @param value the unique value.
   * @return Object the MdmDimensionMemberInfo.
   */
  public Object visitMdmPrimaryDimension(final MdmPrimaryDimension obj,
                                         final Object value)
    throws MdmInvalidValueException, MetadataNotFoundException
  {
    final String valueString = (String) value;
    // With field 0 getField never throws: if there is no separator the whole string is returned.
    final String onlyThisField = getField(valueString, 0, obj);
    
    // With no hierarchies the whole unique value is taken as the local value, and hierarchy and
    // level stay null.
    if (obj.getHierarchies().isEmpty())
    {
      // If no canned hierarchies, then we return the value for the 
      // dimension member.  
      return new MdmDimensionMemberInfo(null,
                                        null,
                                        valueString,
                                        valueString);
    }
    else
    {
      MdmSubDimension sd = null;
      
      // Find the proper hierarchy
      final Iterator it = obj.getHierarchies().iterator();
      
      while (it.hasNext())
      {
        sd = (MdmSubDimension) it.next();
        
        // Hierarchies are matched by name against field 0 and the original value is passed on, so
        // the chosen hierarchy parses it again from the start.
        if (onlyThisField.equals(sd.getName()))
          return sd.acceptVisitor(this, value);
      }
      
      // throw an exception if the hierarchy is not found.
      final StringBuffer buf = new StringBuffer();
      buf.append("Could not find a level hierarchy named '");
      buf.append(onlyThisField);
      buf.append("' in union hierarchy '");
      buf.append(obj.getName());
      buf.append("' while processing value '");
      buf.append(valueString);
      buf.append("'.");
      throw new MetadataNotFoundException(buf.toString());
    }
  }
}
