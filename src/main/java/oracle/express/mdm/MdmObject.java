/*
 * Base of the wrappers of the older metadata API. Each wrapper holds the
 * oracle.olapi.metadata.mdm object it was made for and the metadata provider it is bound to, and a
 * dimension-like wrapper also holds the member type of its primary dimension.
 */
package oracle.express.mdm;

/**
 * Wrapper of an oracle.olapi.metadata.mdm.MdmObject.
 */
public abstract class MdmObject
{
  final oracle.olapi.metadata.mdm.MdmObject m_MdmObject;
  /**
   * Null for wrappers that are not dimension-like.
   */
  final MdmDimensionMemberType m_MemberType;
  final MdmMetadataProvider m_MdmMetadataProvider;

  protected MdmObject(oracle.olapi.metadata.mdm.MdmObject mdmObject,
                      MdmMetadataProvider mmp)
  {
    this(mdmObject, null, mmp);
  }

  protected MdmObject(oracle.olapi.metadata.mdm.MdmObject mdmObject,
                      MdmDimensionMemberType memberType,
                      MdmMetadataProvider mmp)
  {
    m_MdmObject = mdmObject;
    m_MemberType = memberType;
    m_MdmMetadataProvider = mmp;
  }
}
