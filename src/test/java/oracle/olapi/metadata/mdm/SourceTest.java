/*
 * Tests of the sources and data types of metadata objects: a source per object, the fundamental
 * data type its type chain ends at, and a measure's definition with its inputs and type.
 */
package oracle.olapi.metadata.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.StandIn;
import org.junit.Test;

/**
 * JUnit creates a new instance for each test method, so the field initializers give every test a
 * fresh provider, and a setType call in one test does not reach the others.
 */
public class SourceTest
{
  private final MdmMetadataProvider mp = StandIn.open(StandIn.V9204);
  private final FundamentalMetadataProvider fmp =
    mp.getDataProvider().getFundamentalMetadataProvider();

  private MdmSource object(String id)
  {
    return (MdmSource) mp.getMetadataObject(id);
  }

  /**
   * getSource makes the Source once and returns the same object each time, also through the object
   * itself. The definition points back to SALES, and RootSchema gets no source at all.
   */
  @Test
  public void sourceOfAnObjectIsMadeOnce()
  {
    Source sales = mp.getSource("SALES");

    assertSame(sales, mp.getSource("SALES"));
    assertSame(sales, object("SALES").getSource());
    assertSame(object("SALES"), ((MdmSourceDefinition) sales.getDefinition()).getMdmSource());
    assertNull(mp.getSource("RootSchema"));
  }

  /**
   * The data type is the fundamental type where the type chain ends. Once SHORT_DESC is typed by
   * CHANNEL, it resolves through CHANNEL to the value type.
   */
  @Test
  public void dataTypeIsWhereTheTypeChainEnds()
  {
    assertSame(fmp.getNumberDataType(), object("SALES").getDataType());
    assertSame(fmp.getValueDataType(), object("PRODUCT").getDataType());
    MdmAttribute attribute = (MdmAttribute) object("PRODUCT.SHORT_DESC");
    attribute.setType(object("CHANNEL"));
    assertSame(fmp.getValueDataType(), attribute.getDataType());
  }

  @Test
  public void measureDefinitionTakesItsDimensionsAndType()
  {
    MdmSourceDefinition sales = (MdmSourceDefinition) mp.getSource("SALES").getDefinition();

    // The inputs are compared as an ArrayList so that List.equals checks PRODUCT and then TIME in
    // order, whatever collection the getter returns.
    assertEquals(Arrays.asList(mp.getSource("PRODUCT").getDefinition(),
                               mp.getSource("TIME").getDefinition()),
                 new ArrayList(sales.getRegularInputDefinitions()));
    assertSame(fmp.getNumberDataType().getSource().getDefinition(), sales.getTypeDefinition());

    // After setType, the attribute's type definition is CHANNEL's definition, and CHANNEL itself
    // has no regular inputs.
    MdmSource attribute = object("PRODUCT.SHORT_DESC");
    attribute.setType(object("CHANNEL"));
    MdmSourceDefinition typed = (MdmSourceDefinition) attribute.getSource().getDefinition();
    assertSame(mp.getSource("CHANNEL").getDefinition(), typed.getTypeDefinition());
    assertEquals(0, ((MdmSourceDefinition) mp.getSource("CHANNEL").getDefinition())
                      .getRegularInputDefinitions().size());
  }
}
