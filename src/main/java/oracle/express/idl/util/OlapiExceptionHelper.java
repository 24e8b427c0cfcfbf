/*
 * Turns an exception struct of the base type, in either binding scheme, into an OlapiException
 * carrying the server's message.
 */
package oracle.express.idl.util;

import oracle.express.idl.jpubgen.GenOlapiException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;

public class OlapiExceptionHelper
{
  public static OlapiException SQL2Java92010(SQLOLAPIException sqlException)
  {
    return new OlapiException("OLAPI", sqlException.getMessage());
  }

  public static OlapiException SQL2Java(GenOlapiException genException)
  {
    return new OlapiException("OLAPI", genException.getMessage());
  }
}
