/*
 * Keeps the states of one metadata object across transactions. Every transaction reads the state
 * the manager was given until it writes; its first write gets a copy of that state, which only it
 * reads and writes from then on. A transaction that has a state of its own is modified.
 */
package oracle.olapi.transaction.metadataStateManager;

import java.util.HashMap;
import java.util.Map;

import oracle.olapi.transaction.Transaction;

public class MetadataStateManager
{
  private MetadataState m_State = null;
  private Map m_WrittenStates = new HashMap();

  public MetadataStateManager(MetadataState state, Transaction transaction)
  {
    m_State = state;
  }

  public synchronized MetadataState getCurrentStateForRead(Transaction transaction)
  {
    MetadataState state = (MetadataState) m_WrittenStates.get(transaction);

    if (state == null)
      state = m_State;

    return state;
  }

  public synchronized MetadataState getCurrentStateForWrite(Transaction transaction)
  {
    MetadataState state = (MetadataState) m_WrittenStates.get(transaction);

    if (state == null)
    {
      state = (MetadataState) m_State.clone();
      m_WrittenStates.put(transaction, state);
    }

    return state;
  }

  public synchronized boolean isModified(Transaction transaction)
  {
    return m_WrittenStates.containsKey(transaction);
  }

  public synchronized void setCurrentState(MetadataState state, Transaction transaction)
  {
    m_WrittenStates.put(transaction, state);
  }
}
