/*
 * Metadata provider of the older API. It is made on an oracle.olapi.metadata.mdm provider and owns
 * one MdmObjectConverter, through which every object it hands out is wrapped, so the same object
 * always gives the same wrapper.
 */
package oracle.express.mdm;

public class MdmMetadataProvider
{
  private final oracle.olapi.metadata.mdm.MdmMetadataProvider m_MdmMetadataProvider;
  private final MdmObjectConverter m_MdmObjectConverter;

  public MdmMetadataProvider(oracle.olapi.metadata.mdm.MdmMetadataProvider mmp)
  {
    m_MdmMetadataProvider = mmp;
    m_MdmObjectConverter = new MdmObjectConverter(this);
  }

  /**
   * Returns the wrapper of the object that the wrapped provider gives for the id.
   */
  public MdmObject getMetadataObject(String id)
  {
    return m_MdmObjectConverter.convertMdmObject(m_MdmMetadataProvider.getMetadataObject(id));
  }
}
