/*
 * Defining metadata on the client and writing it out as XML: the custom
 * factory, new hierarchies, levels and columns, transient IDs, the converter's document and rounds,
 * and the write state, all on a provider opened on the stand-in server.
 */
package oracle.olapi.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.olapi.metadata.mdm.MdmCustomObjectFactory;
import oracle.olapi.metadata.mdm.MdmLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmStandardDimension;
import oracle.olapi.metadata.mdm.MdmTimeDimension;
import oracle.olapi.metadata.mtm.MtmBaseCube;
import oracle.olapi.metadata.mtm.MtmColumnExpression;
import oracle.olapi.metadata.mtm.MtmExpression;
import oracle.olapi.metadata.mtm.MtmLevelHierarchyMap;
import oracle.olapi.metadata.mtm.MtmMeasureMap;
import oracle.olapi.metadata.mtm.MtmPartitionedCube;
import oracle.olapi.metadata.mtm.MtmPrimaryDimensionMap;
import oracle.olapi.metadata.mtm.MtmRdbmsTableOrView;
import oracle.olapi.metadata.mtm.MtmTableOrView;
import oracle.olapi.metadata.mtm.MtmTabularSource;
import oracle.olapi.metadata.mtm.MtmUnsolvedLevelHierarchyMap;
import oracle.olapi.transaction.Transaction;

import org.junit.Test;

/**
 * Each test starts from a provider opened on the sample catalog at StandIn.V9204 and fetches its
 * objects by ID through get. The tests make objects with the factories or add them to catalog
 * objects, then check the lists and back references they join. Several tests feed a
 * MetadataToXMLConverter on the current write transaction; one reads the written document back as
 * a catalog, and one reuses a converter across rounds. Because that reuse depends on what earlier
 * rounds wrote, the order of calls inside each test matters.
 */
public class DefineMetadataTest
{
  /**
   * JUnit builds a new instance for each test, so each test gets its own provider and objects made
   * in one test do not show up in another.
   */
  private final MdmMetadataProvider provider = StandIn.open(StandIn.V9204);

  private Object get(String id)
  {
    return provider.fetchMetadataObject(id);
  }

  /**
   * Converters and isModified are given this transaction, so they see the writes that setters and
   * factories made in it.
   */
  private Transaction current()
  {
    return provider.getDataProvider().getTransactionProvider().getCurrentTransactionForMetadataWrite();
  }

  @Test
  public void customFactoryMakesDimensionsAndMeasures()
  {
    MdmCustomObjectFactory factory = provider.getMdmCustomObjectFactory();
    MdmPrimaryDimension standard = factory.createStandardDimension("GEO");
    MdmPrimaryDimension time = factory.createTimeDimension("FISCAL");
    assertTrue(time instanceof MdmTimeDimension);
    for (MdmPrimaryDimension dimension : Arrays.asList(standard, time))
      assertSame(dimension, ((MtmPrimaryDimensionMap) dimension.getSourceMap()).getMdmSource());
    assertEquals("FISCAL", time.getName());

    // SALES_CUBE.BASE is the base cube whose mapping the checks below look up.
    MtmPartitionedCube cube = (MtmPartitionedCube) get("SALES_CUBE");
    MtmBaseCube base = (MtmBaseCube) get("SALES_CUBE.BASE");
    MtmColumnExpression column = factory.createColumnExpression("QTY");
    MdmMeasure measure = factory.createNumericMeasure("QTY", cube, column);
    MtmMeasureMap measureMap = measure.getMeasureMap();
    // The type must be the exact number data type object of the fundamental provider, not an equal
    // copy.
    assertSame(provider.getDataProvider().getFundamentalMetadataProvider().getNumberDataType(), measure.getType());
    assertSame(measure, measureMap.getMdmSource());
    // For a cube with one base, the mapped expression is the given column object itself.
    assertSame(column, measureMap.getMappedExpression(base));
    assertSame(cube, measureMap.getCube());
    // Index 2 means the new map is placed after the two maps the catalog cube already has.
    assertSame(measureMap, cube.getMeasureMaps().get(2));
    // List equality is order sensitive, so the measure must take the cube's dimensions as PRODUCT,
    // then TIME.
    assertEquals(Arrays.asList(get("PRODUCT"), get("TIME")), measure.getDimensions());
    assertEquals("QTY", column.getColumnName());
    // The column was created without a table and ends up on SALES_FACT, the table the base cube
    // reads.
    assertSame(get("SALES_FACT"), column.getTable());
  }

