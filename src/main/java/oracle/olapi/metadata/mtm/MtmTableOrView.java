package oracle.olapi.metadata.mtm;

import com.sun.java.util.collections.List;

import oracle.olapi.metadata.BaseMetadataProvider;

public abstract class MtmTableOrView
  extends MtmTabularSource
{
  MtmTableOrView(BaseMetadataProvider provider)
  {
    super(provider);
  }

  public MtmColumnExpression addColumn(String columnName)
  {
    return null;
  }

  public List getColumns()
  {
    return getPropertyListValues("ColumnRef");
  }

  public String getName()
  {
    return getPropertyStringValue("Name");
  }

  protected boolean initializeProperty(String name, String value)
  {
    if(name == "Name")
    {
      createStringProperty(name, value);
      return true;
    }
    // A name matching neither "Name" nor this one falls through to the superclass, which decides
    // whether it is recognised.
    if(name == "ColumnRef")
    {
      createListProperty(name, value);
      return true;
    }
    else
    {
      return super.initializeProperty(name, value);
    }
  }

  public void setName(String name)
  {
    setPropertyStringValue("Name", name);
  }
}
