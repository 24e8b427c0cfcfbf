/*
 * Caches metadata objects by object ID and fetches them from the server on demand through a
 * MetadataFetcher. Every lookup goes through getObjectHolder, which creates one
 * MetadataObjectHolder per ID and stores it, so repeated requests share that holder. The fetch
 * methods check whether a holder already carries its object; if it does not, they ask the fetcher
 * to parse server XML for the missing IDs and then read the holders again. registerMetadataObject
 * places a newly created object into its holder and links the object back to the holder. The
 * methods that touch holders are synchronized on this instance.
 */
package oracle.olapi.metadata;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;

/**
 * The base MetadataProvider for EXPRESS servers. All metadata classes can 
 * retrieve information from the server through classes derived from this one.
 * This class stores a <code>MetadataObjectHolder</code> for every objectID
 * requested through it in the <code>m_ObjectMap</code> member, so that the
 * metadata for an objectID only needs to be fetched once.
 */
public class BaseMetadataProvider {
  
  /**
   * Internal storage for a mapping from ObjectID to 
   * <code>MetadataObjectHolder</code> object.
   */
  private HashMap m_ObjectMap;
  
  /**
   * The <code>MetadataFetcher</code> used to fetch <code>BaseMetadataObjects</code>
   * from the server.
   */
  private MetadataFetcher m_MetadataFetcher;
  
  /**
   * Interface to the EXPRESS server's default database.
   * @see #getDatabaseInterface
   */
  private DatabaseInterface m_DatabaseInterface;
  
  /**
   * The <code>DataProvider</code> that created this <code>BaseMetadataProvider</code>.
   */
  private DataProvider m_DataProvider;
  
  /**
   * The ID from the server that identifies this instance's metadata session.
   */
  private String m_ID;
  
  /**
   * Stores the compatibility mode derived from the server's OLAP DBMS version.
   */
  private int m_CompatabilityMode;
  
  /**
   * Value for m_CompatabilityMode when the server is OLAP DBMS 9.2.01
   */
  public static final int COMPATABILITY_MODE_9201 = 0;
  
  /**
   * Value for m_CompatabilityMode when the server is OLAP DBMS 9.2.02
   */
  public static final int COMPATABILITY_MODE_9202 = 2;
  
  /**
   * Value for m_CompatabilityMode when the server is OLAP DBMS 9.2.03 or greater
   */
  public static final int COMPATABILITY_MODE_9203 = 3;

  /**
   * Initializes all the class member variables and passes into 
   * <code>MetadataFetcher</code> the appropriate classes for fetching metadata
   * for the given server.
   * @param dp <code>DataProvider</code> that created this object.
   * @throws ObjectClosedException server implementing MetadataProvider is closed
   */
  protected BaseMetadataProvider(DataProvider dp) throws ObjectClosedException {
    
    // initialize map to store objectIDs and the holders relating to them
    m_ObjectMap = new HashMap();
    
    // no metadata fetcher used to begin with
    m_MetadataFetcher = null;
    
    // no database interface until one is retrieved from the server
    m_DatabaseInterface = null;
    
    // no data provider until one is stored
    m_DataProvider = null;
    
    // initial value for the session id
    m_ID = null;
    
    // initial value for the server compatibility mode
    m_CompatabilityMode = -1;
    
    // store the ExpressDataProvider that we're communicating with
    setDataProvider(dp);
    
    // The cast assumes the data provider is an ExpressDataProvider. The data provider and the
    // database interface must be stored before the MetadataFetcher is built, because the fetcher's
    // constructor reads the data provider's properties and server version, narrows the database
    // interface, and calls setServerCompatibilityMode on this still-constructing provider.
    try {
      // store the default database of the Server
      setDatabaseInterface(((ExpressDataProvider) dp).getConnectionInterface().getDefaultDatabase());
      
      // create the MetadataFetcher and use it to determine the capabilities
      //  of the connected server
      setMetadataFetcher(new MetadataFetcher(this));
    } catch (RemoteObjectClosedException ex) {
      throw new ObjectClosedException(ex.toString());
    } catch (ExpressException ex) {
      // Any other server-side ExpressException is wrapped in an ExpressServerException and
      // rethrown from the constructor.
      throw new ExpressServerException(ex);
    }
  }
  
