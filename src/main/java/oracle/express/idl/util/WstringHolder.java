/*
 * Out-argument holder for a string result of a remote call.
 */
package oracle.express.idl.util;

public class WstringHolder
{
  public String value;
}
