/*
 * Wrapper of a level with the member type of its primary dimension, made by MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmLevel extends MdmObject
{
  MdmLevel(oracle.olapi.metadata.mdm.MdmLevel mdmObject,
           MdmDimensionMemberType memberType,
           MdmMetadataProvider mmp)
  {
    super(mdmObject, memberType, mmp);
  }
}
