/*
 * Defining metadata on the client and writing it out as XML: the custom
 * factory, new hierarchies, levels and columns, transient IDs, the converter's document and rounds,
 * and the write state, all on a provider opened on the stand-in server.
 */
package oracle.olapi.metadata;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mtm.*;
import oracle.olapi.transaction.Transaction;

import org.junit.Test;

public class DefineMetadataTest
{
  private final MdmMetadataProvider p = StandIn.open(StandIn.V9204);

  private Object get(String id)
  {
    return p.fetchMetadataObject(id);
  }

  private Transaction current()
  {
    return p.getDataProvider().getTransactionProvider().getCurrentTransactionForMetadataWrite();
  }

  @Test
  public void customFactoryMakesDimensionsMeasuresAndExpressions()
  {
    MdmCustomObjectFactory cf = p.getMdmCustomObjectFactory();
    MdmPrimaryDimension std = cf.createStandardDimension("GEO");
    MdmPrimaryDimension time = cf.createTimeDimension("FISCAL");
    assertTrue(time instanceof MdmTimeDimension);
    for (MdmPrimaryDimension d : Arrays.asList(std, time))
      assertSame(d, ((MtmPrimaryDimensionMap) d.getSourceMap()).getMdmSource());
    assertEquals("FISCAL", time.getName());

    MtmPartitionedCube pc = (MtmPartitionedCube) get("SALES_CUBE");
    MtmBaseCube base = (MtmBaseCube) get("SALES_CUBE.BASE");
    MtmColumnExpression col = cf.createColumnExpression("QTY");
    MtmCustomExpression cus = cf.createCustomExpression("SALES * 2");
    FundamentalMetadataProvider f = p.getDataProvider().getFundamentalMetadataProvider();
    MdmMeasure[] ms = { cf.createNumericMeasure("N", pc, col), cf.createStringMeasure("S", pc, cus),
                        cf.createBooleanMeasure("B", pc, cus), cf.createDateMeasure("D", pc, cus) };
    Object[] types = { f.getNumberDataType(), f.getStringDataType(), f.getBooleanDataType(),
                       f.getDateDataType() };
    for (int i = 0; i < ms.length; i++)
    {
      MtmMeasureMap mm = ms[i].getMeasureMap();
      assertSame(types[i], ms[i].getType());
      assertSame(ms[i], mm.getMdmSource());
      assertSame(i == 0 ? col : cus, mm.getMappedExpression(base));
      assertSame(pc, mm.getCube());
      assertSame(mm, pc.getMeasureMaps().get(2 + i));
      assertEquals(Arrays.asList(get("PRODUCT"), get("TIME")), ms[i].getDimensions());
    }
    assertEquals("QTY", col.getColumnName());
    assertSame(get("SALES_FACT"), col.getTable());
    assertEquals("SALES * 2", cus.getExpressionString());
  }

  @Test
  public void newHierarchyAndLevelJoinTheirListsWithTheirMaps()
  {
    MdmPrimaryDimension product = (MdmPrimaryDimension) get("PRODUCT");
    MtmTabularSource table = (MtmTabularSource) get("SALES_FACT");
    MdmLevelHierarchy h = product.addUnsolvedLevelHierarchy("H2", table);
    assertEquals(Arrays.asList(get("PRODUCT.STANDARD"), get("PRODUCT.VALUE_HIER"), h), product.getHierarchies());
    assertEquals("H2", h.getName());
    MtmLevelHierarchyMap hm = h.getLevelHierarchyMap();
    assertTrue(hm instanceof MtmUnsolvedLevelHierarchyMap);
    assertSame(table, hm.getTable());
    assertSame(h, hm.getMdmSource());

    MdmLevelHierarchy standard = (MdmLevelHierarchy) get("PRODUCT.STANDARD");
    MtmExpression expr = (MtmExpression) get("SALES_FACT.ITEM_ID");
    MdmLevel brand = standard.addLevel("BRAND", expr);
    assertEquals(Arrays.asList(get("PRODUCT.TOTAL"), get("PRODUCT.CATEGORY"), get("PRODUCT.ITEM"), brand),
                 standard.getLevels());
    assertEquals("BRAND", brand.getName());
    assertSame(expr, brand.getLevelMap().getLevelExpression());
    assertSame(brand, brand.getLevelMap().getMdmSource());
  }

  @Test
  public void addColumnMakesTheTablesColumn()
  {
    MtmTableOrView table = (MtmTableOrView) get("SALES_FACT");
    MtmColumnExpression col = table.addColumn("QTY");
    assertEquals("QTY", col.getColumnName());
    assertSame(table, col.getTable());
    assertEquals(5, table.getColumns().size());
    assertSame(col, table.getColumns().get(4));
  }

  @Test
  public void factoriesGiveTransientIDsAndSettersChangeWhatTheTransactionReads()
  {
    MdmMeasure m = p.getMdmObjectFactory().createMeasure();
    MtmMeasureMap mm = p.getMtmObjectFactory().createMeasureMap();
    assertTrue(m.getID(), m.getID().matches("Client\\.Mdm\\.\\d+"));
    assertTrue(mm.getID(), mm.getID().matches("Client\\.Mtm\\.\\d+"));
    assertSame(m, get(m.getID()));
    assertSame(mm, get(mm.getID()));

    MdmObject product = (MdmObject) get("PRODUCT");
    product.setName("GOODS");
    assertEquals("GOODS", product.getName());
    assertTrue(((BaseMetadataObject) product).isModified(current()));
    assertFalse(((BaseMetadataObject) product).isModified(new Transaction()));
  }

