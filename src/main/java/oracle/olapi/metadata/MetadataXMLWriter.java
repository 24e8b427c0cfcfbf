/*
 * Writes XML into a string buffer piece by piece: beginElement opens a start tag, appendAttribute
 * adds an attribute with its value escaped (line breaks and tabs as character references, which a
 * reader keeps), closeTag ends the start tag, and endElement either closes an empty element (no
 * name) or writes the end tag of the named one.
 */
package oracle.olapi.metadata;

public class MetadataXMLWriter
{
  private StringBuffer m_StringBuffer = null;

  public MetadataXMLWriter()
  {
    super();
  }

  void appendAttribute(String attributeName, String value)
  {
    StringBuffer buffer = getStringBuffer();

    buffer.append(' ').append(attributeName).append("=\"");

    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);

      switch (c)
      {
        case '&': buffer.append("&amp;"); break;
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        case '"': buffer.append("&quot;"); break;
        case '\n': buffer.append("&#10;"); break;
        case '\r': buffer.append("&#13;"); break;
        case '\t': buffer.append("&#9;"); break;
        default: buffer.append(c);
      }
    }

    buffer.append('"');
  }

  void beginElement(String name)
  {
    getStringBuffer().append('<').append(name);
  }

  void closeTag()
  {
    getStringBuffer().append('>');
  }

  void endElement()
  {
    getStringBuffer().append("/>");
  }

  void endElement(String name)
  {
    getStringBuffer().append("</").append(name).append('>');
  }

  StringBuffer getStringBuffer()
  {
    return m_StringBuffer;
  }

  void newLine()
  {
    getStringBuffer().append('\n');
  }

  void setStringBuffer(StringBuffer stringBuffer)
  {
    m_StringBuffer = stringBuffer;
  }
}
