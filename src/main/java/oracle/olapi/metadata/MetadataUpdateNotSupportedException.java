/*
 * Thrown when a metadata object is to be written or defined on a provider that does not support
 * metadata updates.
 */
package oracle.olapi.metadata;

public class MetadataUpdateNotSupportedException extends RuntimeException
{
  public MetadataUpdateNotSupportedException()
  {
    super();
  }
}
