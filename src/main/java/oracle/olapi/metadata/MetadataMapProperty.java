/*
 * A property mapping key holders to value holders, kept as an ordered list of KeyValuePairs and
 * searched linearly by the key's object ID. put adds a pair, replaces its value, or removes it
 * when given a null value. get resolves the value through the provider. In XML each pair becomes
 * one element with Key and Value attributes, and both holders are given to the converter as
 * children.
 */
package oracle.olapi.metadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class MetadataMapProperty extends MetadataProperty {
	
	private List m_Pairs;
	
	MetadataMapProperty(String name) {
		super(name);
		m_Pairs = new ArrayList();
	}
	
	void addChildrenToXMLWriter(MetadataToXMLConverter converter) {
		Iterator iter = getPairs().iterator();
		while (iter.hasNext()) {
			KeyValuePair pair = (KeyValuePair) iter.next();
			converter.addMetadataObject(pair.getKeyHolder());
			converter.addMetadataObject(pair.getValueHolder());
		}
	}
	
	void appendXMLString(MetadataToXMLConverter converter) {
		Iterator iter = getPairs().iterator();
		while (iter.hasNext()) {
			KeyValuePair pair = (KeyValuePair) iter.next();
			converter.beginElement(getPropertyName());
			converter.appendAttribute("Key", pair.getKeyHolder());
			converter.appendAttribute("Value", pair.getValueHolder());
			converter.endElement();
		}
	}
	
	public Object clone() {
		MetadataMapProperty newProperty = new MetadataMapProperty(
				getPropertyName());
		
		Iterator iter = getPairs().iterator();
		while (iter.hasNext()) {
			KeyValuePair pair = (KeyValuePair) iter.next();
			// Each pair is cloned, so setValueHolder on the copy leaves the original untouched;
			// the holders themselves are shared.
			newProperty.getPairs().add(pair.clone());
		}
		
		return newProperty;
	}
	
	private KeyValuePair findPair(String objectID) {
		KeyValuePair pair = null;
		
		// Search till you find the correct object.
		Iterator iter = getPairs().iterator();
		while (iter.hasNext()) {
			pair = (KeyValuePair) iter.next();
			// Returns the first match. put never adds a second pair for an existing key, so at
			// most one pair matches.
			if (pair.getKeyHolder().getObjectID().equals(objectID))
				return pair;
		}

		return null;
	}
	
	MetadataObject get(MetadataObject key, BaseMetadataProvider provider) {
		// The key is matched by its getID() against the stored key holders' object IDs. An unknown
		// key returns null with no server request.
		KeyValuePair pair = findPair(key.getID());
		if (pair == null)
			return null;
		
		return provider.fetchMetadataObject(pair.getValueHolder());
	}
	
	private List getPairs() {
		return m_Pairs;
	}
	
	boolean isAttribute() {
		return false;
	}
	
	void put(MetadataObjectHolder key, MetadataObjectHolder value) {
		// For example, put(A, v1) adds a pair, put(A, v2) then replaces its value, and put(A,
		// null) removes it; put(B, null) for a key with no pair adds nothing.
		KeyValuePair pair = findPair(key.getObjectID());
		if (pair == null) {
			// Add the new object to the map.
			if (value != null)
				getPairs().add(new KeyValuePair(key, value));
		}
		else {
			if (value == null)
				getPairs().remove(pair);
			else
				pair.setValueHolder(value);
		}
	}
}
