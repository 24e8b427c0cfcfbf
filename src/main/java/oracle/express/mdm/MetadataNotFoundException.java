/*
 * Thrown when a metadata object that a lookup names does not exist, such as a hierarchy or level
 * named in a unique value. Unchecked, because it is raised from visitor methods reached through
 * acceptVisitor, which declares nothing.
 */
package oracle.express.mdm;

/**
 * Indicates that requested metadata was not found.
 */
public class MetadataNotFoundException extends RuntimeException
{
  public MetadataNotFoundException()
  {
    super();
  }

  public MetadataNotFoundException(String message)
  {
    super(message);
  }
}
