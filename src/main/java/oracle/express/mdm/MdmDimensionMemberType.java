/*
 * Kind of the members of a dimension-like wrapper: standard, time or measure. MdmObjectConverter
 * picks one from the primary dimension behind the wrapped object.
 */
package oracle.express.mdm;

public abstract class MdmDimensionMemberType
{
}
