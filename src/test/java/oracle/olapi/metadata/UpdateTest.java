/*
 * Refreshing metadata: update() tells a server that supports metadata update to read its catalog
 * again, and flushDeletedObjects() keeps the holders of the objects that are not deleted.
 */
package oracle.olapi.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import oracle.olapi.metadata.mdm.MdmMetadataProvider;

import org.junit.Test;

public class UpdateTest
{
  private static String schemas(String name)
  {
    return "<MdmSchema MdmID=\"A\" Name=\"" + name + "\"/><MdmSchema MdmID=\"B\" Name=\"" + name + "\"/>";
  }

  /** Reads A, changes the catalog, updates, then reads B, which was not read before. */
  private static String nameReadAfterUpdate(String version) throws Exception
  {
    String catalog = StandIn.catalog(schemas("OLD"));
    MdmMetadataProvider provider = StandIn.open(version, catalog);
    assertEquals("OLD", provider.getMetadataObject("A").getName());

    StandIn.rewrite(catalog, schemas("NEW"));
    provider.update();
    assertEquals("OLD", provider.getMetadataObject("A").getName());
    return provider.getMetadataObject("B").getName();
  }

  @Test
  public void updateReachesOnlyServersThatSupportMetadataUpdate() throws Exception
  {
    assertEquals("NEW", nameReadAfterUpdate(StandIn.V9204));
    assertEquals("OLD", nameReadAfterUpdate(StandIn.V9202));
  }

  @Test
  public void flushDeletedObjectsKeepsTheObjectsLookedUp()
  {
    MdmMetadataProvider provider = StandIn.open(StandIn.V9204);
    Object sales = provider.getMetadataObject("SALES");
    provider.getMetadataObject("NO_SUCH");

    provider.flushDeletedObjects();

    assertSame(sales, provider.getMetadataObject("SALES"));
    assertEquals("COST", provider.getMetadataObject("COST").getID());
  }
}
