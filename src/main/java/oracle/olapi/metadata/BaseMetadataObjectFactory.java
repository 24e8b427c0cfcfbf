/*
 * Base for factories that build metadata objects and register them with a provider. registerObject
 * gives each new object its persistence mode, then its ID, then its provider registration. As a
 * result, an object from a persistent factory already has a state for its create methods, and one
 * from a declarative factory is refused when the provider cannot take updates. The persistent flag
 * defaults to false and is set through setPersistentObjectFactory within the package.
 */
package oracle.olapi.metadata;

/**
 * This class is the super class for all metadata factory classes
 *
 */
public abstract class BaseMetadataObjectFactory
{
  private boolean m_PersistentObjectFactory = false;
  private BaseMetadataProvider m_MetadataProvider = null;

  /**
   * Construct an instance of BaseMetadataObjectFactory
   *
   * @param metadataProvider the BaseMetadataProvider that was used
   * by the derived factory to load the metadata object
   */
  public BaseMetadataObjectFactory(BaseMetadataProvider metadataProvider)
  {
    super();
    setMetadataProvider(metadataProvider);
  }

  /**
   * Returns the BaseMetadataProvider that was used by the derived factory to load the metadata object.
   *
   * @return the BaseMetadataProvider
   */
  public final BaseMetadataProvider getMetadataProvider()
  {
    return m_MetadataProvider;
  }

  /**
   * Returns an indication of wether the metadata factory creates persistent objects.
   * This method returns true for persistent factories.  False
   * for declarative metadata factories.
   *
   * @return the boolean indication
   */
  protected final boolean isPersistentObjectFactory()
  {
    return m_PersistentObjectFactory;
  }

  /**
   * This method is intended to be called from a subclass.  It causes the metadata object
   * to be persistent and registers it with the metadata provider.
   */
  protected final void registerObject(BaseMetadataObject object,
                                      String id)
  {
    // Persistent objects get an empty persistent state; declarative ones need the provider to
    // support updates.
    if (isPersistentObjectFactory())
    {
      object.setPersistent();
    }
    else
    {
      // The exception is thrown before the ID is set or the object registered, so a refused object
      // stays unregistered.
      if (!getMetadataProvider().supportsMetadataUpdate())
        throw new MetadataUpdateNotSupportedException();
    }

    object.setID(id);

    // Registration uses the same id given to the object, so the provider's key and getID agree.
    getMetadataProvider().registerMetadataObject(id,
                                                object);
  }

  /**
   * This method has no effect.
   *
   * @param id the ID
   * @param object the BaseMetadataObject
   */
  protected final void setID(String id, BaseMetadataObject object)
  {
  }

  private final void setMetadataProvider(BaseMetadataProvider metadataProvider)
  {
    m_MetadataProvider = metadataProvider;
  }

  final void setPersistentObjectFactory(boolean value)
  {
    m_PersistentObjectFactory = value;
  }
}