  @Test
  public void aColumnMeasureMapsEachBaseCubeToItsOwnTable() throws Exception
  {
    // A small catalog in which cube PC has two bases, B1 on table T1 and B2 on table T2.
    MdmMetadataProvider twoBases = StandIn.open(StandIn.V9204, StandIn.catalog(
      "<MtmPartitionedCube MdmID=\"PC\"><CubeRef ID=\"B1\"/><CubeRef ID=\"B2\"/></MtmPartitionedCube>"
      + "<MtmUnsolvedCube MdmID=\"B1\" Table=\"T1\"/><MtmUnsolvedCube MdmID=\"B2\" Table=\"T2\"/>"
      + "<MtmRdbmsTableOrView MdmID=\"T1\"/><MtmRdbmsTableOrView MdmID=\"T2\"/>"));
    MdmCustomObjectFactory factory = twoBases.getMdmCustomObjectFactory();
    MtmPartitionedCube cube = (MtmPartitionedCube) twoBases.fetchMetadataObject("PC");
    MtmMeasureMap measureMap = factory.createNumericMeasure("QTY", cube, factory.createColumnExpression("QTY")).getMeasureMap();
    // Since T1 and T2 differ and a column has one table, the two mapped expressions cannot be the
    // same object: each base needs a QTY column on its own table.
    for (Object base : cube.getBaseCubes())
    {
      MtmColumnExpression mapped = (MtmColumnExpression) measureMap.getMappedExpression((MtmBaseCube) base);
      assertEquals("QTY", mapped.getColumnName());
      assertSame(((MtmBaseCube) base).getTable(), mapped.getTable());
    }
  }

  @Test
  public void newHierarchyAndLevelJoinTheirListsWithTheirMaps()
  {
    MdmPrimaryDimension product = (MdmPrimaryDimension) get("PRODUCT");
    MtmTabularSource table = (MtmTabularSource) get("SALES_FACT");
    // The new hierarchy goes after the catalog's STANDARD and VALUE_HIER, and its map gets the
    // table that was passed in.
    MdmLevelHierarchy hierarchy = product.addUnsolvedLevelHierarchy("H2", table);
    assertEquals(Arrays.asList(get("PRODUCT.STANDARD"), get("PRODUCT.VALUE_HIER"), hierarchy),
                 product.getHierarchies());
    assertEquals("H2", hierarchy.getName());
    MtmLevelHierarchyMap hierarchyMap = hierarchy.getLevelHierarchyMap();
    assertTrue(hierarchyMap instanceof MtmUnsolvedLevelHierarchyMap);
    assertSame(table, hierarchyMap.getTable());
    assertSame(hierarchy, hierarchyMap.getMdmSource());

    MdmLevelHierarchy standard = (MdmLevelHierarchy) get("PRODUCT.STANDARD");
    MtmExpression expression = (MtmExpression) get("SALES_FACT.ITEM_ID");
    // The new level goes after TOTAL, CATEGORY and ITEM, and its level map holds the given
    // expression and points back at the level.
    MdmLevel brand = standard.addLevel("BRAND", expression);
    assertEquals(Arrays.asList(get("PRODUCT.TOTAL"), get("PRODUCT.CATEGORY"), get("PRODUCT.ITEM"), brand),
                 standard.getLevels());
    assertEquals("BRAND", brand.getName());
    assertSame(expression, brand.getLevelMap().getLevelExpression());
    assertSame(brand, brand.getLevelMap().getMdmSource());
  }

