/*
 * A database object on the server, as a connection hands it out; the metadata provider interface
 * narrows it to reach the database's metadata.
 */
package oracle.express.idl.ExpressConnectionModule;

public interface DatabaseInterface
{
}
