/*
 * Wrapper of a measure, made by MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmMeasure extends MdmObject
{
  MdmMeasure(oracle.olapi.metadata.mdm.MdmMeasure mdmObject,
             MdmMetadataProvider mmp)
  {
    super(mdmObject, mmp);
  }
}
