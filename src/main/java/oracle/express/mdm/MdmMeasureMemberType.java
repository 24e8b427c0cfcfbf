/*
 * Member type of the members of a measure dimension.
 */
package oracle.express.mdm;

public class MdmMeasureMemberType extends MdmDimensionMemberType
{
}
