/*
 * Turns a list of strings into the SQL collection a remote call takes as an in-argument, in the
 * SQL92010 or the generic binding scheme (both a collection of strings here).
 */
package oracle.express.idl.ExpressModule;

import oracle.sql.ARRAY;

public class WstringSequenceHelper
{
  public static ARRAY Java2SQL92010INARG(String[] strings)
  {
    return new ARRAY(strings);
  }

  public static ARRAY Java2SQL(String[] strings)
  {
    return new ARRAY(strings);
  }
}
