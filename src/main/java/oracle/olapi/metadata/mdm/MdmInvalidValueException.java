/*
 * Thrown when a dimension member value is not in the form its dimension expects, or when a member
 * info has too little to go on. Unchecked, because the value converter raises it from visitor
 * methods reached through acceptVisitor, which declares nothing.
 */
package oracle.olapi.metadata.mdm;

/**
 * Indicates an invalid dimension member value.
 */
public class MdmInvalidValueException extends RuntimeException
{
  public MdmInvalidValueException()
  {
    super();
  }

  public MdmInvalidValueException(String message)
  {
    super(message);
  }
}
