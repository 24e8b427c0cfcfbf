/*
 * Stand-in for the XML parser the library wraps in a SAX ParserAdapter: a SAX1 parser that hands
 * all its work to the JDK's own SAX parser.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.util.Locale;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.DTDHandler;
import org.xml.sax.DocumentHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class SAXParser implements Parser
{
  private Parser m_Parser;

  public SAXParser()
  {
    try {
      m_Parser = SAXParserFactory.newInstance().newSAXParser().getParser();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void setLocale(Locale locale) throws SAXException
  {
    m_Parser.setLocale(locale);
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_Parser.setEntityResolver(resolver);
  }

  public void setDTDHandler(DTDHandler handler)
  {
    m_Parser.setDTDHandler(handler);
  }

  public void setDocumentHandler(DocumentHandler handler)
  {
    m_Parser.setDocumentHandler(handler);
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    m_Parser.setErrorHandler(handler);
  }

  public void parse(InputSource source) throws SAXException, IOException
  {
    m_Parser.parse(source);
  }

  public void parse(String systemId) throws SAXException, IOException
  {
    m_Parser.parse(systemId);
  }
}