  /**
   * Retrieves the metadata object with the specified objectID.
   * @param objectID an ID identifying which metadata object to
   * retrieve information about
   * @return the metadata object for the given objectID
   */
  public final MetadataObject fetchMetadataObject(String objectID) 
      throws ObjectClosedException {
    // use internal method
    return fetchMetadataObject(getObjectHolder(objectID));
  }
  
  /**
   * Internal utility method that retrieves a <code>MetadataObject</code> from a
   * <code>MetadataObjectHolder</code>, fetching it from the server if needed.
   * @param holder <code>MetadataObjectHolder</code> that holds a reference
   * to the metadata object.
   * @return <code>MetadataObject</code> from the holder.
   */
  final synchronized MetadataObject fetchMetadataObject(MetadataObjectHolder holder) 
      throws ObjectClosedException {
    
    // retrieve the metadata object from the given MetadataObjectHolder
    MetadataObject bmo;
    
    // return null if null was passed in
    if (holder == null) 
      return null;
    
    // A holder whose object was already fetched or registered returns it with no server request.
    bmo = holder.getMetadataObject();
    
    // if the metadata has already been fetched just return it
    if (bmo != null) return bmo;
    
    // otherwise allocate a temporary array to store the single objectID and get
    //  the metadata from the MetadataFetcher
    String[] objectIDs = new String[1];
    // The single ID goes through the same array-based fetch path that lists of IDs use.
    objectIDs[0] = holder.getObjectID();
    // The fetch is expected to register the new object into this same holder; if no object is
    // registered for the ID, the getMetadataObject call below returns null.
    getMetadataFetcher().fetchBaseMetadataObjects(objectIDs);
    
    // retrieve the MetadataObject from the holder
    return holder.getMetadataObject();
  }
  
  /**
   * Fetches, in one request, every metadata object of the given holders that
   * hasn't been fetched yet, and adds the metadata object of each holder to
   * the given list.
   * @param holders List of MetadataObjectHolders
   * @param bmos List which will be filled with the holders' metadata objects
   */
  final synchronized void fetchMetadataObjects(List holders, List bmos)
      throws ObjectClosedException {
    // An empty holder list returns at once and leaves bmos untouched.
    if (holders.isEmpty())
      return;
    
    // collect the objectIDs of all objects that haven't been fetched yet
    HashSet fetchSet = new HashSet();
    // Only holders without an object contribute IDs, and the HashSet drops repeats. For example,
    // holders for A, B, A where only B is already fetched produce a single request for {A}.
    Iterator iter = holders.iterator();
    while (iter.hasNext()) {
      MetadataObjectHolder holder = ((MetadataObjectHolder) iter.next());
      if (holder.getMetadataObject() == null)
        // Add the given object to the set of Objects that need fetched
        fetchSet.add(holder.getObjectID());
    }
    
    // don't fetch if all objects have already been fetched
    if (fetchSet.size() != 0) {
      // fetch the objects that need fetched
      String[] objectIDs = (String[]) ((AbstractCollection) fetchSet).toArray(new String[fetchSet.size()]);
      // All missing IDs go out in one call here, although MetadataFetcher may still split them
      // into batches in the 9.2.02 compatibility mode.
      getMetadataFetcher().fetchBaseMetadataObjects(objectIDs);
    }
    
    // Place each object in bmos
    iter = holders.iterator();
    // This second pass adds exactly one entry per input holder, in input order and including
    // repeats. It adds null for any holder that the fetch left empty.
    while (iter.hasNext())
      bmos.add(((MetadataObjectHolder) iter.next()).getMetadataObject());
  }
  
