/*
 * Tests of dimension member values: a level and local value to a unique value, a unique
 * value back to level hierarchy, level and local value, and the value converter's refusals, on the
 * sample catalog's standard dimension PRODUCT (separator "::").
 */
package oracle.olapi.metadata.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import oracle.express.mdm.MetadataNotFoundException;
import oracle.olapi.metadata.StandIn;
import org.junit.Test;

public class MemberInfoTest
{
  private final MdmMetadataProvider mp = StandIn.open(StandIn.V9204);
  private final MdmPrimaryDimension product = (MdmPrimaryDimension) mp.getMetadataObject("PRODUCT");

  @Test
  public void levelAndLocalValueGiveUniqueValue()
  {
    MdmLevel item = (MdmLevel) mp.getMetadataObject("PRODUCT.ITEM");
    MdmDimensionMemberInfo info = new MdmDimensionMemberInfo(item, "42");

    assertEquals("STANDARD::ITEM::42", info.getUniqueValue());
    assertSame(mp.getMetadataObject("PRODUCT.STANDARD"), info.getLevelHierarchy());
  }

  @Test
  public void uniqueValueGivesHierarchyLevelAndLocalValue()
  {
    MdmDimensionMemberInfo info = new MdmDimensionMemberInfo(product, "STANDARD::CATEGORY::Toys");

    assertEquals("Toys", info.getLocalValue());
    assertSame(mp.getMetadataObject("PRODUCT.CATEGORY"), info.getLevel());
    assertSame(mp.getMetadataObject("PRODUCT.STANDARD"), info.getLevelHierarchy());
  }

  @Test
  public void converterRefusesWhatItCannotPlace()
  {
    refused(MdmInvalidValueException.class, product, "STANDARD::ITEM");
    refused(MdmInvalidValueException.class, product, "STANDARD::ITEM::42::7");
    refused(MetadataNotFoundException.class, product, "CALENDAR::ITEM::42");
    refused(MetadataNotFoundException.class, product, "STANDARD::YEAR::42");
    refused(MdmInvalidValueException.class, product, "VALUE_HIER::ITEM::42");
    refused(MdmInvalidValueException.class, null, "STANDARD::ITEM::42");

    // last, as a dimension without hierarchies is no refusal: its unique value is its local value
    MdmStandardDimension flat = mp.getMdmCustomObjectFactory().createStandardDimension("FLAT");
    assertEquals("A::B", new MdmDimensionMemberInfo(flat, "A::B").getLocalValue());
  }

  private static void refused(Class expected, MdmPrimaryDimension dim, String uniqueValue)
  {
    try
    {
      new MdmDimensionMemberInfo(dim, uniqueValue).validate();
      fail(uniqueValue + " accepted");
    }
    catch (RuntimeException e)
    {
      assertEquals(uniqueValue, expected, e.getClass());
    }
  }
}
