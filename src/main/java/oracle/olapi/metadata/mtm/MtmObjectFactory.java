/*
 * Creates every concrete Mtm metadata object through one repeated pattern: construct it with this
 * factory's metadata provider, register it, and return it. Registration depends on the kind of
 * factory. A persistent factory registers nothing here, while a non-persistent one gives each new
 * object a transient ID drawn from a counter shared by all factory instances. The constructors are
 * package-private, so code outside the package gets these objects from this factory, already
 * registered when the factory is transient.
 */
package oracle.olapi.metadata.mtm;

import oracle.olapi.metadata.BaseMetadataObjectFactory;
import oracle.olapi.metadata.BaseMetadataProvider;

public final class MtmObjectFactory extends BaseMetadataObjectFactory
{

    /**
     * Every create method passes getMetadataProvider() to the new object's constructor, so each
     * object takes its provider from this factory at creation time.
     */
    public MtmObjectFactory(BaseMetadataProvider provider)
    {
        super(provider);
    }

    /**
     * Each create method hands the object to the private registerObject before returning it, so a
     * caller never receives an unregistered object from a transient factory. The remaining create
     * methods follow the same three steps.
     */
    public MtmAWView createAWView()
    {
        MtmAWView newObject = new MtmAWView(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmColumnExpression createColumnExpression()
    {
        MtmColumnExpression newObject = new MtmColumnExpression(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmCompoundExpression createCompoundExpression()
    {
        MtmCompoundExpression newObject = new MtmCompoundExpression(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmCompoundTable createCompoundTable()
    {
        MtmCompoundTable newObject = new MtmCompoundTable(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmCustomExpression createCustomExpression()
    {
        MtmCustomExpression newObject = new MtmCustomExpression(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmDerivedAttributeMap createDerivedAttributeMap()
    {
        MtmDerivedAttributeMap newObject = new MtmDerivedAttributeMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmDimensionOrderSpecification createDimensionOrderSpecification()
    {
        MtmDimensionOrderSpecification newObject = new MtmDimensionOrderSpecification(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmLevelMap createLevelMap()
    {
        MtmLevelMap newObject = new MtmLevelMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmLiteralExpression createLiteralExpression()
    {
        MtmLiteralExpression newObject = new MtmLiteralExpression(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmMeasureMap createMeasureMap()
    {
        MtmMeasureMap newObject = new MtmMeasureMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmPartitionedCube createPartitionedCube()
    {
        MtmPartitionedCube newObject = new MtmPartitionedCube(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmPrimaryDimensionMap createPrimaryDimensionMap()
    {
        MtmPrimaryDimensionMap newObject = new MtmPrimaryDimensionMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmRdbmsTableOrView createRdbmsTableOrView()
    {
        MtmRdbmsTableOrView newObject = new MtmRdbmsTableOrView(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSelectStatement createSelectStatement()
    {
        MtmSelectStatement newObject = new MtmSelectStatement(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedCube createSolvedCube()
    {
        MtmSolvedCube newObject = new MtmSolvedCube(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedCubeDimensionality createSolvedCubeDimensionality()
    {
        MtmSolvedCubeDimensionality newObject = new MtmSolvedCubeDimensionality(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedETCubeDimensionality createSolvedETCubeDimensionality()
    {
        MtmSolvedETCubeDimensionality newObject = new MtmSolvedETCubeDimensionality(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedGroupingSetCubeDimensionality createSolvedGroupingSetCubeDimensionality()
    {
        MtmSolvedGroupingSetCubeDimensionality newObject = new MtmSolvedGroupingSetCubeDimensionality(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedLevelHierarchyMap createSolvedLevelHierarchyMap()
    {
        MtmSolvedLevelHierarchyMap newObject = new MtmSolvedLevelHierarchyMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmSolvedRollupCubeDimensionality createSolvedRollupCubeDimensionality()
    {
        MtmSolvedRollupCubeDimensionality newObject = new MtmSolvedRollupCubeDimensionality(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmStoredAttributeMap createStoredAttributeMap()
    {
        MtmStoredAttributeMap newObject = new MtmStoredAttributeMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmUnsolvedCube createUnsolvedCube()
    {
        MtmUnsolvedCube newObject = new MtmUnsolvedCube(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmUnsolvedCubeDimensionality createUnsolvedCubeDimensionality()
    {
        MtmUnsolvedCubeDimensionality newObject = new MtmUnsolvedCubeDimensionality(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmUnsolvedLevelHierarchyMap createUnsolvedLevelHierarchyMap()
    {
        MtmUnsolvedLevelHierarchyMap newObject = new MtmUnsolvedLevelHierarchyMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    public MtmValueLevelHierarchyMap createValueLevelHierarchyMap()
    {
        MtmValueLevelHierarchyMap newObject = new MtmValueLevelHierarchyMap(getMetadataProvider());
        registerObject(newObject);
        return newObject;
    }

    /**
     * Builds IDs of the form Client.Mtm.n, where n is the counter value before the increment. For
     * example, the first call returns Client.Mtm.0 and the second returns Client.Mtm.1, whichever
     * factory instance makes the call.
     */
    private String generateNewTransientID()
    {
        String s;
        // The class is final, so getClass() is always MtmObjectFactory.class. Locking it
        // serialises access to the static COUNT across every factory instance, so two threads
        // never take the same value.
        synchronized (getClass())
        {
            // COUNT++ puts the current value into the ID and advances the counter in one locked
            // step.
            s = (new StringBuffer()).append("Client.Mtm.").append(COUNT++).toString();
        }
        return s;
    }

    /**
     * Gives newly created objects a transient ID when this factory is not persistent, by calling
     * the inherited two-argument registerObject with the object and a fresh ID.
     */
    private void registerObject(MtmObject obj)
    {
        // When isPersistentObjectFactory() returns true no ID is generated, so COUNT advances only
        // for transient registrations.
        if (!isPersistentObjectFactory())
            registerObject(obj, generateNewTransientID());
    }

    /**
     * Shared by all instances and starting at zero, this counter grows by one for each transient
     * object created and is guarded by the lock in generateNewTransientID.
     */
    private static int COUNT = 0;

}
