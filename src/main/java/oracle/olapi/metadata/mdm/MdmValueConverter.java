/*
 * Converts dimension members between a level plus local value and a unique value. A primary
 * dimension hands out its converter, and MdmDimensionMemberInfo uses it to fill in whichever half
 * it lacks.
 */
package oracle.olapi.metadata.mdm;

import oracle.express.mdm.MetadataNotFoundException;

/**
 * Converter between local and unique values of dimension members.
 */
public interface MdmValueConverter
{
  /**
   * Converts a local value of the given level into a unique value.
   */
  public String convertLocalValueToUniqueValue(MdmLevel level, String localValue);

  /**
   * Converts a unique value of the given dimension into an MdmDimensionMemberInfo.
   */
  public MdmDimensionMemberInfo convertUniqueValueToMemberInfo(MdmDimension dim, String uniqueValue)
    throws MdmInvalidValueException, MetadataNotFoundException;
}
