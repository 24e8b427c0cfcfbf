/*
 * Marks a provider of metadata objects; a data provider keeps the metadata providers that are
 * registered with it.
 */
package oracle.olapi.metadata;

public interface MetadataProvider
{
}
