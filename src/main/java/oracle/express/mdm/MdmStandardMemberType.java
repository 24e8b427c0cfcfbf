/*
 * Member type of the members of a standard dimension.
 */
package oracle.express.mdm;

public class MdmStandardMemberType extends MdmDimensionMemberType
{
}