  @Test
  public void documentReadsBackToTheSameNamesAndReferences() throws Exception
  {
    String name = "Geo & <Region> \"x\"";
    MdmStandardDimension dim = p.getMdmCustomObjectFactory().createStandardDimension(name);
    MtmRdbmsTableOrView table = p.getMtmObjectFactory().createRdbmsTableOrView();
    table.setName("GEO_T");
    MtmColumnExpression col = table.addColumn("CITY");
    MdmLevel city = dim.addUnsolvedLevelHierarchy("H", table).addLevel("CITY", col);

    MetadataToXMLConverter c = new MetadataToXMLConverter();
    c.setTransaction(current());
    c.addMetadataObject(dim);
    String xml = c.generateXMLString();
    assertTrue(xml, xml.contains(" Name=\"Geo &amp; &lt;Region&gt; &quot;x&quot;\""));
    File file = File.createTempFile("defined", ".xml");
    file.deleteOnExit();
    Files.write(file.toPath(), xml.getBytes("UTF-8"));

    MdmMetadataProvider back = StandIn.open(StandIn.V9204, file.getPath());
    MdmStandardDimension dim2 = (MdmStandardDimension) back.getMetadataObject(dim.getID());
    assertEquals(name, dim2.getName());
    assertEquals(dim.getSourceMap().getID(), dim2.getSourceMap().getID());
    assertSame(dim2, dim2.getSourceMap().getMdmSource());
    MdmLevelHierarchy h2 = (MdmLevelHierarchy) dim2.getHierarchies().get(0);
    assertEquals("H", h2.getName());
    MdmLevel city2 = (MdmLevel) h2.getLevels().get(0);
    assertEquals(city.getID(), city2.getID());
    assertEquals("CITY", city2.getName());
    MtmColumnExpression col2 = (MtmColumnExpression) city2.getLevelMap().getLevelExpression();
    assertEquals(col.getID(), col2.getID());
    assertEquals("CITY", col2.getColumnName());
    MtmTableOrView table2 = (MtmTableOrView) col2.getTable();
    assertSame(table2, h2.getLevelHierarchyMap().getTable());
    assertEquals("GEO_T", table2.getName());
    assertEquals(Arrays.asList(col2), table2.getColumns());
  }

  @Test
  public void onlyNewOrChangedObjectsAreWrittenChildrenFirst()
  {
    MtmPartitionedCube pc = (MtmPartitionedCube) get("SALES_CUBE");
    MdmCustomObjectFactory cf = p.getMdmCustomObjectFactory();
    MtmColumnExpression col = cf.createColumnExpression("QTY");
    MdmMeasure m = cf.createNumericMeasure("QTY", pc, col);
    MetadataToXMLConverter c = new MetadataToXMLConverter();
    c.setTransaction(current());
    assertFalse(c.addMetadataObject((BaseMetadataObject) get("PRODUCT")));
    assertTrue(c.addMetadataObject(m));
    String xml = c.generateXMLString();

    // the new measure, its map and expression, and the cube the map was added to; nothing else
    assertEquals(xml, 4, xml.split("MdmID=").length - 1);
    assertTrue(xml, xml.contains("<MtmPartitionedCube MdmID=\"SALES_CUBE\""));
    int colAt = xml.indexOf("MdmID=\"" + col.getID() + "\"");
    int mapAt = xml.indexOf("MdmID=\"" + m.getSourceMap().getID() + "\"");
    int measureAt = xml.indexOf("<MdmMeasure MdmID=\"" + m.getID() + "\"");
    assertTrue(xml, 0 <= colAt && colAt < mapAt && mapAt < measureAt);
  }

  private String round(MetadataToXMLConverter c, BaseMetadataObject... roots)
  {
    c.setTransaction(current());
    for (BaseMetadataObject root : roots)
      c.addMetadataObject(root);
    return c.generateXMLString();
  }

  @Test
  public void laterRoundsRewriteWhatIsChangedOrStale()
  {
    MtmColumnExpression plain = p.getMtmObjectFactory().createColumnExpression();
    MdmStandardDimension dim = p.getMdmCustomObjectFactory().createStandardDimension("GEO");
    MetadataToXMLConverter c = new MetadataToXMLConverter();
    String id = "MdmID=\"" + plain.getID() + "\"";

    String xml = round(c, plain, dim);
    assertTrue(xml, xml.contains(id) && xml.contains(dim.getID()));
    // written as new last round and not changed since: not again; the changed dimension is
    xml = round(c, plain, dim);
    assertTrue(xml, !xml.contains(id) && xml.contains(dim.getID()));
    // left out of a round, it goes stale, and a new object that is stale is written again
    round(c, dim);
    xml = round(c, plain);
    assertTrue(xml, xml.contains(id));
  }
}
