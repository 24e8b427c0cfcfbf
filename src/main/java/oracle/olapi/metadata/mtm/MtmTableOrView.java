package oracle.olapi.metadata.mtm;

import java.util.List;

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
    MtmColumnExpression column =
      new MtmObjectFactory(getBaseMetadataProvider()).createColumnExpression();
    column.setColumnName(columnName);
    column.setTable(this);
    addToListProperty("ColumnRef", column);
    return column;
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
