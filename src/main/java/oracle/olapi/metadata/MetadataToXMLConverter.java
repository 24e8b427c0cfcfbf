/*
 * Walks metadata objects from given roots, collects those that need writing on a stack, and writes
 * them as one MdmMetadata XML document. Callers set a transaction, call addMetadataObject for each
 * root, then call generateXMLString. A map records, for each object, whether it was seen this
 * round (modified or not), seen in the last round, or is stale. A shared flag carries modification
 * back up the recursion.
 */
package oracle.olapi.metadata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import java.util.Stack;

import oracle.olapi.transaction.Transaction;

final public class MetadataToXMLConverter extends MetadataXMLWriter
{
	public MetadataToXMLConverter()
	{
		super();
	}

	/**
	 * Returns true if the root or anything reached from it needed writing; the flag is cleared
	 * first so an earlier root's result does not leak in.
	 */
	public boolean addMetadataObject(BaseMetadataObject baseMetadataObject)
	{
		setCurrentObjectModified(false);
		addMetadataObjectAndChildren(baseMetadataObject);
		return isCurrentObjectModified();
	}

	void addMetadataObject(MetadataObjectHolder holder)
	{
		if (holder.getMetadataObject() instanceof BaseMetadataObject) {
			addMetadataObjectAndChildren((BaseMetadataObject)holder.getMetadataObject());
		}
	}

	private void addMetadataObjectAndChildren(BaseMetadataObject baseMetadataObject)
	{
		if (baseMetadataObject == null) {
			return;
		}
		// Modification and persistence are judged against the transaction, so one must be set
		// before walking.
		if (getTransaction() == null) {
			throw new RuntimeException();
		}
		Short enumeration = getObjectEnumeration(baseMetadataObject);
		if (VISITED_THIS_ROUND_UNMODIFIED.equals(enumeration)) {
			return;							//  already visited this round; neither it nor its children are modified
		} else if (VISITED_THIS_ROUND_MODIFIED.equals(enumeration)) {
			setCurrentObjectModified(true);
			return;							//  already visited this round and modified; only the caller needs to know
		}
		// Saved so that, if nothing under this object was modified, the caller's flag is put back
		// and a sibling's earlier modification is not lost.
		boolean previousCurrentObjectModified = isCurrentObjectModified();
		setCurrentObjectModified(false);
		boolean objectModified = baseMetadataObject.isModified( getTransaction() );
		// Objects seen in the previous round skip this check, so one written as new then is not
		// rewritten merely because it still reads as not persistent.
		if (!objectModified && !VISITED_PREVIOUS_ROUND.equals(enumeration)) {
			objectModified = !baseMetadataObject.isPersistent( getTransaction() );		//  objects not yet persisted have to be written as well
		}

		if (objectModified) {
			getObjectStack().push(baseMetadataObject);
			setCurrentObjectModified(true);
			// Marking before the child walk makes a reference cycle back to this object return
			// early instead of recursing forever.
			setObjectEnumeration(baseMetadataObject, VISITED_THIS_ROUND_MODIFIED);
		} else {
			setObjectEnumeration(baseMetadataObject, VISITED_THIS_ROUND_UNMODIFIED);
		}
		baseMetadataObject.addChildrenToXMLWriter(this);
		// An unmodified object with a modified descendant is re-marked modified but not pushed, so
		// later visits still report the change upward without writing the object itself.
		if (isCurrentObjectModified()) {
			if (!objectModified) {
				setObjectEnumeration(baseMetadataObject, VISITED_THIS_ROUND_MODIFIED);
			}
		} else {
			setCurrentObjectModified(previousCurrentObjectModified);
		}
	}

	void appendAttribute(String attributeName, MetadataObjectHolder holder)
	{
		if (holder == null) {
			return;
		} else {
			appendAttribute(attributeName, holder.getObjectID());
		}
	}

	/**
	 * Pops in reverse push order, so a child pushed after its parent is written first: pushing P
	 * and then C gives C followed by P. With an empty stack it returns an empty string and leaves
	 * the map and transaction untouched.
	 */
	public String generateXMLString()
	{
		String s;
		if ( !getObjectStack().isEmpty() ) {
			setStringBuffer(new StringBuffer());
			beginElement( new String("MdmMetadata") );
			closeTag();

			while ( !getObjectStack().isEmpty() ) {
				BaseMetadataObject baseMetadataObject = (BaseMetadataObject) getObjectStack().pop();
				baseMetadataObject.appendXMLString(this);
				if ( !getObjectStack().isEmpty() ) {
					newLine();
				}
			}

			endElement( new String("MdmMetadata") );
			s = getStringBuffer().toString();
			resetState();
		} else {
			s = "";
		}
		return s;
	}

	private Short getObjectEnumeration(BaseMetadataObject baseMetadataObject)
	{
		return (Short) getVisitedObjectMap().get(baseMetadataObject);
	}

	private Stack getObjectStack()
	{
		return m_ObjectStack;
	}

	Transaction getTransaction()
	{
		return m_Transaction;
	}

	private Map getVisitedObjectMap()
	{
		return m_VisitedObjectMap;
	}

	private boolean isCurrentObjectModified()
	{
		return m_CurrentObjectModified;
	}

	private void resetState()
	{
		setStringBuffer(null);
		Map objectMap = getVisitedObjectMap();
		Iterator objects = objectMap.entrySet().iterator();
		while (objects.hasNext()) {
			Map.Entry entry = (Map.Entry) objects.next();
			Short value = (Short) entry.getValue();
			//  objects already seen in an earlier round become stale; objects seen this round are marked as seen in a previous round
			if ( value.equals(VISITED_PREVIOUS_ROUND) || value.equals(STALE_DEFINITION) ) {
				entry.setValue(STALE_DEFINITION);
			} else {
				entry.setValue(VISITED_PREVIOUS_ROUND);
			}
		}
		setTransaction(null);
	}

	private void setCurrentObjectModified(boolean b)
	{
		m_CurrentObjectModified = b;
	}

	private void setObjectEnumeration(BaseMetadataObject baseMetadataObject, Short objectEnumeration)
	{
		getVisitedObjectMap().put(baseMetadataObject, objectEnumeration);
	}

	public void setTransaction(Transaction transaction)
	{
		m_Transaction = transaction;
	}

	private Stack m_ObjectStack = new Stack();		//  modified objects to be written, popped in reverse order of visiting
	private Transaction m_Transaction = null;
	private Map m_VisitedObjectMap = new HashMap();	//  BaseMetadataObject -> Short(enumeration)
	private boolean m_CurrentObjectModified = false;

	private static final Short VISITED_THIS_ROUND_MODIFIED = new Short( (short)-1 );
	private static final Short VISITED_THIS_ROUND_UNMODIFIED = new Short( (short)-2 );
	private static final Short VISITED_PREVIOUS_ROUND = new Short( (short)-3 );
	private static final Short STALE_DEFINITION = new Short( (short)-4 );
}