  /**
   * Retrieves the metadata objects with the specified objectIDs.
   * @param objectIDs array of objectIDs
   * @return returns a list of <code>MetadataObjects</code> corresponding to the 
   * objectIDs given in the parameters.
   */
  public final List fetchMetadataObjects(String[] objectIDs) 
      throws ObjectClosedException {
    // nothing to fetch if no objectIDs were passed in
    if (objectIDs.length == 0)
      return Collections.EMPTY_LIST;
    
    // Each ID is resolved through getObjectHolder, so it maps to the cached holder shared with all
    // earlier requests.
    List holder = new ArrayList(objectIDs.length);
    
    for (int i = 0; i < objectIDs.length; i++)
      holder.add(getObjectHolder(objectIDs[i]));
    
    // Use internal method
    ArrayList al = new ArrayList(objectIDs.length);
    // The result has one entry per given ID, in the same order. For example, IDs {X, Y, X} give
    // three entries, with the X object appearing twice.
    fetchMetadataObjects(holder, al);
    
    return al;
  }
  
  /**
   * Method used to flush all the objects in the object map whose IsDeleted 
   * property is true.
   */
  public final synchronized void flushDeletedObjects() {
    // Kept holders are re-keyed by their object ID into a fresh map. That map then replaces
    // the old one in a single assignment, so the map being iterated is never edited.
    HashMap tempMap = new HashMap();
    
    // copy the holders of all non-deleted objects into the temp map
    Iterator iter = getObjectMap().values().iterator();
    while (iter.hasNext()) {
      MetadataObjectHolder holder = ((MetadataObjectHolder) iter.next());
      MetadataObject mo = holder.getMetadataObject();
      if (!(mo instanceof BaseMetadataObject && ((BaseMetadataObject) mo).isDeleted()))
        tempMap.put(holder.getObjectID(), holder);
    }
    
    // reset the map of metadata objects to the new non-deleted temp map
    setObjectMap(tempMap);
  }
  
  /**
   * Retrieves the <code>DataProvider</code> that created this 
   * <code>BaseMetadataProvider</code>.
   * @return <code>DataProvider</code> used to set up this 
   * <code>BaseMetadataProvider</code>.
   */
  public DataProvider getDataProvider() {
    return m_DataProvider;
  }

  /**
   * Retrieves the metadata provider's database interface.
   * @see #m_DatabaseInterface
   * @return the metadata provider's database interface.
   */
  DatabaseInterface getDatabaseInterface() {
    return m_DatabaseInterface;
  }
  
  /**
   * Retrieves the ID from the server that identifies this instance's metadata 
   * session.
   * @see #m_ID
   * @return the ID from the server that identifies this instance's metadata 
   * session.
   */
  public String getID() {
    // The session ID is obtained lazily from the fetcher on the first call and cached; later calls
    // return the stored value.
    if (m_ID == null)
      m_ID = getMetadataFetcher().getID();
    
    return m_ID;
  }

  /**
   * Retrieves the <code>MetadataFetcher</code> used to fetch metadata from the
   * server.
   * @return <code>MetadataFetcher</code> used to fetch engine information 
   * for the server of this metadata provider.
   * @see #m_MetadataFetcher
   */
  private MetadataFetcher getMetadataFetcher() {
    return m_MetadataFetcher;
  }
  
  /**
   * Returns the <code>MetadataObjectHolder</code> for the given objectID,
   * creating and storing one in m_ObjectMap if none was stored yet.
   * @return <code>MetadataObjectHolder</code> for the given objectID.
   * @see #m_ObjectMap
   */
  final synchronized MetadataObjectHolder getObjectHolder(String objectID) {
    // A holder is created only when the ID is absent and is never replaced here, so every caller
    // and every property referring to the ID shares one instance. When the data provider's
    // fundamental metadata provider knows the ID, its object is given to the new holder.
    FundamentalMetadataObject fundMO = null;
    
    // get the holder
    MetadataObjectHolder holder = (MetadataObjectHolder) getObjectMap().get(objectID);
    
    // create one if it didn't previously exist
    if (holder == null) {
      // retrieve the FundamentalMetadataObject (may be null).
      fundMO = getDataProvider().getFundamentalMetadataProvider().getMetadataObject(objectID);
      // use the fundamentalObject if it wasn't null (otherwise do not pass in one in the ctr).
      if (fundMO == null)
        holder = new MetadataObjectHolder(objectID);
      else
        holder = new MetadataObjectHolder(objectID, fundMO);
      
      // store the new holder
      getObjectMap().put(objectID, holder);
    }
    
    return holder;
  }
  
