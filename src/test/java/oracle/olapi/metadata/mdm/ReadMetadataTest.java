/*
 * Reading a server's metadata through MdmMetadataProvider on the stand-in server: the schema and
 * its objects, lookups by ID, the fetcher each server version gets, the session ID, and the cube
 * maps behind the measures.
 */
package oracle.olapi.metadata.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.StandIn;
import oracle.olapi.metadata.mtm.MtmBaseCube;
import oracle.olapi.metadata.mtm.MtmColumnExpression;
import oracle.olapi.metadata.mtm.MtmCubeDimensionality;
import oracle.olapi.metadata.mtm.MtmMeasureMap;
import oracle.olapi.metadata.mtm.MtmPartitionedCube;
import oracle.olapi.metadata.mtm.MtmSolvedLevelBasedCubeDimensionality;
import oracle.olapi.metadata.mtm.MtmStoredAttributeMap;
import oracle.olapi.metadata.mtm.MtmTableOrView;

import org.junit.Test;

/**
 * Each test opens its own provider with StandIn.open, so objects fetched or cached in one test
 * never carry into another, and the log counts only see that test's fetches.
 */
public class ReadMetadataTest
{
  /**
   * Maps objects to their IDs in list order, keeping a null slot for a null entry, so a failed
   * lookup shows up in place, as in [SALES, null, COST, SALES, TIME].
   */
  private static List ids(List objects)
  {
    List ids = new ArrayList();
    for (Iterator i = objects.iterator(); i.hasNext();)
    {
      MetadataObject object = (MetadataObject) i.next();
      ids.add(object == null ? null : object.getID());
    }
    return ids;
  }

  /**
   * Builds the expected list; List.equals compares elements in order, so it matches what ids
   * returns, nulls included.
   */
  private static List list(Object... values)
  {
    List list = new ArrayList();
    for (Object value : values)
      list.add(value);
    return list;
  }

  @Test
  public void rootSchemaLeadsToEveryObject()
  {
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204);
    MdmSchema root = provider.getRootSchema();

    // These assertions pin the order of the root's lists, and the casts below rely on it: index 0
    // is PRODUCT, 1 is TIME and 2 is CHANNEL.
    assertEquals(list("PRODUCT", "TIME", "CHANNEL"), ids(root.getDimensions()));
    assertEquals(list("SALES", "COST"), ids(root.getMeasures()));
    assertEquals(list("SALES_SCHEMA"), ids(root.getSubSchemas()));
    assertEquals("MEASUREDIM", root.getMeasureDimension().getID());

    MdmPrimaryDimension product = (MdmPrimaryDimension) root.getDimensions().get(0);
    List hierarchies = product.getHierarchies();
    // The first hierarchy must be the default and the same object the dimension hands out, while
    // the second must report that it is not the default.
    MdmLevelHierarchy standard = (MdmLevelHierarchy) hierarchies.get(0);
    assertEquals(list("PRODUCT.STANDARD", "PRODUCT.VALUE_HIER"), ids(hierarchies));
    assertSame(standard, product.getDefaultHierarchy());
    assertTrue(standard.isDefaultHierarchy());
    assertFalse(((MdmHierarchy) hierarchies.get(1)).isDefaultHierarchy());
    assertEquals(6, product.getAttributes().size());
    assertEquals("::", product.getValueSeparationString());

    assertEquals(list("PRODUCT.TOTAL", "PRODUCT.CATEGORY", "PRODUCT.ITEM"), ids(standard.getLevels()));
    // Every level must point back to this very hierarchy object, not just to an equal one.
    for (Iterator i = standard.getLevels().iterator(); i.hasNext();)
      assertSame(standard, ((MdmLevel) i.next()).getLevelHierarchy());

    MdmTimeDimension time = (MdmTimeDimension) root.getDimensions().get(1);
    assertEquals("TIME.END_DATE", time.getEndDateAttribute().getID());
    assertEquals("TIME.TIME_SPAN", time.getTimeSpanAttribute().getID());

