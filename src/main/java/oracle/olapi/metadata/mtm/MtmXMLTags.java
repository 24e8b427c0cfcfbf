package oracle.olapi.metadata.mtm;

public class MtmXMLTags
{
  /**
   * Stored key behind MtmUnsolvedCube.getAggregationForm; the constant's name and its value
   * differ, as with several entries below.
   */
  public static final String AGGREGATION_FORM = "MvSumType";
  public static final String COLUMN_EXPR = "ColExpr";
  public static final String COLUMN_NAME = "ColName";
  public static final String CONCAT_STRING = "ConcatString";
  public static final String TABLE = "Table";
  public static final String CUBE_NAME = "CubeID";
  public static final String CUBE = "Cube";
  public static final String DERIVED_ATTRIBUTE_TYPE = "DerAttType";
  public static final String DIMENSIONALITY = "DimlRef";
  public static final String DIMENSION_EXPRESSION = "DimExpr";
  public static final String EXPRESSION = "Expr";
  public static final String ET_EXPR = "ETExpr";
  /**
   * Key of the object property read by
   * MtmSolvedLevelBasedCubeDimensionality.getGroupingIDExpression.
   */
  public static final String GID_EXPR = "GIDExpr";
  public static final String IS_SKIP_LEVEL = "SkipLevel";
  /**
   * Distinct from LEVEL_EXPR_REF below; MtmSolvedLevelBasedCubeDimensionality stores its level
   * expressions under "LevelExprRef", not this value.
   */
  public static final String LEVEL_EXPR = "LevelExpr";
  public static final String LHS_EXPRESSION = "LHSExpr";
  public static final String LHS_TABLE = "LHSTable";
  public static final String LITERAL_EXP = "LitExpr";
  public static final String LOCAL_EXPRESSION = "LocExpr";
  public static final String MDM_SOURCE = "MdmSource";
  public static final String NULL_RULE = "NullRule";
  public static final String ORDER = "OrderModifier";
  public static final String RHS_EXPRESSION = "RHSExpr";
  public static final String RHS_TABLE = "RHSTable";
  public static final String ROLLUP_EXPR = "RUExpr";
  public static final String SELECT_STATEMENT = "SQL";
  /**
   * Object property holding the solved map referenced by MtmValueLevelHierarchyMap.
   */
  public static final String SOLVED_LEVEL_MAP = "SolvedLevelMap";
  public static final String SQL_HINT = "SQLHint";
  /**
   * The table-or-view name is stored under the generic key "Name", which MtmTableOrView loads as a
   * string property.
   */
  public static final String TABLE_NAME = "Name";
  public static final String USER_EXP = "UserValue";
  public static final String VALUE_EXPR = "ValueExpr";
  public static final String DIM_MAP = "DimMap";
  public static final String ET_VALUE_IS_NON_NULL = "ValueIsNonNull";
  public static final String QUALIFY_GID_FOR_MQ = "QualifyGIDForMQ";
  public static final String PARENT_ET_EXPR = "ParentETExpr";
  public static final String PARENT_GID_EXPR = "ParentGIDExpr";
  public static final String ROW_TO_CELL_EXPR = "RowToCellExpr";
  public static final String BASE_CUBE_REF = "CubeRef";
  /**
   * Keys from here to MEAS_MAP_REF end in "Ref"; the shown classes load LEVEL_EXPR_REF and
   * COLUMN_REF under these values and read both back as lists.
   */
  public static final String SUB_EXPR_REF = "SubExprRef";
  public static final String ORDER_SPEC_REF = "OrderSpecRef";
  public static final String LEVEL_EXPR_REF = "LevelExprRef";
  public static final String DIM_MAP_REF = "DimMapRef";
  public static final String COLUMN_REF = "ColumnRef";
  public static final String MEAS_MAP_REF = "MeasMapRef";
  /**
   * Pair keys name properties holding key/value entries; MtmStoredAttributeMap keeps its
   * dimension-map-to-expression pairs under DIMENSION_EXPRESSION_PAIR.
   */
  public static final String CUBE_EXPRESSION_PAIR = "CubeExprPair";
  public static final String DIMENSION_EXPRESSION_PAIR = "DimExprPair";
  /**
   * Element tag names equal the simple class names, matching the strings returned by getXMLTagName
   * in MtmUnsolvedCube, MtmStoredAttributeMap and MtmValueLevelHierarchyMap.
   */
  public static final String SOLVED_CUBE_TAG = "MtmSolvedCube";
  public static final String SOLVED_CUBE_REGION_TAG = "MtmSolvedCubeRegion";
  public static final String SOLVED_CUBE_DIMENSIONALITY_TAG = "MtmSolvedCubeDimensionality";
  public static final String UNSOLVED_CUBE_TAG = "MtmUnsolvedCube";
  public static final String PARTITIONED_CUBE_TAG = "MtmPartitionedCube";
  public static final String UNSOLVED_CUBE_DIMENSIONALITY_TAG = "MtmUnsolvedCubeDimensionality";
  public static final String ORDER_SPEC_TAG = "MtmDimensionOrderSpecification";
  public static final String COMPOUND_EXPRESSION_TAG = "MtmCompoundExpression";
  public static final String SOLVED_ET_CUBE_DIMENSIONALITY_TAG = "MtmSolvedETCubeDimensionality";
  public static final String SOLVED_GS_CUBE_DIMENSIONALITY_TAG = "MtmSolvedGroupingSetCubeDimensionality";
  public static final String SOLVED_RU_CUBE_DIMENSIONALITY_TAG = "MtmSolvedRollupCubeDimensionality";
  public static final String COLUMN_EXPRESSION_TAG = "MtmColumnExpression";
  public static final String LITERAL_EXPRESSION_TAG = "MtmLiteralExpression";
  public static final String CUSTOM_EXPRESSION_TAG = "MtmCustomExpression";
  public static final String COMPOUND_TABLE_TAG = "MtmCompoundTable";
  public static final String SELECT_STATEMENT_TAG = "MtmSelectStatement";
  public static final String RDBMS_TABLE_OR_VIEW_TAG = "MtmRdbmsTableOrView";
  public static final String AW_VIEW_TAG = "MtmAWView";
  public static final String MEASURE_MAP_TAG = "MtmMeasureMap";
  public static final String MEASURE_DIMENSION_MAP_TAG = "MtmMeasureDimensionMap";
  public static final String LEVEL_MAP_TAG = "MtmLevelMap";
  public static final String VALUE_LEVEL_HIERARCHY_MAP_TAG = "MtmValueLevelHierarchyMap";
  public static final String UNION_HIERARCHY_MAP_TAG = "MtmUnionHierarchyMap";
  public static final String PRIMARY_DIMENSION_MAP_TAG = "MtmPrimaryDimensionMap";
  public static final String UNSOLVED_LEVEL_HIERARCHY_MAP_TAG = "MtmUnsolvedLevelHierarchyMap";
  public static final String SOLVED_LEVEL_HIERARCHY_MAP_TAG = "MtmSolvedLevelHierarchyMap";
  public static final String DERIVED_ATTRIBUTE_MAP_TAG = "MtmDerivedAttributeMap";
  public static final String STORED_ATTRIBUTE_MAP_TAG = "MtmStoredAttributeMap";
}
