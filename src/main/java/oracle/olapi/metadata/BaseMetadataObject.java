/*
 * Each metadata object keeps its properties in a BaseMetadataObjectState and reaches it in one of
 * two ways. An object loaded by a persistent factory gets a persistent state, which the create
 * methods fill directly while loading. When a read has to go through a transaction, or any write
 * happens, a MetadataStateManager is made lazily around that state (or around an empty one for a
 * declarative object) and hands out per-transaction states. Every write follows a fixed order:
 * obtain the write state, change it, then pass it back through setCurrentState. Related objects
 * are stored as holders looked up by ID from the provider.
 */
package oracle.olapi.metadata;

import java.util.List;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * This class is inherited by all metadata objects.  It provides the infrastructure for object identity,
 * persistence, and transaction support.  Additionally, it provides methods for defining and
 * processing properties.
 *
 */
public abstract class BaseMetadataObject
  implements MetadataObject
{
  /**
   * Non-null only after setPersistent; its presence is what isPersistent reports.
   */
  private BaseMetadataObjectState m_PersistentState = null;
  /**
   * Created on first need by createMetadataStateManager and kept from then on.
   */
  private MetadataStateManager m_MetadataStateManager = null;
  private BaseMetadataProvider m_MetadataProvider = null;
  private String m_ID = null;
  private boolean m_NeedsUpdate = false;
  private boolean m_Deleted = false;
  /**
   * Set by setHolder; addToListProperty passes this holder rather than one looked up by ID.
   */
  private MetadataObjectHolder m_Holder = null;

  /**
   * Creates a new instance.
   *
   * @param metadataProvider the BaseMetadataProvider
   */
  protected BaseMetadataObject(BaseMetadataProvider metadataProvider)
  {
    super();
    setMetadataProvider(metadataProvider);
  }

  /**
   * Goes through the current read state, so the XML children reflect the view of the current
   * transaction.
   */
  final void addChildrenToXMLWriter(MetadataToXMLConverter writer)
  {
    BaseMetadataObjectState state = getCurrentStateForRead();

    state.addChildrenToXMLWriter(writer);
  }

  /**
   * This method is intended to be called from a subclass.  It adds the assocated argument to the defined
   * list property.  It creates the list property if necessary.
   *
   * @param propertyName  the list property name
   * @param object  the BaseMetadataObject that is being added to the list
   */
  protected final void addToListProperty(String propertyName,
                                         BaseMetadataObject object)
  {
    // Throws MetadataUpdateNotSupportedException before anything changes if the provider does not
    // support updates.
    BaseMetadataObjectState state = getCurrentStateForWrite();

    // Uses the argument's own holder, so if setHolder was never called on it, a null holder is
    // added to the list.
    MetadataObjectHolder holder = object.getHolder();

    state.addToListProperty(propertyName,
                            holder);
    // Hands the modified state back so the manager records it for the write transaction.
    setCurrentState(state);
  }

  final void appendXMLString(MetadataToXMLConverter writer)
  {
    // Output order is the element start, its MdmID attribute, the state's attribute-style
    // properties, then its child elements, then the end tag; the state closes the start tag
    // between those two groups.
    writer.beginElement(getXMLTagName());

    writer.appendAttribute("MdmID",
                           getID());

    BaseMetadataObjectState state = getCurrentStateForRead();

    state.appendXMLString(writer);

    writer.endElement(getXMLTagName());
  }

  /**
   * This method is intended to be called from a subclass.  It creates a boolean property
   *  during initialization.
   *
   * @param propertyName  the boolean property name
   * @param propertyValue the boolean value (i.e. "True" or "False")
   */
  protected final void createBooleanProperty(String propertyName,
                                             String propertyValue)
  {
    // Writes straight into the persistent state with no transaction or update check, so this works
    // only while a persistent object is being loaded; on a declarative object the state is null
    // and the call throws NullPointerException.
    BaseMetadataObjectState state =
      getPersistentState();

    state.setPropertyStringValue(propertyName,
                                 propertyValue);

  }

  /**
   * This method is intended to be called from a subclass.  It looks up the object assocated with
   * the argument ID.  The associated object holder is then added to the created list.
   *
   * @param propertyName  the list property name
   * @param propertyValue the ID of the BaseMetadataObject that is to be added to the list
   */
  protected final void createListProperty(String propertyName,
                                          String propertyValue)
  {
    // Like the other create methods, this writes directly into the persistent state and needs
    // setPersistent to have run first.
    MetadataObjectHolder holder =
      getBaseMetadataProvider().getObjectHolder(propertyValue);

    BaseMetadataObjectState state =
      getPersistentState();

    state.addToListProperty(propertyName,
                            holder);
  }

  /**
   * This method is intended to be called from a subclass.  It looks up the objects assocated with
   * the argument values.  The associated object holders are then mapped in the created map property.
   *
   * @param propertyName  the map property name
   * @param key the ID of the BaseMetadataObject that is used as a key
   * @param value the ID of the BaseMetadataObject that is used as a value
   */
  protected final void createMapProperty(String propertyName,
                                         String key,
                                         String value)
  {
    // Both IDs are resolved to holders before the state is touched, and the pair is stored as one
    // entry of the named map property.
    MetadataObjectHolder keyHolder =
      getBaseMetadataProvider().getObjectHolder(key);

    MetadataObjectHolder valueHolder =
      getBaseMetadataProvider().getObjectHolder(value);

    BaseMetadataObjectState state =
      getPersistentState();

    state.mapObject(propertyName,
                    keyHolder,
                    valueHolder);
  }

  /**
   * Wraps the persistent state if there is one, otherwise a fresh empty state, so a declarative
   * object starts with no properties; the manager is bound to the current read transaction.
   */
  private final void createMetadataStateManager()
  {
    BaseMetadataObjectState state =
      getPersistentState();

    if (state == null)
      state = new BaseMetadataObjectState();

    Transaction transaction = getReadTransaction();

    MetadataStateManager manager =
      new MetadataStateManager(state,
                               transaction);

    setMetadataStateManager(manager);

  }

  /**
   * This method is intended to be called from a subclass.  It looks up the object assocated with
   * the argument ID.  The associated object holder is then stored for future reference
   *
   * @param propertyName  the object property name
   * @param propertyValue the ID of the BaseMetadataObject that is being associated
   */
  protected final void createObjectProperty(String propertyName,
                                            String propertyValue)
  {
    MetadataObjectHolder holder =
      getBaseMetadataProvider().getObjectHolder(propertyValue);

    BaseMetadataObjectState state =
      getPersistentState();
    state.setPropertyObjectValue(propertyName,
                                 holder);

  }

  /**
   * This method is intended to be called from a subclass.  It creates a string property
   *  during initialization.
   *
   * @param propertyName  the string property name
   * @param propertyValue the string value
   */
  protected final void createStringProperty(String propertyName,
                                            String propertyValue)
  {
    BaseMetadataObjectState state =
      getPersistentState();

    state.setPropertyStringValue(propertyName, propertyValue);
  }

  /**
   * Returns the BaseMetadataProvider that contains this object
   * @return the BaseMetadataProvider
   */
  public final BaseMetadataProvider getBaseMetadataProvider()
  {
    return m_MetadataProvider;
  }

  private final BaseMetadataObjectState getCurrentStateForRead()
  {
    BaseMetadataObjectState returnValue = null;

    // Fast path: a persistent object that has never had a manager reads its persistent state
    // directly. In every other case, including a declarative object with no persistent state, the
    // manager is created if needed and asked for the state visible to the current read
    // transaction.
    if ((getPersistentState() != null) &&
        (getMetadataStateManager() == null))
    {
      // No state manager yet, so the persistent state is the current one
      returnValue = getPersistentState();
    }
    else
    {
      if (getMetadataStateManager() == null)
        createMetadataStateManager();

      Transaction transaction = getReadTransaction();

      returnValue = (BaseMetadataObjectState)
        getMetadataStateManager().getCurrentStateForRead(transaction);
    }

    return returnValue;
  }

  private final BaseMetadataObjectState getCurrentStateForWrite()
  {
    // The update check comes first, so a write attempt on a read-only provider never creates a
    // manager.
    if (!getBaseMetadataProvider().supportsMetadataUpdate())
      throw new MetadataUpdateNotSupportedException();

    if (getMetadataStateManager() == null)
      createMetadataStateManager();

    Transaction transaction =
      getWriteTransaction();

    BaseMetadataObjectState returnValue =
      (BaseMetadataObjectState) getMetadataStateManager().getCurrentStateForWrite(transaction);

    return returnValue;
  }

  private final MetadataObjectHolder getHolder()
  {
    return m_Holder;
  }

  /**
   * Returns the ID associated with this object
   * @return the metadata object ID
   */
  public final String getID()
  {
    return m_ID;
  }

  /**
   * Returns the object associated with the argument key
   *
   * @param propertyName name of the property that contains the map
   * @param key the key
   * @return the {@link oracle.olapi.metadata.MetadataObject
   * metadata object}
   */
  protected final MetadataObject getMappedObject(String propertyName,
                                                 MetadataObject key)
  {
    MetadataObject returnValue = null;

    // A null key returns null without reading any state.
    if (key != null)
    {
      BaseMetadataObjectState state =
        getCurrentStateForRead();

      returnValue = state.getMappedObject(propertyName,
                                          key,
                                          getBaseMetadataProvider());
    }

    return returnValue;
  }

  private final MetadataStateManager getMetadataStateManager()
  {
    return m_MetadataStateManager;
  }

  private final BaseMetadataObjectState getPersistentState()
  {
    return m_PersistentState;
  }

  /**
   * This method is intended to be called from a subclass.  It returns the Boolean value associated with the property name.
   * @param propertyName  the boolean property name
   * @return true if the associated property value is "True"
   */
  protected final synchronized boolean getPropertyBooleanValue(String propertyName)
  {
    // A missing property reads as the empty string and so gives false. Only the exact string True
    // gives true; for example, true in lower case gives false.
    String stringValue =
      getCurrentStateForRead().getPropertyStringValue(propertyName);

    return stringValue.equals("True");
  }

  /**
   * This method is intended to be called from a subclass.  It returns a List of object associated with the property.
   * @param propertyName  the list property name
   * @return the List
   */
  protected final synchronized List getPropertyListValues(String propertyName)
  {
    BaseMetadataObjectState state =
      getCurrentStateForRead();

    // Always returns a new list, which is empty when the property was never set.
    return state.getPropertyListValues(propertyName,
                                       getBaseMetadataProvider());
  }

  /**
   * This method is intended to be called from a subclass.  It returns an object associated with the argument property name.
   * @param propertyName name of the object associated with the argument property name
   * @return the object
   */
  protected final synchronized MetadataObject getPropertyObjectValue(String propertyName)
  {
    BaseMetadataObjectState state = getCurrentStateForRead();

    // Returns null when no association property with this name exists.
    return state.getPropertyObjectValue(propertyName,
                                        getBaseMetadataProvider());
  }

  /**
   * This method is intended to be called from a subclass.  It returns the string value associated with the property name.
   * @param propertyName  the string property name
   * @return the string value
   */
  protected final synchronized String getPropertyStringValue(String propertyName)
  {
    BaseMetadataObjectState state = getCurrentStateForRead();

    // Returns the empty string, not null, when the property is absent.
    return state.getPropertyStringValue(propertyName);
  }

  /**
   * The transaction is fetched from the provider's data provider on every call, so reads follow
   * whichever transaction is current at that moment.
   */
  private final Transaction getReadTransaction()
  {
    return
      getBaseMetadataProvider().getDataProvider().getTransactionProvider().getCurrentTransactionForMetadataRead();
  }

  /**
   * Returns the XML tag that identifies this class
   * @return the name of the XML tag
   */
  protected abstract String getXMLTagName();

  private final Transaction getWriteTransaction()
  {
    return
      getBaseMetadataProvider().getDataProvider().getTransactionProvider().getCurrentTransactionForMetadataWrite();
  }

  /**
   * Returns true if a boolean value is associated with the pair property
   *
   * @param propertyName name of the property
   * @return true if a boolean value is associated with the pair property
   */
  protected boolean hasPairProperty(String propertyName)
  {
    // Default for subclasses to override; the base class reports no pair property.
    return false;
  }

  /**
   * This method is intended to be called from a subclass.  It initializes a
   * pair property during initialization
   *
   * @param propertyName  the pair property name
   * @param firstObjectID  the id of the first object
   * @param secondObjectID  the id of the second object
   * @return true if this property is processed by this method
   *
   */
  protected boolean initializePairProperty(String propertyName,
                                           String firstObjectID,
                                           String secondObjectID)
  {
    return false;
  }

  /**
   * Passes each SAX attribute to initializeProperty by local name, in document order. The
   * processed flag is not checked here, so names nobody handles are dropped without error.
   */
  final void initializeProperties(Attributes attributes)
    throws SAXException
  {
    int numberOfAttributes = attributes.getLength();

    for (int j=0; j < numberOfAttributes; j++)
    {
      String localName = attributes.getLocalName(j);

      String value = attributes.getValue(j);

      initializeProperty(localName, value);
    }

  }

  /**
   * This method is intended to be called from a subclass.  It initializes a
   * property during initialization
   *
   * @param propertyName  name of the property that will be created
   * @param propertyValue  the value associated with the property
   *
   */
  protected boolean initializeProperty(String propertyName,
                                       String propertyValue)
  {
    // The base class claims only MdmID and stores nothing for it; every other name returns false
    // so that an override can handle it.
    boolean processed = false;

    if ("MdmID".equals(propertyName))
    {
      processed = true;
    }

    return processed;
  }

  /**
   * This method is intended to be called by collaborating classes.  It invoked when
   * the metadtaa provider invalidates all cached objects associated to a data source
   *
   */
  public void invalidate()
  {
    // this method is intended to be inherited, no need to raise an exception if it is not used
  }

  /**
   * Returns true if this object has been deleted during the current transaction.
   * @return true if the object has been deleted
   */
  public final boolean isDeleted()
  {
    return m_Deleted;
  }

  final boolean isModified(Transaction transaction)
  {
    // With no manager, no transactional read or write has touched this object, so it counts as
    // unmodified in every transaction.
    boolean returnValue = false;

    if (getMetadataStateManager() == null)
    {
      returnValue = false;
    }
    else
      returnValue = getMetadataStateManager().isModified(transaction);

    return returnValue;
  }

  /**
   * Returns true if this object came from a persistent factory.  Returns false if the object
   * was defined declaratively.
   * @return boolean indicating whether the object was created from a persistent factory
   */
  public final boolean isPersistent()
  {
    if (getPersistentState() == null)
      return false;
    else
      return true;
  }

  final boolean isPersistent(Transaction transaction)
  {
    // Compares state objects by identity: the result is true only while the current read state is
    // the persistent state object itself. Any other state returned by the manager makes it false,
    // and declarative objects are always false.
    if (getPersistentState() == null)
      return false;

    return getCurrentStateForRead() ==
      getPersistentState();

  }

  /**
   * This method is intended to be called from a subclass.  It associates two different objects with each
   * other.  The key object is stored in the associated propery, which acts as a Map.
   *
   * @param propertyName name of the property that functions as a Map
   * @param key the key object
   * @param value the value object
   */
  protected final synchronized void mapObject(String propertyName,
                                              MetadataObject key,
                                              MetadataObject value)
  {
    // A null key makes the call a no-op, and this happens before any update check.
    if (key == null)
      return;

    BaseMetadataObjectState state =
      getCurrentStateForWrite();

    MetadataObjectHolder keyHolder =
      getBaseMetadataProvider().getObjectHolder(key.getID());

    MetadataObjectHolder valueHolder = null;

    // A null value passes a null holder, which removes the key's entry.
    if (value != null)
      valueHolder =
        getBaseMetadataProvider().getObjectHolder(value.getID());

    state.mapObject(propertyName,
                    keyHolder,
                    valueHolder);

    setCurrentState(state);
  }

  private final void setCurrentState(BaseMetadataObjectState state)
  {
    // Relies on the manager that getCurrentStateForWrite created, so callers must obtain the write
    // state before calling this.
    Transaction transaction =
      getWriteTransaction();

    getMetadataStateManager().setCurrentState(state,
                                              transaction);

  }

  private final void setDeleted(boolean deleted)
  {
    m_Deleted = deleted;
  }

  final void setHolder(MetadataObjectHolder holder)
  {
    m_Holder = holder;
  }

  final void setID(String id)
  {
    m_ID = id;
  }

  private final void setMetadataProvider(BaseMetadataProvider metadataProvider)
  {
    m_MetadataProvider = metadataProvider;
  }

  private final void setMetadataStateManager(MetadataStateManager metadataStateManager)
  {
    m_MetadataStateManager = metadataStateManager;
  }

  final void setPersistent()
  {
    // Gives the object an empty persistent state for the create methods to fill; calling it again
    // discards any state already loaded.
    setPersistentState(new BaseMetadataObjectState());
  }

  private final void setPersistentState(BaseMetadataObjectState persistentState)
  {
    m_PersistentState = persistentState;
  }

  /**
   * This method is intended to be called from a subclass.  It sets the assocated boolean
   * property.
   *
   * @param propertyName  the string property name
   * @param value the boolean value
   */
  protected final synchronized void setPropertyBooleanValue(String propertyName,
                                                    boolean value)
  {
    BaseMetadataObjectState state =
      getCurrentStateForWrite();

    // Booleans are stored as the strings True and False, which is what getPropertyBooleanValue
    // tests for.
    if (value)
      state.setPropertyStringValue(propertyName,
                                   "True");
    else
      state.setPropertyStringValue(propertyName,
                                   "False");

    setCurrentState(state);
  }

  /**
   * This method is intended to be called from a subclass.  It sets the active value of the MetadataProperty to
   * an associated object.
   *
   * @param propertyName   the object property name
   * @param value the associated BaseMetadataObject
   */
  protected final synchronized void setPropertyObjectValue(String propertyName,
                                                   MetadataObject value)
  {
    MetadataObjectHolder holder = null;

    // A null value stores a null holder and clears the association; the holder is resolved by ID
    // before the write state is obtained.
    if (value != null)
      holder = getBaseMetadataProvider().getObjectHolder(value.getID());

    BaseMetadataObjectState state =
      getCurrentStateForWrite();

    state.setPropertyObjectValue(propertyName,
                                 holder);

    setCurrentState(state);
  }

  /**
   * This method is intended to be called from a subclass.  It sets the active value of the MetadataProperty to the
   * passed in value.
   * Typically the passed in value is a string
   *
   * @param propertyName   the string property name
   * @param value the string value
   */
  protected final synchronized void setPropertyStringValue(String propertyName,
                                                   String value)
  {
    BaseMetadataObjectState state =
      getCurrentStateForWrite();

    state.setPropertyStringValue(propertyName,
                                 value);

    setCurrentState(state);
  }
}
