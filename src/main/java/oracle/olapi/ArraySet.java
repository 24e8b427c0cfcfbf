/*
 * A Set kept in a list, so it iterates in the order its elements were first added.
 */
package oracle.olapi;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ArraySet extends AbstractSet
{
  private List m_Elements = new ArrayList();

  public boolean add(Object element)
  {
    if (m_Elements.contains(element))
      return false;

    return m_Elements.add(element);
  }

  public Iterator iterator()
  {
    return m_Elements.iterator();
  }

  public int size()
  {
    return m_Elements.size();
  }
}
