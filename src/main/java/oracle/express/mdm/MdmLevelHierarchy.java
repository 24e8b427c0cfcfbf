/*
 * Wrapper of a level hierarchy with the member type of its primary dimension, made by
 * MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmLevelHierarchy extends MdmObject
{
  MdmLevelHierarchy(oracle.olapi.metadata.mdm.MdmLevelHierarchy mdmObject,
                    MdmDimensionMemberType memberType,
                    MdmMetadataProvider mmp)
  {
    super(mdmObject, memberType, mmp);
  }
}
