/*
 * Out-argument holder for a CLOB result of a remote call; the caller reads it through getReader.
 */
package oracle.express.idl.util;

import oracle.sql.CLOB;

public class ClobStreamHolder
{
  public CLOB value;
}
