/*
 * Wrapper of an attribute, made by MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmAttribute extends MdmObject
{
  MdmAttribute(oracle.olapi.metadata.mdm.MdmAttribute mdmObject,
               MdmMetadataProvider mmp)
  {
    super(mdmObject, mmp);
  }
}
