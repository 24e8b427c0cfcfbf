/*
 * Converts a string out-argument of a remote call to its Java value.
 */
package oracle.express.idl.util;

public class WstringHelper
{
  public static String SQL2Java(Object sqlString)
  {
    return (String) sqlString;
  }
}
