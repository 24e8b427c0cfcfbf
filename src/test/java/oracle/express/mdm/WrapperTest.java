/*
 * Tests of the older wrapper API: the provider made on the newer one and its converter,
 * which wrapper and member type each kind of object gets, and MdmProperty's attribute sources.
 */
package oracle.express.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.StandIn;
import org.junit.Test;

/**
 * Every test works through one wrapper provider built over the olapi provider of the same
 * instance, so it can compare what the wrappers return with the olapi objects themselves. The
 * checks cover three things: the wrapper a lookup hands back and whether it is reused, the wrapper
 * class and member type chosen for each kind of ID, and the Source that MdmProperty.value resolves
 * for each property code, both for a plain source and for an alias of it.
 */
public class WrapperTest
{
  private final oracle.olapi.metadata.mdm.MdmMetadataProvider olapi = StandIn.open(StandIn.V9204);
  private final MdmMetadataProvider provider = new MdmMetadataProvider(olapi);

  @Test
  public void providerHandsOutOneWrapperPerObject()
  {
    // A second lookup by the same ID must return the very object from the first, not just an equal
    // one.
    MdmObject product = provider.getMetadataObject("PRODUCT");

    assertSame(product, provider.getMetadataObject("PRODUCT"));
  }

  @Test
  public void eachKindGetsItsWrapperAndMemberType()
  {
    // Each row gives an ID, the exact wrapper class expected and the exact member type class, or
    // null where that kind of object carries no member type; PRODUCT and TIME get the same wrapper
    // but different member types.
    wraps("CHANNEL", MdmListDimension.class, MdmStandardMemberType.class);
    wraps("PRODUCT", MdmUnionHierarchy.class, MdmStandardMemberType.class);
    wraps("TIME", MdmUnionHierarchy.class, MdmTimeMemberType.class);
    wraps("PRODUCT.STANDARD", MdmLevelHierarchy.class, MdmStandardMemberType.class);
    wraps("PRODUCT.VALUE_HIER", MdmValueHierarchy.class, MdmStandardMemberType.class);
    wraps("TIME.YEAR", MdmLevel.class, MdmTimeMemberType.class);
    wraps("MEASUREDIM", MdmListDimension.class, MdmMeasureMemberType.class);
    wraps("SALES", MdmMeasure.class, null);
    wraps("PRODUCT.PARENT", MdmAttribute.class, null);
    wraps("RootSchema", MdmSchema.class, null);
  }

  /**
   * The ID is the assertion message so a failing row names itself, and getClass is compared
   * exactly, so a subclass of the expected type fails.
   */
  private void wraps(String id, Class wrapper, Class memberType)
  {
    MdmObject object = provider.getMetadataObject(id);
    assertEquals(id, wrapper, object.getClass());
    if (memberType == null)
      assertNull(id, object.m_MemberType);
    else
      assertEquals(id, memberType, object.m_MemberType.getClass());
  }

  @Test
  public void propertyGivesTheSourceOfItsAttributeThroughAliases()
  {
    // Each row holds the property code, the ID of the source handed to value, and the ID of the
    // attribute whose Source must come back.
    Object[][] cases = {
      // code, source, attribute
      {MdmProperty.PARENT, "PRODUCT.STANDARD", "PRODUCT.PARENT"},
      {MdmProperty.ANCESTORS, "PRODUCT.STANDARD", "PRODUCT.ANCESTORS"},
      {MdmProperty.DESCRIPTION, "PRODUCT.ITEM", "PRODUCT.LONG_DESC"},
      {MdmProperty.SHORT_DESCRIPTION, "PRODUCT", "PRODUCT.SHORT_DESC"},
      {MdmProperty.LEVEL, "PRODUCT.STANDARD", "PRODUCT.LEVEL"},
      {MdmProperty.LEVEL_DEPTH, "PRODUCT.STANDARD", "PRODUCT.LEVEL_DEPTH"},
    };
    for (Object[] c : cases)
    {
      MdmProperty property = new MdmProperty("P", null, (Integer) c[0]);
      Source source = olapi.getSource((String) c[1]);
      // The definition is wrapped in two aliases, so value has to see through both levels to reach
      // the attribute of the underlying source.
      Source alias = new AliasDefinition(new AliasDefinition(source.getDefinition())).getSource();

      assertSame((String) c[2], olapi.getSource((String) c[2]), property.value(source));
      assertSame((String) c[2], olapi.getSource((String) c[2]), property.value(alias));
    }
  }
}
