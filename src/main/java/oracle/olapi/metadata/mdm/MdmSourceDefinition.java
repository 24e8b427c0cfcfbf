/*
 * Connects an MdmSource to the source-definition framework. The definition uses the MdmSource's ID
 * as its own and reports no outputs and no extraction inputs. Its only inputs are the definitions
 * of a dimensioned object's dimensions, and its type definition is that of the object's type.
 * Asking for inputs therefore pulls in each dimension's Source, which may build that dimension's
 * own definition lazily.
 */
package oracle.olapi.metadata.mdm;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * Mdm对象的数据源定义。
 */
final public class MdmSourceDefinition extends HiddenDefinition
{
    /**
     * Cache pointer to the Mdm public object that owns this
     */
    MdmSource m_MdmSource;

    /**
     * Constructor
     *
     * @param mdmMetadataProvider the MdmMetadataProvider owning this
     * @param mdmSource the Mdm object to which this definition applies
     * @param dataProvider the data provider owning this
     */
    MdmSourceDefinition(
        MdmMetadataProvider mdmMetadataProvider,MdmSource mdmSource,
        DataProvider dataProvider)
    {
        // mdmSource must be non-null, because its ID is read before the reference is stored.
        super(mdmMetadataProvider,mdmSource.getID(), dataProvider);
        m_MdmSource = mdmSource;
    }

    /**
     * @return the extraction input definitions
     */
    final protected Set getExtractionInputDefinitions()
    {
        return Collections.EMPTY_SET;
    }

    /**
     * @return the input definitions
     */
    final protected Set getInputDefinitions()
    {
        return getRegularInputDefinitions();
    }

    /**
     * @return the MdmSource which generated this definition
     */
    public MdmSource getMdmSource()
    {
        return m_MdmSource;
    }

    /**
     * @return a list of output definitions
     */
    final protected List getOutputDefinitions()
    {
        return Collections.EMPTY_LIST;
    }

    /**
     * @return all regular inputs
     */
    final protected Set getRegularInputDefinitions()
    {
        // A new set is built on every call. For an object dimensioned by product and time, it
        // holds those two dimensions' definitions; for an object that is not an
        // MdmDimensionedObject, it is empty.
        Set result = new ArraySet();
        if (getMdmSource() instanceof MdmDimensionedObject)
        {
            List dimensions =
                ((MdmDimensionedObject) getMdmSource()).getDimensions();
            Iterator i = dimensions.iterator();
            while (i.hasNext())
            {
                MdmDimension dim = (MdmDimension) i.next();
                SourceDefinition def = dim.getSource().getDefinition();
                result.add(def);
            }
            return result;
        }
        else
        {
            return result;
        }
    }

    /**
     * @return prevailing source definition for this objects type
     */
    final protected SourceDefinition getTypeDefinition()
    {
        // A type that is an MdmSource gives that object's definition. Any other type is cast to
        // FundamentalMetadataObject, so a type of some third kind throws ClassCastException.
        MetadataObject metadataObject = getMdmSource().getType();
        if (metadataObject instanceof MdmSource)
            return ((MdmSource) metadataObject).getSource().getDefinition();
        else
            return
                ((FundamentalMetadataObject) metadataObject)
                    .getSource()
                    .getDefinition();
    }

    private void setMdmSource(MdmSource mdmSource)
    {
        m_MdmSource = mdmSource;
    }
}
