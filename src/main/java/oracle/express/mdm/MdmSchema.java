/*
 * Wrapper of a schema, made by MdmObjectConverter.
 */
package oracle.express.mdm;

public class MdmSchema extends MdmObject
{
  MdmSchema(oracle.olapi.metadata.mdm.MdmSchema mdmObject,
            MdmMetadataProvider mmp)
  {
    super(mdmObject, mmp);
  }
}
