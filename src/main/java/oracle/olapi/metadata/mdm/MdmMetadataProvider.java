/*
 * Entry point to MDM metadata for one data provider. On construction it registers itself with that
 * data provider and creates the three object factories, each bound back to this provider. Lookups
 * by name or id go through the inherited fetch methods and are cast to MDM types; the root schema
 * is the object named "RootSchema".
 */
package oracle.olapi.metadata.mdm;

import java.util.List;

import oracle.express.ObjectClosedException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.BaseMetadataProvider;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.metadata.mtm.MtmObjectFactory;

/**
 * This class implements the MetadataProvider interface and gives
 * access to the metadata objects and the object factories.
 */
public class MdmMetadataProvider extends BaseMetadataProvider
  implements MetadataProvider
{
  /**
   * The three factories are created once in the constructor and never replaced, so the getters
   * always return the same instances.
   */
  private MdmObjectFactory m_MdmObjectFactory = null;
  private MtmObjectFactory m_MtmObjectFactory = null;
  private MdmCustomObjectFactory m_MdmCustomObjectFactory = null;

  /**
   * Constructs a new MdmMetadataProvider.
   */
  public MdmMetadataProvider(final DataProvider inDataProvider)
    throws ObjectClosedException
  {
    super(inDataProvider);
    
    // Register this MetadataProvider with the DataProvider
    inDataProvider.registerMetadataProvider(this);
    
    // Construct object factories
    m_MdmObjectFactory = new MdmObjectFactory(this);
    m_MtmObjectFactory = new MtmObjectFactory(this);
    m_MdmCustomObjectFactory = new MdmCustomObjectFactory(this);
  }
  
  /**
   * Gets the MdmCustomObjectFactory associated with this provider.
   *
   * @return MdmCustomObjectFactory
   */
  public final MdmCustomObjectFactory getMdmCustomObjectFactory()
  {
    return m_MdmCustomObjectFactory;
  }

  /**
   * Gets the MdmObjectFactory associated with this
   * provider.
   * 
   * @return MdmObjectFactory
   */
  public final MdmObjectFactory getMdmObjectFactory()
  {
    return m_MdmObjectFactory;
  }

  /**
   * Gets the MdmObject associated with a specified name.  
   * Can be used to 
   * obtain the root object (name = RootSchema) or other arbitrary objects.
   *
   * @return MdmObject metadata object for a
   *                  specified name.
   * @param name string representing name or reference name of the
   *             specified object.
   * @throws ObjectClosedException if the DataProvider 
   *          associated with this MetadataProvider has been closed.
   */
  public final MdmObject getMetadataObject(final String name)
    throws ObjectClosedException
  {
    // The fetched object is cast, so a name that resolves to a non-MDM metadata object throws
    // ClassCastException.
    return (MdmObject) fetchMetadataObject(name);
  }
 
  /**
   * Gets the metadata objects associated with the specified names.
   *
   * @return List of the metadata objects.
   */
  public final List getMetadataObjects(final String[] names)
    throws ObjectClosedException
  {
    return fetchMetadataObjects(names);
  }

  /**
   * Gets the MtmObjectFactory associated with this provider.
   *
   * @return MtmObjectFactory
   */
  public final MtmObjectFactory getMtmObjectFactory()
  {
    return m_MtmObjectFactory;
  }
  
  /**
   * Gets the root schema.
   * @return MdmSchema
   */
  public MdmSchema getRootSchema()
  {
    // The same lookup by the fixed name "RootSchema", cast to MdmSchema.
    return (MdmSchema) getMetadataObject("RootSchema");
  }
  
  /**
   * Gets the Source of the metadata object with the specified id.
   * @return Source, or null if the object is not an MdmSource.
   * 
   * @throws ObjectClosedException
   */
  public final Source getSource(String id)
    throws ObjectClosedException
  {
    final MetadataObject obj = fetchMetadataObject(id);
    
    // Any fetched object that is not an MdmSource, whatever the reason, gives null rather than an
    // exception.
    if (obj instanceof MdmSource)
      return ((MdmSource) obj).getSource();
    
    return null;
  }
}
