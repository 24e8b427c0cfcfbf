/*
 * Wrapper of a standard or time dimension seen as the union of its hierarchies, made by
 * MdmObjectConverter with the dimension's member type.
 */
package oracle.express.mdm;

public class MdmUnionHierarchy extends MdmObject
{
  MdmUnionHierarchy(oracle.olapi.metadata.mdm.MdmPrimaryDimension mdmObject,
                    MdmDimensionMemberType memberType,
                    MdmMetadataProvider mmp)
  {
    super(mdmObject, memberType, mmp);
  }
}
