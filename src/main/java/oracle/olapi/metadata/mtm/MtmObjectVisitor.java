/*
 * Double-dispatch interface for walking Mtm metadata. Each acceptVisitor in these classes calls
 * exactly the method here named for its own class, passing itself and the caller's state, and
 * returns whatever that method returns. The state argument and the Object result let one visitor
 * carry context through a traversal and build a value without type tests inside the objects.
 * Implementors must supply every method, so adding a concrete Mtm type means adding a method here
 * and to every implementation.
 */
package oracle.olapi.metadata.mtm;

public interface MtmObjectVisitor
{
    public abstract Object visitMtmAWView(MtmAWView awview, Object state);
    public abstract Object visitMtmColumnExpression(MtmColumnExpression columnexpression, Object state);
    public abstract Object visitMtmCompoundExpression(MtmCompoundExpression compoundexpression, Object state);
    public abstract Object visitMtmCompoundTable(MtmCompoundTable compoundtable, Object state);
    public abstract Object visitMtmCustomExpression(MtmCustomExpression customexpression, Object state);
    public abstract Object visitMtmDerivedAttributeMap(MtmDerivedAttributeMap derivedattributemap, Object state);
    public abstract Object visitMtmDimensionOrderSpecification(MtmDimensionOrderSpecification dimensionorderspecification, Object state);
    public abstract Object visitMtmLevelMap(MtmLevelMap levelmap, Object state);
    public abstract Object visitMtmLiteralExpression(MtmLiteralExpression literalexpression, Object state);
    public abstract Object visitMtmMeasureMap(MtmMeasureMap measuremap, Object state);
    public abstract Object visitMtmPartitionedCube(MtmPartitionedCube partitionedcube, Object state);
    public abstract Object visitMtmPrimaryDimensionMap(MtmPrimaryDimensionMap primarydimensionmap, Object state);
    public abstract Object visitMtmRdbmsTableOrView(MtmRdbmsTableOrView rdbmstableorview, Object state);
    public abstract Object visitMtmSelectStatement(MtmSelectStatement selectstatement, Object state);
    public abstract Object visitMtmSolvedCube(MtmSolvedCube solvedcube, Object state);
    public abstract Object visitMtmSolvedCubeDimensionality(MtmSolvedCubeDimensionality solvedcubedimensionality, Object state);
    /**
     * MtmSolvedETCubeDimensionality overrides its parent's acceptVisitor, so an ET dimensionality
     * arrives here rather than at visitMtmSolvedCubeDimensionality. A visitor that wants shared
     * handling for both must forward between the two methods itself.
     */
    public abstract Object visitMtmSolvedETCubeDimensionality(MtmSolvedETCubeDimensionality solvedetcubedimensionality, Object state);
    public abstract Object visitMtmSolvedGroupingSetCubeDimensionality(MtmSolvedGroupingSetCubeDimensionality solvedgroupingsetcubedimensionality, Object state);
    public abstract Object visitMtmSolvedLevelHierarchyMap(MtmSolvedLevelHierarchyMap solvedlevelhierarchymap, Object state);
    public abstract Object visitMtmSolvedRollupCubeDimensionality(MtmSolvedRollupCubeDimensionality solvedrollupcubedimensionality, Object state);
    public abstract Object visitMtmStoredAttributeMap(MtmStoredAttributeMap storedattributemap, Object state);
    public abstract Object visitMtmUnsolvedCube(MtmUnsolvedCube unsolvedcube, Object state);
    public abstract Object visitMtmUnsolvedCubeDimensionality(MtmUnsolvedCubeDimensionality unsolvedcubedimensionality, Object state);
    public abstract Object visitMtmUnsolvedLevelHierarchyMap(MtmUnsolvedLevelHierarchyMap unsolvedlevelhierarchymap, Object state);
    public abstract Object visitMtmValueLevelHierarchyMap(MtmValueLevelHierarchyMap valuelevelhierarchymap, Object state);
}