  @Test
  public void addColumnMakesTheTablesColumn()
  {
    MtmTableOrView table = (MtmTableOrView) get("SALES_FACT");
    // SALES_FACT has four catalog columns, so the new one lands at index 4 and the size becomes 5.
    MtmColumnExpression column = table.addColumn("QTY");
    assertEquals("QTY", column.getColumnName());
    assertSame(table, column.getTable());
    assertEquals(5, table.getColumns().size());
    assertSame(column, table.getColumns().get(4));
  }

  @Test
  public void factoriesGiveTransientIDsAndSettersChangeWhatTheTransactionReads()
  {
    // Factory IDs follow the patterns Client.Mdm.<digits> and Client.Mtm.<digits>; the ID is the
    // message so a mismatch shows it, and fetching by that ID must return the same object.
    MdmMeasure measure = provider.getMdmObjectFactory().createMeasure();
    MtmMeasureMap measureMap = provider.getMtmObjectFactory().createMeasureMap();
    assertTrue(measure.getID(), measure.getID().matches("Client\\.Mdm\\.\\d+"));
    assertTrue(measureMap.getID(), measureMap.getID().matches("Client\\.Mtm\\.\\d+"));
    assertSame(measure, get(measure.getID()));
    assertSame(measureMap, get(measureMap.getID()));

    MdmObject product = (MdmObject) get("PRODUCT");
    // The setter writes in the current transaction; isModified is then asked about that same
    // transaction.
    product.setName("GOODS");
    assertEquals("GOODS", product.getName());
    assertTrue(((BaseMetadataObject) product).isModified(current()));
  }

  @Test
  public void documentReadsBackToTheSameNamesAndReferences() throws Exception
  {
    // The name holds an ampersand, angle brackets, a newline and a double quote, so every
    // character that needs escaping in an XML attribute appears.
    String name = "Geo & <Region>\n\"x\"";
    MdmStandardDimension dimension = provider.getMdmCustomObjectFactory().createStandardDimension(name);
    MtmRdbmsTableOrView table = provider.getMtmObjectFactory().createRdbmsTableOrView();
    table.setName("GEO_T");
    MtmColumnExpression column = table.addColumn("CITY");
    MdmLevel city = dimension.addUnsolvedLevelHierarchy("H", table).addLevel("CITY", column);

    MetadataToXMLConverter converter = new MetadataToXMLConverter();
    converter.setTransaction(current());
    converter.addMetadataObject(dimension);
    String xml = converter.generateXMLString();
    // Expected escapes: & becomes &amp;, < becomes &lt;, > becomes &gt;, the newline becomes &#10;
    // and " becomes &quot;.
    assertTrue(xml, xml.contains(" Name=\"Geo &amp; &lt;Region&gt;&#10;&quot;x&quot;\""));
    assertTrue(xml, xml.contains("<MtmPrimaryDimensionMap MdmID=\"" + dimension.getSourceMap().getID() + "\""));
    File file = File.createTempFile("defined", ".xml");
    file.deleteOnExit();
    Files.write(file.toPath(), xml.getBytes("UTF-8"));

    // The written document becomes the catalog of a new provider, so IDs, names and references
    // have to survive a write followed by a read.
    MdmMetadataProvider back = StandIn.open(StandIn.V9204, file.getPath());
    MdmStandardDimension dimension2 = (MdmStandardDimension) back.getMetadataObject(dimension.getID());
    assertEquals(name, dimension2.getName());
    assertEquals(dimension.getSourceMap().getID(), dimension2.getSourceMap().getID());
    assertSame(dimension2, dimension2.getSourceMap().getMdmSource());
    MdmLevelHierarchy hierarchy2 = (MdmLevelHierarchy) dimension2.getHierarchies().get(0);
    assertEquals("H", hierarchy2.getName());
    MdmLevel city2 = (MdmLevel) hierarchy2.getLevels().get(0);
    assertEquals(city.getID(), city2.getID());
    assertEquals("CITY", city2.getName());
    MtmColumnExpression column2 = (MtmColumnExpression) city2.getLevelMap().getLevelExpression();
    assertEquals(column.getID(), column2.getID());
    assertEquals("CITY", column2.getColumnName());
    MtmTableOrView table2 = (MtmTableOrView) column2.getTable();
    // The table reached through the column and the one reached through the hierarchy map must be a
    // single object.
    assertSame(table2, hierarchy2.getLevelHierarchyMap().getTable());
    assertEquals("GEO_T", table2.getName());
    assertEquals(Arrays.asList(column2), table2.getColumns());
  }

