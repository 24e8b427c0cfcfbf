/*
 * Converts a CLOB out-argument of a remote call to the value a ClobStreamHolder carries.
 */
package oracle.express.idl.util;

import oracle.sql.CLOB;

public class ClobStreamHelper
{
  public static CLOB SQL2Java(CLOB clob)
  {
    return clob;
  }
}
