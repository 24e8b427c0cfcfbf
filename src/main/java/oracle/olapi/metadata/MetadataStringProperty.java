/*
 * A property with a plain string value, written as an XML attribute named after the property. It
 * refers to no other objects, so it adds no children. Unlike the name, the value can be changed
 * after construction, and clone copies both into a new property.
 */
package oracle.olapi.metadata;

final class MetadataStringProperty extends MetadataProperty {
	
	private String m_PropertyValue;
	
	MetadataStringProperty(String name, String value) {
		super(name);
		m_PropertyValue = null;
		
		setPropertyValue(value);
	}
	
	void addChildrenToXMLWriter(MetadataToXMLConverter converter) {
		// there are no children attached to this object so don't do anything
	}
	
	void appendXMLString(MetadataToXMLConverter converter) {
		converter.appendAttribute(getPropertyName(), getPropertyValue());
	}
	
	public Object clone() {
		return new MetadataStringProperty(getPropertyName(), getPropertyValue());
	}
	
	String getPropertyValue() {
		return m_PropertyValue;
	}
	
	boolean isAttribute() {
		return true;
	}
	
	void setPropertyValue(String value) {
		m_PropertyValue = value;
	}
}
