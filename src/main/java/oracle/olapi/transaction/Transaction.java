/*
 * A transaction in which metadata is read and written. Each metadata object keeps the state that
 * a transaction wrote apart from what other transactions read, keyed by the transaction.
 */
package oracle.olapi.transaction;

public class Transaction
{
  public Transaction()
  {
    super();
  }
}
