/*
 * Turns Mtm element names from metadata XML into new Mtm objects for the reader. Each recognised
 * name maps to one create method on an MtmObjectFactory built from the provider, and the new
 * object is then registered under the element's MdmID. An unrecognised name yields null, which
 * lets the reader try its next factory.
 */
package oracle.olapi.metadata;

import oracle.olapi.metadata.mtm.MtmObject;
import oracle.olapi.metadata.mtm.MtmObjectFactory;

final class MtmXMLReaderObjectFactory extends MetadataXMLReaderFactory
{
	public MtmXMLReaderObjectFactory(BaseMetadataProvider provider)
	{
		super();
		// The wrapped factory is switched to persistent mode, through its
		// BaseMetadataObjectFactory type, before any object is created.
		setMtmObjectFactory(new MtmObjectFactory(provider));
		((BaseMetadataObjectFactory) getMtmObjectFactory()).setPersistentObjectFactory(true);
	}

	/**
	 * Returns null for any name outside the list below; for a match the object is created,
	 * registered under objectID and returned. For example, MtmLevelMap with ID X yields a new
	 * level map registered as X.
	 */
	public BaseMetadataObject createMetadataObject(String elementName, String objectID)
	{
		MtmObject mtmObject = null;
		// Exactly one branch runs at most, since the names tested are all distinct, so the order
		// of the tests does not change the result.
		if (elementName == "MtmSolvedCube")
		{
			mtmObject = getMtmObjectFactory().createSolvedCube();
		}
		else if (elementName == "MtmSolvedCubeDimensionality")
		{
			mtmObject = getMtmObjectFactory().createSolvedCubeDimensionality();
		}
		else if (elementName == "MtmUnsolvedCube")
		{
			mtmObject = getMtmObjectFactory().createUnsolvedCube();
		}
		else if (elementName == "MtmUnsolvedCubeDimensionality")
		{
			mtmObject = getMtmObjectFactory().createUnsolvedCubeDimensionality();
		}
		else if (elementName == "MtmPartitionedCube")
		{
			mtmObject = getMtmObjectFactory().createPartitionedCube();
		}
		else if (elementName == "MtmDimensionOrderSpecification")
		{
			mtmObject = getMtmObjectFactory().createDimensionOrderSpecification();
		}
		else if (elementName == "MtmCompoundExpression")
		{
			mtmObject = getMtmObjectFactory().createCompoundExpression();
		}
		else if (elementName == "MtmSolvedETCubeDimensionality")
		{
			mtmObject = getMtmObjectFactory().createSolvedETCubeDimensionality();
		}
		else if (elementName == "MtmSolvedGroupingSetCubeDimensionality")
		{
			mtmObject = getMtmObjectFactory().createSolvedGroupingSetCubeDimensionality();
		}
		else if (elementName == "MtmSolvedRollupCubeDimensionality")
		{
			mtmObject = getMtmObjectFactory().createSolvedRollupCubeDimensionality();
		}
		else if (elementName == "MtmColumnExpression")
		{
			mtmObject = getMtmObjectFactory().createColumnExpression();
		}
		else if (elementName == "MtmLiteralExpression")
		{
			mtmObject = getMtmObjectFactory().createLiteralExpression();
		}
		else if (elementName == "MtmCustomExpression")
		{
			mtmObject = getMtmObjectFactory().createCustomExpression();
		}
		else if (elementName == "MtmCompoundTable")
		{
			mtmObject = getMtmObjectFactory().createCompoundTable();
		}
		else if (elementName == "MtmSelectStatement")
		{
			mtmObject = getMtmObjectFactory().createSelectStatement();
		}
		else if (elementName == "MtmRdbmsTableOrView")
		{
			mtmObject = getMtmObjectFactory().createRdbmsTableOrView();
		}
		else if (elementName == "MtmAWView")
		{
			mtmObject = getMtmObjectFactory().createAWView();
		}
		else if (elementName == "MtmMeasureMap")
		{
			mtmObject = getMtmObjectFactory().createMeasureMap();
		}
		else if (elementName == "MtmLevelMap")
		{
			mtmObject = getMtmObjectFactory().createLevelMap();
		}
		else if (elementName == "MtmValueLevelHierarchyMap")
		{
			mtmObject = getMtmObjectFactory().createValueLevelHierarchyMap();
		}
		// MtmUnionHierarchyMap is the tag that primary dimension maps were once written under.
		else if (elementName == "MtmPrimaryDimensionMap" || elementName == "MtmUnionHierarchyMap")
		{
			mtmObject = getMtmObjectFactory().createPrimaryDimensionMap();
		}
		else if (elementName == "MtmUnsolvedLevelHierarchyMap")
		{
			mtmObject = getMtmObjectFactory().createUnsolvedLevelHierarchyMap();
		}
		else if (elementName == "MtmSolvedLevelHierarchyMap")
		{
			mtmObject = getMtmObjectFactory().createSolvedLevelHierarchyMap();
		}
		else if (elementName == "MtmDerivedAttributeMap")
		{
			mtmObject = getMtmObjectFactory().createDerivedAttributeMap();
		}
		else if (elementName == "MtmStoredAttributeMap")
		{
			mtmObject = getMtmObjectFactory().createStoredAttributeMap();
		}
		// Null here means no branch matched, and nothing is registered in that case.
		if (mtmObject == null)
		{
			return null;
		}
		// Registration ties the new object to the MdmID read from the document before the caller
		// applies any of its attributes.
		getMtmObjectFactory().registerObject(mtmObject, objectID);
		return mtmObject;
	}


	private MtmObjectFactory getMtmObjectFactory()
	{
		return m_MtmObjectFactory;
	}

	private void setMtmObjectFactory(MtmObjectFactory mtmObjectFactory)
	{
		m_MtmObjectFactory = mtmObjectFactory;
	}

	/**
	 * Set once in the constructor and used for every object this reader factory creates.
	 */
	private MtmObjectFactory m_MtmObjectFactory = null;
}
