/*
 * Stand-in for the OLAP server that the library calls through its JDBC driver. It reads its
 * catalog file (an MdmMetadata document) with the JDK's DOM parser, hands out numbers for the
 * remote objects it creates (connection objects, database objects), and answers each procedure
 * from the catalog and the arguments, by position as the library binds them:
 *   connect(out conn, out version)
 *   getDefaultDatabase(in conn, out database, out exception)
 *   getID(in database, out id, out exception)
 *   getMetadataXML / getMetadataCLOB / getMetadataPropertyBags(in database, in names, out result,
 *     out exception)
 *   invalidate(in database, out exception)
 * A number it never handed out gets a "remote object closed" exception struct, an unreadable
 * catalog a server-error (ExpressException) struct carrying the reason; the structs come in the
 * binding scheme of the registered type name (SYS.SQL... or SYS.GEN...). Property bags are STRUCTs of
 * (tag or null, ARRAY attributes, ARRAY references, ARRAY pairs), returned as an ARRAY of bags, or
 * for SYS.SQLMETADATAPROPERTYBAGSEQUENCE as one STRUCT holding that ARRAY.
 */
package olapserver;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.express.idl.jpubgen.GenExpressException;
import oracle.express.idl.jpubgen.GenRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;
import oracle.sql.STRUCT;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class OlapServer
{
  private static final String CONNECTION = "connection";
  private static final String DATABASE = "database";

  private String m_Version;
  private String m_CatalogPath;
  /**
   * The catalog's object elements by MdmID; null until read, and again after invalidate.
   */
  private Map m_Catalog = null;
  /**
   * The kind of each remote object handed out, by its number.
   */
  private Map m_Objects = new HashMap();
  private long m_LastNumber = 0;

  public OlapServer(String version, String catalogPath)
  {
    m_Version = version;
    m_CatalogPath = catalogPath;
  }

  /**
   * Runs one procedure: reads the in-arguments from args and puts the out-arguments there;
   * outTypeNames gives the SQL type name registered for each out position.
   */
  public synchronized void call(String procedure, Map args, Map outTypeNames) throws SQLException
  {
    if (procedure.equals("connect")) {
      args.put(Integer.valueOf(1), newObject(CONNECTION));
      args.put(Integer.valueOf(2), m_Version);
      return;
    }
    int exceptionIndex = procedure.equals("invalidate") ? 2
                       : (procedure.equals("getDefaultDatabase") || procedure.equals("getID")) ? 3 : 4;
    if (exceptionIndex == 4 && !procedure.matches("getMetadata(XML|CLOB|PropertyBags)"))
      throw new SQLException("No procedure " + procedure);
    boolean sql = ((String) outTypeNames.get(Integer.valueOf(exceptionIndex))).startsWith("SYS.SQL");
    String kind = procedure.equals("getDefaultDatabase") ? CONNECTION : DATABASE;
    long object = ((NUMBER) args.get(Integer.valueOf(1))).longValue();
    Object[] names = procedure.startsWith("getMetadata")
                     ? (Object[]) ((ARRAY) args.get(Integer.valueOf(2))).getArray() : null;
    if (procedure.equals("getMetadataPropertyBags"))
      // The bag sequence is always returned, empty when the call fails.
      putBags(new Object[0], args, outTypeNames);

    if (!kind.equals(m_Objects.get(Long.valueOf(object)))) {
      String message = "Remote object " + object + " is closed";
      args.put(Integer.valueOf(exceptionIndex), sql ? (Object) new SQLRemoteObjectClosedException(message)
                                                    : new GenRemoteObjectClosedException(message));
    }
    else if (procedure.equals("getDefaultDatabase"))
      args.put(Integer.valueOf(2), newObject(DATABASE));
    else if (procedure.equals("getID"))
      args.put(Integer.valueOf(2), "MetadataSession." + object);
    else if (procedure.equals("invalidate"))
      m_Catalog = null;
    else {
      try {
        readCatalog();
      } catch (Exception e) {
        String message = "Cannot read catalog " + m_CatalogPath + ": " + e.getMessage();
        args.put(Integer.valueOf(exceptionIndex), sql ? (Object) new SQLExpressException(message)
                                                      : new GenExpressException(message));
        return;
      }
      if (procedure.equals("getMetadataXML"))
        args.put(Integer.valueOf(3), document(names));
      else if (procedure.equals("getMetadataCLOB"))
        args.put(Integer.valueOf(3), new CLOB(document(names)));
      else
        putBags(names, args, outTypeNames);
    }
  }

  private void putBags(Object[] names, Map args, Map outTypeNames)
  {
    ARRAY bags = propertyBags(names);
    boolean sql = ((String) outTypeNames.get(Integer.valueOf(3))).startsWith("SYS.SQL");
    args.put(Integer.valueOf(3), sql ? (Object) new STRUCT(new Object[] {bags}) : bags);
  }

  private NUMBER newObject(String kind)
  {
    m_LastNumber++;
    m_Objects.put(Long.valueOf(m_LastNumber), kind);
    return new NUMBER(m_LastNumber);
  }

  private void readCatalog() throws Exception
  {
    if (m_Catalog != null)
      return;
    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    // Parse errors go to the caller only, not to the console.
    builder.setErrorHandler(new DefaultHandler());
    Element root = builder.parse(new File(m_CatalogPath)).getDocumentElement();
    Map catalog = new HashMap();
    for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
      if (node instanceof Element)
        catalog.put(((Element) node).getAttribute("MdmID"), node);
    m_Catalog = catalog;
  }

  /**
   * The MdmMetadata document holding the catalog's element for each distinct known name.
   */
  private String document(Object[] names)
  {
    StringBuffer xml = new StringBuffer("<MdmMetadata>");
    for (Object name : new LinkedHashSet(java.util.Arrays.asList(names))) {
      Element element = (Element) m_Catalog.get(name);
      if (element != null)
        write(element, xml);
    }
    return xml.append("</MdmMetadata>").toString();
  }

  private void write(Element element, StringBuffer xml)
  {
    xml.append('<').append(element.getTagName());
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
      xml.append(' ').append(attributes.item(i).getNodeName()).append("=\"")
         .append(escape(attributes.item(i).getNodeValue())).append('"');
    xml.append('>');
    for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling())
      if (node instanceof Element)
        write((Element) node, xml);
    xml.append("</").append(element.getTagName()).append('>');
  }

  private static String escape(String value)
  {
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("\n", "&#10;").replace("\r", "&#13;").replace("\t", "&#9;");
  }

  /**
   * One bag per name, in request order: the object's tag (null when the catalog lacks it), its
   * attributes but MdmID, its list entries (children with ID) and its pairs (children with Key).
   */
  private ARRAY propertyBags(Object[] names)
  {
    Object[] bags = new Object[names.length];
    for (int i = 0; i < names.length; i++) {
      Element element = (Element) m_Catalog.get(names[i]);
      List attributes = new ArrayList();
      List references = new ArrayList();
      List pairs = new ArrayList();
      if (element != null) {
        NamedNodeMap map = element.getAttributes();
        for (int j = 0; j < map.getLength(); j++)
          if (!map.item(j).getNodeName().equals("MdmID")) {
            attributes.add(map.item(j).getNodeName());
            attributes.add(map.item(j).getNodeValue());
          }
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
          if (!(node instanceof Element))
            continue;
          Element child = (Element) node;
          if (child.hasAttribute("Key")) {
            pairs.add(child.getTagName());
            pairs.add(child.getAttribute("Key"));
            pairs.add(child.getAttribute("Value"));
          } else {
            references.add(child.getTagName());
            references.add(child.getAttribute("ID"));
          }
        }
      }
      bags[i] = new STRUCT(new Object[] {element == null ? null : element.getTagName(),
                                         new ARRAY(attributes.toArray()),
                                         new ARRAY(references.toArray()),
                                         new ARRAY(pairs.toArray())});
    }
    return new ARRAY(bags);
  }
}
