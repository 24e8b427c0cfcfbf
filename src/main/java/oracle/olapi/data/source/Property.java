/*
 * A property of sources: for a given Source it gives the Source of the property's values.
 */
package oracle.olapi.data.source;

public interface Property
{
  public Source value(Source source);
}
