/*
 * The base of a data provider: it owns the fundamental metadata provider, through which the
 * fundamental data types are found, the transaction provider that metadata reads and writes go
 * through, and the metadata providers registered with it.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionProvider;

public abstract class DataProvider
{
  private FundamentalMetadataProvider m_FundamentalMetadataProvider = null;
  private TransactionProvider m_TransactionProvider = null;
  private List m_MetadataProviders = new ArrayList();

  protected DataProvider()
  {
    m_FundamentalMetadataProvider = new FundamentalMetadataProvider(this);
    m_TransactionProvider = new TransactionProvider();
  }

  public FundamentalMetadataProvider getFundamentalMetadataProvider()
  {
    return m_FundamentalMetadataProvider;
  }

  public TransactionProvider getTransactionProvider()
  {
    return m_TransactionProvider;
  }

  public void registerMetadataProvider(MetadataProvider metadataProvider)
  {
    m_MetadataProviders.add(metadataProvider);
  }
}
