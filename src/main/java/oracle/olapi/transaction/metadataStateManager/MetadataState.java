/*
 * The state of a metadata object that a MetadataStateManager keeps per transaction; a
 * transaction's first write works on a clone of the state it read.
 */
package oracle.olapi.transaction.metadataStateManager;

public interface MetadataState
{
  public Object clone();
}
