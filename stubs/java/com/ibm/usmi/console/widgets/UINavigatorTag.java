// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.widgets;

import javax.el.ValueExpression;
import javax.faces.component.UIComponent;
import javax.faces.webapp.UIComponentELTag;

/** JSP tag of the navigator: its collection, with id and binding as on any component tag. */
public class UINavigatorTag extends UIComponentELTag
{
  private ValueExpression collection;

  public void setCollection(ValueExpression collection) { this.collection = collection; }
  public String getComponentType() { return UINavigator.COMPONENT_TYPE; }
  public String getRendererType() { return null; }

  protected void setProperties(UIComponent component)
  {
    super.setProperties(component);
    component.setValueExpression("collection", collection);
  }
}
