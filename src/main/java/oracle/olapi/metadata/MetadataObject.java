/*
 * The common view of every metadata object, whether read from the server, defined on the client
 * or supplied by the data provider as a fundamental type: an object is known by its ID.
 */
package oracle.olapi.metadata;

public interface MetadataObject
{
  public String getID();
}
