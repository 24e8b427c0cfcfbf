/*
 * Turns an element name from the metadata XML into a new MDM object, created by an
 * MdmObjectFactory bound to the given provider. Each object is registered under its object ID
 * right after creation. The factory is flagged as persistent once, at construction. Names that are
 * not recognized yield null and register nothing.
 */
package oracle.olapi.metadata;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmObjectFactory;

final class MdmXMLReaderObjectFactory extends MetadataXMLReaderFactory {
  
  private MdmObjectFactory m_MdmObjectFactory;
  
  public MdmXMLReaderObjectFactory(MdmMetadataProvider mmp) {
    super();
    
    m_MdmObjectFactory = null;
    
    setMdmObjectFactory(new MdmObjectFactory(mmp));
    
    // persistent objects should only be created with factories flagged as persistent
    ((BaseMetadataObjectFactory) getMdmObjectFactory()).setPersistentObjectFactory(true);
  }
  
  /**
   * Names are compared exactly and case-sensitively; every recognized name leads to exactly one
   * registerObject call.
   */
  BaseMetadataObject createMetadataObject(String name, String objectID) {
    MdmObject bmo = null;
    
    if (name.equals("MdmSchema"))
      bmo = getMdmObjectFactory().createSchema();
    else if (name.equals("MdmMeasure"))
      bmo = getMdmObjectFactory().createMeasure();
    else if (name.equals("MdmAttribute"))
      bmo = getMdmObjectFactory().createAttribute();
    else if (name.equals("MdmLevelHierarchy"))
      bmo = getMdmObjectFactory().createLevelHierarchy();
    else if (name.equals("MdmValueHierarchy"))
      bmo = getMdmObjectFactory().createValueHierarchy();
    else if (name.equals("MdmTimeDimension"))
      bmo = getMdmObjectFactory().createTimeDimension();
    else if (name.equals("MdmStandardDimension"))
      bmo = getMdmObjectFactory().createStandardDimension();
    else if (name.equals("MdmMeasureDimension"))
      bmo = getMdmObjectFactory().createMeasureDimension();
    else if (name.equals("MdmLevel"))
      bmo = getMdmObjectFactory().createLevel();
    else if (name.equals("MdmListDimension")) {
      // list dimensions are created as standard dimensions flagged as 9.2 list dimensions
      BaseMetadataObject listDim = getMdmObjectFactory().createStandardDimension();
      // This branch registers the object and returns early, so the shared registration at the end
      // of the method handles only the other names. A list dimension is therefore registered once,
      // as a standard dimension.
      getMdmObjectFactory().registerObject(listDim, objectID);
      listDim.initializeProperty("Is92ListDimension", "True");
      return listDim;
    }
    
    // A name not listed above leaves bmo null, so the caller receives null and nothing is
    // registered.
    if (bmo == null)
      return null;
    else {
      getMdmObjectFactory().registerObject(bmo, objectID);
      return bmo;
    }
  }
  
  private MdmObjectFactory getMdmObjectFactory() {
    return m_MdmObjectFactory;
  }
  
  private void setMdmObjectFactory(MdmObjectFactory of) {
    m_MdmObjectFactory = of;
  }
}
