/*
 * Wrapper of a value hierarchy with the member type of its primary dimension, made by
 * MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmValueHierarchy extends MdmObject
{
  MdmValueHierarchy(oracle.olapi.metadata.mdm.MdmValueHierarchy mdmObject,
                    MdmDimensionMemberType memberType,
                    MdmMetadataProvider mmp)
  {
    super(mdmObject, memberType, mmp);
  }
}
