/*
 * Builds measures and dimensions together with the mapping objects that tie them to physical
 * sources, so callers need not wire the two object families by hand. All creation goes through the
 * two object factories held by one metadata provider, which is stored at construction and looked
 * up again on every call. The typed measure methods differ only in the fundamental data type they
 * pass on. The shared private builder fills one measure map from every base cube of a partitioned
 * cube and copies that cube's dimensions onto the measure. Only then does it attach the map to the
 * cube.
 */
package oracle.olapi.metadata.mdm;

import java.util.Iterator;

import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.mtm.MtmBaseCube;
import oracle.olapi.metadata.mtm.MtmColumnExpression;
import oracle.olapi.metadata.mtm.MtmCustomExpression;
import oracle.olapi.metadata.mtm.MtmDimensionMap;
import oracle.olapi.metadata.mtm.MtmMeasureMap;
import oracle.olapi.metadata.mtm.MtmObjectFactory;
import oracle.olapi.metadata.mtm.MtmPartitionedCube;
import oracle.olapi.metadata.mtm.MtmValueExpression;

/**
 * This class provides convenience methods that wrap metadata objects with
 * MtmExpression objects.
 *
 */
public final class MdmCustomObjectFactory
{
  
  /**
   * The only state the factory holds; every factory and data type lookup goes through it, so it
   * must be set before any create method is called.
   */
  private MdmMetadataProvider m_MdmMetadataProvider = null;
  
  /**
   * Constructs a new MdmCustomObjectFactory.
   * @param inMetadataProvider the MdmMetadataProvider to use to
   *        construct metadata objects.
   */
  public MdmCustomObjectFactory(final MdmMetadataProvider inMetadataProvider)
  {
    // A null provider is stored as given, and the first create call then fails when it
    // dereferences it.
    setMdmMetadataProvider(inMetadataProvider);
  }
  
  /**
   * Creates a boolean-valued measure with an expression that is not required
   * to use all of the dimensions.  The measure is automatically added to
   * the partitioned cube.
   * @param name the name for the measure.
   * @param pc the MtmPartitionedCube that will be used to create the map
   * between the measure and the physical source.
   * @param ve the MtmValueExpression used to create the measure map.
   *
   * @return the MdmMeasure.
   */
  public MdmMeasure createBooleanMeasure(final String name, 
                                     final MtmPartitionedCube pc, 
                                     final MtmValueExpression ve)
  {
    // The boolean data type is fetched from the provider's data provider on every call rather than
    // cached, so it always reflects the provider given at construction.
    return createMeasure(name, 
                         pc, 
                         ve, 
                         getMdmMetadataProvider().getDataProvider().getFundamentalMetadataProvider().getBooleanDataType());
  }
  
  /**
   * Creates an MtmColumnExpression for the particular column name.
   * @param columnName the name of the column (unqualified).
   * @return the MtmColumnExpression.
    */
  public MtmColumnExpression createColumnExpression(final String columnName)
  {
    // Only the column name is set here; the table is left for createMeasure to fill in from each
    // base cube.
    final MtmColumnExpression ce = getMtmObjectFactory().createColumnExpression();
    ce.setColumnName(columnName);
    return ce;
  }
  
  /**
   * Creates an MtmCustomExpression with the specified expression string.  This
   * is useful to wrap SQL expressions.
   * @param expressionString the expression string.
   * @return the MtmCustomExpression.
    */
  public MtmCustomExpression createCustomExpression(final String expressionString)
  {
    // The string is stored as given, with no parsing or checking at creation time.
    final MtmCustomExpression ce = getMtmObjectFactory().createCustomExpression();
    ce.setExpressionString(expressionString);
    return ce;
  }
  
  /**
   * Creates a date-valued measure with an expression that is not required
   * to use all of the dimensions.  The measure is automatically added to
   * the partitioned cube.
   * @param name the name for the measure.
   * @param pc the MtmPartitionedCube that will be used to create the map
   * between the measure and the physical source.
   * @param ve the MtmValueExpression used to create the measure map.
   *
   * @return the MdmMeasure.
   */
  public MdmMeasure createDateMeasure(final String name, 
                                       final MtmPartitionedCube pc, 
                                       final MtmValueExpression ve)
  {
    // Same path as the boolean measure, but with the date data type from the fundamental metadata
    // provider.
    return createMeasure(name, 
                         pc, 
                         ve, 
                         getMdmMetadataProvider().getDataProvider().getFundamentalMetadataProvider().getDateDataType());
  }
  
