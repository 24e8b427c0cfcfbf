/*
 * Stand-in for the JDBC driver's type codes: the ones the library registers out-arguments with.
 */
package oracle.jdbc;

public class OracleTypes
{
  public static final int NUMBER = java.sql.Types.NUMERIC;
  public static final int CLOB = java.sql.Types.CLOB;
}