  @Test
  public void onlyNewOrChangedObjectsAreWrittenChildrenFirst()
  {
    MtmPartitionedCube cube = (MtmPartitionedCube) get("SALES_CUBE");
    MdmCustomObjectFactory factory = provider.getMdmCustomObjectFactory();
    MtmColumnExpression column = factory.createColumnExpression("QTY");
    MdmMeasure measure = factory.createNumericMeasure("QTY", cube, column);
    MetadataToXMLConverter converter = new MetadataToXMLConverter();
    converter.setTransaction(current());
    // PRODUCT is an unchanged catalog object, so the converter refuses it; the new measure is
    // accepted.
    assertFalse(converter.addMetadataObject((BaseMetadataObject) get("PRODUCT")));
    assertTrue(converter.addMetadataObject(measure));
    String xml = converter.generateXMLString();

    // the new measure, its map and expression, and the cube the map was added to; nothing else
    assertEquals(xml, 4, xml.split("MdmID=").length - 1);
    // The cube is written because the new measure map was added to it.
    assertTrue(xml, xml.contains("<MtmPartitionedCube MdmID=\"SALES_CUBE\""));
    // The closing quote in each search string stops an ID from matching a longer ID that starts
    // with it.
    int columnAt = xml.indexOf("MdmID=\"" + column.getID() + "\"");
    int mapAt = xml.indexOf("MdmID=\"" + measure.getSourceMap().getID() + "\"");
    int measureAt = xml.indexOf("<MdmMeasure MdmID=\"" + measure.getID() + "\"");
    // Children come first: the column before the map, the map before the measure; 0 <= columnAt
    // also proves the column was found.
    assertTrue(xml, 0 <= columnAt && columnAt < mapAt && mapAt < measureAt);
  }

  @Test
  public void aNullValueForANewKeyMapsNothing()
  {
    MtmMeasureMap measureMap = provider.getMtmObjectFactory().createMeasureMap();
    // Setting null for a cube that has no mapping yet adds no pair, so no CubeExprPair element is
    // written.
    measureMap.setMappedExpression((MtmBaseCube) get("SALES_CUBE.BASE"), null);
    String xml = round(new MetadataToXMLConverter(), measureMap);
    assertFalse(xml, xml.contains("CubeExprPair"));
  }

  /**
   * The transaction is set again on every call, and a converter passed to several calls keeps what
   * its earlier rounds wrote.
   */
  private String round(MetadataToXMLConverter converter, BaseMetadataObject... roots)
  {
    converter.setTransaction(current());
    for (BaseMetadataObject root : roots)
      converter.addMetadataObject(root);
    return converter.generateXMLString();
  }

  @Test
  public void laterRoundsRewriteWhatIsChangedOrStale()
  {
    MtmColumnExpression plain = provider.getMtmObjectFactory().createColumnExpression();
    MdmStandardDimension dimension = provider.getMdmCustomObjectFactory().createStandardDimension("GEO");
    MetadataToXMLConverter converter = new MetadataToXMLConverter();
    // For example, with an ID of Client.Mtm.1 the string is MdmID="Client.Mtm.1", which does not
    // match Client.Mtm.12.
    String id = "MdmID=\"" + plain.getID() + "\"";

    // First round: both objects are new, so both are written.
    String xml = round(converter, plain, dimension);
    assertTrue(xml, xml.contains(id) && xml.contains(dimension.getID()));
    // written as new last round and not changed since: not again; the changed dimension is
    xml = round(converter, plain, dimension);
    assertTrue(xml, !xml.contains(id) && xml.contains(dimension.getID()));
    // left out of a round, it goes stale, and a new object that is stale is written again
    round(converter, dimension);
    xml = round(converter, plain);
    assertTrue(xml, xml.contains(id));
  }
}