  /**
   * Retrieves the m_ObjectMap for this metadata provider, which stores all
   * <code>MetadataObjectHolders</code>
   * @return m_ObjectMap
   * @see #m_ObjectMap
   */
  private HashMap getObjectMap() {
    return m_ObjectMap;
  }
  
  /**
   * Retrieves the server compatibility mode flag.
   * @return server compatibility mode flag.
   */
  public final int getServerCompatibilityMode() {
    // Returns -1 until MetadataFetcher.initialize sets one of the COMPATABILITY_MODE constants
    // during construction.
    return m_CompatabilityMode;
  }
  
  /**
   * Method used to register a <code>BaseMetadataObject</code> that was created
   * during a metadata call. This routine places the newly created object into
   * the holder for its objectID, keeping a one-to-one mapping between objects
   * in memory and objects on the server.
   * @param objectID objectID the <code>BaseMetadataObject</code> was referenced
   * by in the metadata xml
   * @param obj <code>BaseMetadataObject</code> that was created during the 
   * metadata call
   */
  final void registerMetadataObject(String objectID, BaseMetadataObject obj) {
    // retrieve the ObjectHolder with the given objectID
    MetadataObjectHolder holder = getObjectHolder(objectID);
    
    // register the new object
    holder.setMetadataObject(obj);
    
    // have the new object register the object holder
    obj.setHolder(holder);
  }
  
  /**
   * Sets the <code>DataProvider</code> used to set up this 
   * <code>BaseMetadataProvider</code>.
   * @param dp <code>DataProvider</code> used to set up this 
   * <code>BaseMetadataProvider</code>.
   * @see #getDataProvider
   * @see #m_DataProvider
   */
  private void setDataProvider(DataProvider dp) {
    m_DataProvider = dp;
  }

  /**
   * Sets the metadata provider's database interface.
   * @param dbi metadata provider's database interface.
   * @see #getDatabaseInterface
   * @see #m_DatabaseInterface
   */
  private void setDatabaseInterface(DatabaseInterface dbi) {
    m_DatabaseInterface = dbi;
  }
  
  /**
   * Sets the reference to the <code>MetadataFetcher</code> used with this metadata
   * provider.
   * @param fetcher <code>MetadataFetcher</code> used to fetch engine information 
   * for the server of this metadata provider.
   * @see #m_MetadataFetcher
   */
  private void setMetadataFetcher(MetadataFetcher fetcher) {
    m_MetadataFetcher = fetcher;
  }

  /**
   * Set the <code>m_ObjectMap</code> for this metadata provider, which stores 
   * all <code>MetadataObjectHolders</code>
   * @param map map of <code>MetadataObjectHolders</code> used in this metadata 
   * provider.
   * @see #getObjectMap
   * @see #m_ObjectMap
   */
  private void setObjectMap(HashMap map) {
    m_ObjectMap = map;
  }
  
  /**
   * Sets the server compatibility mode flag.
   * @param mode server compatibility mode flag.
   */
  final void setServerCompatibilityMode(int mode) {
    // Called by MetadataFetcher.initialize. MetadataFetcher.fetchBaseMetadataObjects later reads
    // this value to decide whether to batch its requests.
    m_CompatabilityMode = mode;
  }
  
  /**
   * This method determines if an instance of BaseMetadataProvider can be refreshed.
   * 
   * @return true Will always return true.
   */
  public final boolean supportsMetadataUpdate() {
    return true;
  }

  public final synchronized void update() {
    // The fetcher is told first; the loop then invalidates objects already held. Holders stay in
    // the map, so each ID keeps its holder identity.
    getMetadataFetcher().invalidate();
    
    Iterator iter = getObjectMap().values().iterator();
    while (iter.hasNext()) {
      MetadataObjectHolder mh = (MetadataObjectHolder) iter.next();
      // instanceof is false for null, so holders that were never fetched are passed over, as are
      // objects that are not BaseMetadataObjects.
      if (mh.getMetadataObject() instanceof BaseMetadataObject) {
        BaseMetadataObject bmo = (BaseMetadataObject) mh.getMetadataObject();
        
        // Only persistent objects are invalidated; all others are left as they are.
        if (bmo.isPersistent())
          bmo.invalidate();
      }
    }
  }
}
