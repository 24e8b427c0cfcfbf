/*
 * Declares the operations a client can run against a remote metadata provider object: reading its
 * ID, fetching metadata for a list of object names in three forms (CLOB, property bags, XML text),
 * and an invalidate call. Every call may fail with ExpressException or
 * RemoteObjectClosedException.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.util.ClobStreamHolder;
import oracle.express.idl.util.WstringHolder;

public interface MetadataProviderInterface extends DatabaseInterface {
  public String getID()
                       throws ExpressException, RemoteObjectClosedException;
  /**
   * The CLOB and XML variants return nothing; their result comes back through the holder
   * argument's value field.
   */
  public void getMetadataCLOB(java.lang.String[] objects, ClobStreamHolder clob)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  public MetadataPropertyBagUnion[] getMetadataPropertyBags(java.lang.String[] objects)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  public void getMetadataXML(java.lang.String[] objects, WstringHolder xmlString)
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;
  public void invalidate()
                       throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

}
