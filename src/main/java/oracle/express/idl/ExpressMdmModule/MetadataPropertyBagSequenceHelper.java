/*
 * Turns the property bags a remote call returns into MetadataPropertyBagUnions. Each bag is a
 * STRUCT of four attributes: the object tag (null for no object) and three string ARRAYs
 * (attributes, references, pairs, flattened). The generic scheme returns the bags as the elements
 * of an ARRAY; the SQL92010 scheme as one STRUCT whose single attribute is that ARRAY.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.sql.ARRAY;
import oracle.sql.STRUCT;

public class MetadataPropertyBagSequenceHelper
{
  public static MetadataPropertyBagUnion[] SQL2Java92010(Object sequence)
  {
    ARRAY bags = (ARRAY) ((STRUCT) sequence).getAttributes()[0];
    return SQL2Java((Object[]) bags.getArray());
  }

  public static MetadataPropertyBagUnion[] SQL2Java(Object[] bags)
  {
    MetadataPropertyBagUnion[] unions = new MetadataPropertyBagUnion[bags.length];
    for (int i = 0; i < bags.length; i++) {
      Object[] bag = ((STRUCT) bags[i]).getAttributes();
      unions[i] = new MetadataPropertyBagUnion((String) bag[0], strings(bag[1]),
                                               strings(bag[2]), strings(bag[3]));
    }
    return unions;
  }

  private static String[] strings(Object array)
  {
    Object[] elements = (Object[]) ((ARRAY) array).getArray();
    String[] strings = new String[elements.length];
    System.arraycopy(elements, 0, strings, 0, elements.length);
    return strings;
  }
}
