/*
 * Wrapper of a primary dimension seen as a flat list: a 9.2 list dimension or a measure
 * dimension, made by MdmObjectConverter with the dimension's member type.
 */
package oracle.express.mdm;

public class MdmListDimension extends MdmObject
{
  MdmListDimension(oracle.olapi.metadata.mdm.MdmPrimaryDimension mdmObject,
                   MdmDimensionMemberType memberType,
                   MdmMetadataProvider mmp)
  {
    super(mdmObject, memberType, mmp);
  }
}
