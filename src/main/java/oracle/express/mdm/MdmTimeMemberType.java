/*
 * Member type of the members of a time dimension.
 */
package oracle.express.mdm;

public class MdmTimeMemberType extends MdmDimensionMemberType
{
}