  /**
   * Create a measure with all the different settings.
   * @param name the name of the measure.
   * @param pc the partitioned cube.
   * @param ve the MtmValueExpression
   * @param type the fundamental data type.
   * @return an MdmMeasure.
   */
   private MdmMeasure createMeasure(final String name, 
                                   final MtmPartitionedCube pc, 
                                   final MtmValueExpression ve,
                                   final MetadataObject type)
  {
    // Name and type are set before any mapping, so the measure is fully described even if the cube
    // has no base cubes.
    final MdmMeasure meas = getMdmObjectFactory().createMeasure();
    meas.setName(name);
    meas.setType(type);
    // One measure map serves all base cubes, and the measure points to it before the map is
    // filled.
    final MtmMeasureMap mm = getMtmObjectFactory().createMeasureMap();
    meas.setSourceMap(mm);
    Iterator it = pc.getBaseCubes().iterator();
    MtmValueExpression cubeExpression = ve;
    while(it.hasNext())
    {
      final MtmBaseCube bc = (MtmBaseCube) it.next();
      // The given expression serves the first base cube, and every base cube if it is no column.
      mm.setMappedExpression(bc, cubeExpression);
      if (cubeExpression instanceof MtmColumnExpression)
      {
          final MtmColumnExpression ce = (MtmColumnExpression) cubeExpression;
          ce.setTable(bc.getTable());
          // A column reads one table, so each later base cube gets its own copy of the column.
          if (it.hasNext())
            cubeExpression = createColumnExpression(ce.getColumnName());
      }
    }
     // Each dimension map's MDM source is cast to MdmDimension, so a map whose source is not a
     // dimension throws ClassCastException here; dimensions are added in the cube's dimension map
     // order.
     it = pc.getDimensionMaps().iterator();
    while(it.hasNext())
    {
      MdmDimension dm = (MdmDimension) 
          (((MtmDimensionMap) it.next()).getMdmSource());
      meas.addDimension(dm);
    }
    // The cube gets the map only after its base cube expressions are set, so it never holds a
    // half-filled map.
    pc.addMeasureMap(mm);
    return meas;
  }
  
  /**
   * Creates a numeric-valued measure with an expression that is not required
   * to use all of the dimensions.  The measure is automatically added to
   * the partitioned cube.
   * @param name the name for the measure.
   * @param pc the MtmPartitionedCube that will be used to create the map
   * between the measure and the physical source.
   * @param ve the MtmValueExpression used to create the measure map.
   *
   * @return the MdmMeasure.
   */
  public MdmMeasure createNumericMeasure(final String name, 
                                         final MtmPartitionedCube pc, 
                                         final MtmValueExpression ve)
  {
    // Same path as the other typed measures, using the number data type.
    return createMeasure(name, 
                         pc, 
                         ve, 
                         getMdmMetadataProvider().getDataProvider().getFundamentalMetadataProvider().getNumberDataType());
  }
  
  /**
   * Facilitates the creation of a standard dimension.
   * @param name the name of the dimension.
   * @return MdmStandardDimension the newly created object
   * 
   */
  public MdmStandardDimension createStandardDimension(final String name)
  {
    // The dimension is paired with a new primary dimension map; the map has no expressions yet, so
    // the caller still has to fill it.
    final MdmStandardDimension dim = getMdmObjectFactory().createStandardDimension();
    final MtmDimensionMap dimMap = getMtmObjectFactory().createPrimaryDimensionMap();
    dim.setSourceMap(dimMap);
    dim.setName(name);
    return dim;
  }
  
  /**
   * Creates a string-valued measure with an expression that is not required
   * to use all of the dimensions.  The measure is automatically added to
   * the partitioned cube.
   * @param name the name for the measure.
   * @param pc the MtmPartitionedCube that will be used to create the map
   * between the measure and the physical source.
   * @param ve the MtmValueExpression used to create the measure map.
   *
   * @return the MdmMeasure.
   */
  public MdmMeasure createStringMeasure(final String name, 
                                         final MtmPartitionedCube pc, 
                                         final MtmValueExpression ve)
  {
    // Same path as the other typed measures, using the string data type.
    return createMeasure(name, 
                         pc, 
                         ve, 
                         getMdmMetadataProvider().getDataProvider().getFundamentalMetadataProvider().getStringDataType());
  }
   
  /** Facilitates the creation of a time dimension.
   * @param name the name of the dimension.
   * @return MdmTimeDimension the newly created object
   * 
   */
  public MdmTimeDimension createTimeDimension(final String name)
  {
    // Mirrors createStandardDimension, but the MDM factory creates a time dimension.
    final MdmTimeDimension dim = getMdmObjectFactory().createTimeDimension();
    final MtmDimensionMap dimMap = getMtmObjectFactory().createPrimaryDimensionMap();
    dim.setSourceMap(dimMap);
    dim.setName(name);
    return dim;
  }
  
  /**
   * Returns the MdmMetadataProvider.
   * @return MdmMetadataProvider
   */
  public final MdmMetadataProvider getMdmMetadataProvider()
  {
    return m_MdmMetadataProvider; 
  }
  
  /**
   * Returns the MdmObjectFactory of the metadata provider.
   */
  private MdmObjectFactory getMdmObjectFactory()
  {
    // Looked up through the provider on each call, so it always uses the provider's current
    // factory.
    return getMdmMetadataProvider().getMdmObjectFactory();
  }
  
  /**
   * Returns the MtmObjectFactory of the metadata provider.
   */
  private MtmObjectFactory getMtmObjectFactory()
  {
    // Same lookup as the MDM factory, for the mapping objects.
    return getMdmMetadataProvider().getMtmObjectFactory();
  }

  /**
   * Sets the MdmMetadataProvider.
   * @param inMetadataProvider the MdmMetadataProvider.
   */
  private void setMdmMetadataProvider(final MdmMetadataProvider inMetadataProvider)
  {
    m_MdmMetadataProvider = inMetadataProvider; 
  }
}
