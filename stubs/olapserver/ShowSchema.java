/*
 * The example (not a stand-in): opens the stand-in server at the version given as args[0] on a
 * catalog (args[1], default stubs/olapserver/catalog.xml), starts the library on it and prints the
 * metadata session ID, the server compatibility mode and the root schema: each dimension with its
 * hierarchies and their levels, the measure dimension, each measure with its data type and
 * dimensions, and the sub-schemas.
 */
package olapserver;

import java.util.Iterator;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.jdbc.OracleConnection;
import oracle.olapi.metadata.mdm.MdmDimension;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevel;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmSchema;

public class ShowSchema
{
  public static void main(String[] args) throws Exception
  {
    String catalog = (args.length > 1) ? args[1] : "stubs/olapserver/catalog.xml";
    ExpressDataProvider dp = new ExpressDataProvider(new OracleConnection(args[0], catalog));
    MdmMetadataProvider mp = new MdmMetadataProvider(dp);

    System.out.println("Session " + mp.getID() + ", compatibility mode " + mp.getServerCompatibilityMode());
    MdmSchema root = mp.getRootSchema();
    System.out.println("Schema " + root.getName());
    for (Iterator dims = root.getDimensions().iterator(); dims.hasNext();) {
      MdmDimension dim = (MdmDimension) dims.next();
      System.out.println("  Dimension " + dim.getName());
      if (!(dim instanceof MdmPrimaryDimension))
        continue;
      for (Iterator hiers = ((MdmPrimaryDimension) dim).getHierarchies().iterator(); hiers.hasNext();) {
        MdmHierarchy hier = (MdmHierarchy) hiers.next();
        System.out.print("    Hierarchy " + hier.getName());
        if (hier instanceof MdmLevelHierarchy)
          for (Iterator levels = ((MdmLevelHierarchy) hier).getLevels().iterator(); levels.hasNext();)
            System.out.print(" " + ((MdmLevel) levels.next()).getName());
        System.out.println();
      }
    }
    System.out.println("  Measure dimension " + root.getMeasureDimension().getName());
    for (Iterator measures = root.getMeasures().iterator(); measures.hasNext();) {
      MdmMeasure measure = (MdmMeasure) measures.next();
      System.out.print("  Measure " + measure.getName() + " " + measure.getDataType().getID() + " by");
      for (Iterator dims = measure.getDimensions().iterator(); dims.hasNext();)
        System.out.print(" " + ((MdmObject) dims.next()).getName());
      System.out.println();
    }
    for (Iterator schemas = root.getSubSchemas().iterator(); schemas.hasNext();)
      System.out.println("  Schema " + ((MdmObject) schemas.next()).getName());
  }
}
