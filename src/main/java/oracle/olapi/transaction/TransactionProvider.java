/*
 * Hands out the transaction that metadata reads and writes go through. There is one current
 * transaction, made with the provider, for reads and writes alike.
 */
package oracle.olapi.transaction;

public class TransactionProvider
{
  private Transaction m_CurrentTransaction = new Transaction();

  public Transaction getCurrentTransactionForMetadataRead()
  {
    return m_CurrentTransaction;
  }

  public Transaction getCurrentTransactionForMetadataWrite()
  {
    return m_CurrentTransaction;
  }
}
