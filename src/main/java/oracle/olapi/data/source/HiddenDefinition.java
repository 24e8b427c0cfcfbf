/*
 * A source definition that stands for an object of a metadata provider, known by its ID, and
 * that callers do not build themselves.
 */
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataProvider;

public class HiddenDefinition extends SourceDefinition
{
  public HiddenDefinition(MetadataProvider metadataProvider, String id, DataProvider dataProvider)
  {
    super();
  }
}