    // CHANNEL counts as a list dimension, while PRODUCT, which has level hierarchies, does not.
    assertTrue(((MdmPrimaryDimension) root.getDimensions().get(2)).is92ListDimension());
    assertFalse(product.is92ListDimension());
  }

  /**
   * The same hierarchy reports different attribute IDs depending on the server version opened:
   * with V9204 the parent, ancestors and level attributes are the dimension's (PRODUCT.PARENT),
   * and with V9202 they are the hierarchy's own (PRODUCT.STANDARD.PARENT), with a level-depth
   * attribute in place of level.
   */
  @Test
  public void hierarchyAttributesComeFromTheDimensionInMode3Only()
  {
    MdmLevelHierarchy mode3 = (MdmLevelHierarchy) StandIn.open(StandIn.V9204).getMetadataObject("PRODUCT.STANDARD");
    assertEquals("PRODUCT.PARENT", mode3.getParentAttribute().getID());
    assertEquals("PRODUCT.ANCESTORS", mode3.getAncestorsAttribute().getID());
    assertEquals("PRODUCT.LEVEL", mode3.getLevelAttribute().getID());

    MdmLevelHierarchy mode2 = (MdmLevelHierarchy) StandIn.open(StandIn.V9202).getMetadataObject("PRODUCT.STANDARD");
    assertEquals("PRODUCT.STANDARD.PARENT", mode2.getParentAttribute().getID());
    assertEquals("PRODUCT.STANDARD.ANCESTORS", mode2.getAncestorsAttribute().getID());
    assertEquals("PRODUCT.STANDARD.LEVEL_DEPTH", mode2.getLevelDepthAttribute().getID());
  }

  @Test
  public void lookupsFetchWhatIsMissingInOneRequestOrInBatches()
  {
    List messages = StandIn.recordLog();
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204);
    // Five names, but only four distinct ones (SALES repeats), and NO_SUCH is not in the catalog;
    // the result keeps request order and length, with null for the unknown name.
    String[] names = {"SALES", "NO_SUCH", "COST", "SALES", "TIME"};

    List objects = provider.getMetadataObjects(names);
    assertEquals(list("SALES", null, "COST", "SALES", "TIME"), ids(objects));
    // Both SALES positions hold the same object, and the four distinct names go out in one request
    // of 4.
    assertSame(objects.get(0), objects.get(3));
    assertEquals(1, StandIn.count(messages, "start XMLFetcher9203::fetchXML([4])"));
    // COST now comes back as the object already fetched; across both lookups only one more fetch
    // starts, for two start messages in all.
    assertSame(objects.get(2), provider.getMetadataObject("COST"));
    assertNull(provider.getMetadataObject("NO_SUCH"));
    assertEquals(2, StandIn.count(messages, "start "));

    // A new provider on V9202 with XMLFetchSize 3 splits the four distinct names into batches: one
    // fetch of 3, then one of the remaining 1, so two start messages.
    ExpressDataProvider dataProvider = StandIn.dataProvider(StandIn.V9202, StandIn.CATALOG);
    dataProvider.setProperty("XMLFetchSize", "3");
    messages = StandIn.recordLog();
    objects = new MdmMetadataProvider(dataProvider).getMetadataObjects(names);
    assertEquals(list("SALES", null, "COST", "SALES", "TIME"), ids(objects));
    assertEquals(1, StandIn.count(messages, "start XMLFetcher9202::fetchXML([3])"));
    assertEquals(2, StandIn.count(messages, "start "));
  }

  /**
   * Concatenates every root dimension's name, list flag, attribute IDs, hierarchies and levels,
   * then SALES's data type, dimensions and mapped column, with no separators; it can only show
   * that two providers read different metadata, not where they differ.
   */
  private static String describe(MdmMetadataProvider provider)
  {
    StringBuffer text = new StringBuffer();
    for (Iterator d = provider.getRootSchema().getDimensions().iterator(); d.hasNext();)
    {
      MdmPrimaryDimension dimension = (MdmPrimaryDimension) d.next();
      text.append(dimension.getName()).append(dimension.is92ListDimension()).append(ids(dimension.getAttributes()));
      for (Iterator h = dimension.getHierarchies().iterator(); h.hasNext();)
      {
        MdmHierarchy hierarchy = (MdmHierarchy) h.next();
        text.append(hierarchy.getName());
        if (hierarchy instanceof MdmLevelHierarchy)
          text.append(ids(((MdmLevelHierarchy) hierarchy).getLevels()));
      }
    }
    MdmMeasure sales = (MdmMeasure) provider.getMetadataObject("SALES");
    MtmMeasureMap map = sales.getMeasureMap();
    // Follows SALES to its column: measure map, then partitioned cube, then first base cube, then
    // the column expression mapped for that base cube.
    MtmBaseCube base = (MtmBaseCube) ((MtmPartitionedCube) map.getCube()).getBaseCubes().get(0);
    text.append(sales.getDataType().getID()).append(ids(sales.getDimensions()))
        .append(((MtmColumnExpression) map.getMappedExpression(base)).getColumnName());
    return text.toString();
  }

  @Test
  public void eachServerVersionGetsItsFetcherAndTheSameObjects()
  {
    String[] versions = {StandIn.V9201, StandIn.V9202, StandIn.V9204};
    // The three arrays run in parallel by i: a server version, the compatibility mode it must
    // report and the start text of the fetch it must use.
    int[] modes = {0, 2, 3};
    String[] fetches = {"start XMLFetcher9201: fetchMetadataPropertyBags(",
                        "start XMLFetcher9202::fetchXML(", "start XMLFetcher9203::fetchXML("};
    String expected = null;

    for (int i = 0; i < versions.length; i++)
    {
      List messages = StandIn.recordLog();
      MdmMetadataProvider provider = StandIn.open(versions[i]);
      String description = describe(provider);

      assertEquals(modes[i], provider.getServerCompatibilityMode());
      // Every start message must be this version's fetcher, so equal counts prove no other fetcher
      // ran.
      assertEquals(StandIn.count(messages, "start "), StandIn.count(messages, fetches[i]));
      // The first version's description becomes the expected one, and every later version must
      // produce the same text.
      if (expected == null)
        expected = description;
      assertEquals(expected, description);
    }
    // Checks that the shared description is not empty: PRODUCT, its list flag false, then its
    // attribute IDs starting with PRODUCT.PARENT.
    assertTrue(expected, expected.startsWith("PRODUCTfalse[PRODUCT.PARENT"));
  }

  @Test
  public void sessionIDComesFromTheServerInBothBindingSchemes()
  {
    for (String version : new String[] {StandIn.V9201, StandIn.V9204})
    {
      MdmMetadataProvider provider = StandIn.open(version);
      // In OlapServer a fresh server numbers its remote objects from 1: connect gets 1,
      // getDefaultDatabase gets 2, and getID appends the database's number, giving
      // MetadataSession.2.
      assertEquals("MetadataSession.2", provider.getID());
    }
  }

  @Test
  public void cubeMapsReadBack()
  {
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204);
    MtmMeasureMap map = ((MdmMeasure) provider.getMetadataObject("SALES")).getMeasureMap();
    MtmPartitionedCube cube = (MtmPartitionedCube) map.getCube();
    MtmBaseCube base = (MtmBaseCube) cube.getBaseCubes().get(0);
    MtmColumnExpression sales = (MtmColumnExpression) map.getMappedExpression(base);
    MtmTableOrView table = (MtmTableOrView) base.getTable();

    // The partitioned cube's cube name and object name are both SALES_CUBE, while its base cube
    // has a name of its own.
    assertEquals("SALES_CUBE", cube.getCubeName());
    assertEquals("SALES_CUBE", cube.getName());
    assertEquals("SALES_CUBE_BASE", base.getName());
    assertEquals(list("SALES.MAP", "COST.MAP"), ids(cube.getMeasureMaps()));
    assertEquals("SALES", sales.getColumnName());
    // The column expression's table is the same object as the base cube's table, so the same table
    // object is returned from both paths.
    assertSame(table, sales.getTable());
    assertEquals("SALES_FACT", table.getName());
    assertEquals(list("SALES_FACT.ITEM_ID", "SALES_FACT.MONTH_ID", "SALES_FACT.SALES", "SALES_FACT.COST"),
                 ids(table.getColumns()));

    List dimensionality = base.getDimensionality();
    assertEquals(2, dimensionality.size());
    // The first dimensionality entry refers to the cube's first dimension map, whose source is the
    // PRODUCT dimension object itself.
    assertSame(cube.getDimensionMaps().get(0), ((MtmCubeDimensionality) dimensionality.get(0)).getDimensionMap());
    assertSame(provider.getMetadataObject("PRODUCT"),
               ((oracle.olapi.metadata.mtm.MtmDimensionMap) cube.getDimensionMaps().get(0)).getMdmSource());

    // The attribute's stored map, asked for the expression of the cube's first (PRODUCT) dimension
    // map, yields the LONG_DESC column.
    MtmStoredAttributeMap stored =
      (MtmStoredAttributeMap) ((MdmAttribute) provider.getMetadataObject("PRODUCT.LONG_DESC")).getSourceMap();
    assertEquals("LONG_DESC", ((MtmColumnExpression) stored.getMappedExpression(
      (oracle.olapi.metadata.mtm.MtmDimensionMap) cube.getDimensionMaps().get(0))).getColumnName());
  }

  @Test
  public void solvedDimensionalitiesReadTheirLevelExpressions() throws Exception
  {
    // Adds two solved dimensionalities to the catalog: GS refers to level expressions L1 and L2
    // plus grouping ID GID, and RU refers to L2 only; fetchMetadataObject must keep them in
    // element order.
    String catalog = StandIn.catalog(
      "<MtmSolvedGroupingSetCubeDimensionality MdmID=\"GS\" GIDExpr=\"GID\">"
      + "<LevelExprRef ID=\"L1\"/><LevelExprRef ID=\"L2\"/></MtmSolvedGroupingSetCubeDimensionality>"
      + "<MtmSolvedRollupCubeDimensionality MdmID=\"RU\"><LevelExprRef ID=\"L2\"/></MtmSolvedRollupCubeDimensionality>"
      + "<MtmColumnExpression MdmID=\"L1\" ColName=\"C1\"/><MtmColumnExpression MdmID=\"L2\" ColName=\"C2\"/>"
      + "<MtmColumnExpression MdmID=\"GID\" ColName=\"G\"/>");
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204, catalog);

    MtmSolvedLevelBasedCubeDimensionality gs = (MtmSolvedLevelBasedCubeDimensionality) provider.fetchMetadataObject("GS");
    assertEquals(list("L1", "L2"), ids(gs.getLevelExpressions()));
    assertEquals("GID", gs.getGroupingIDExpression().getID());
    assertEquals(list("L2"),
                 ids(((MtmSolvedLevelBasedCubeDimensionality) provider.fetchMetadataObject("RU")).getLevelExpressions()));
  }
}
