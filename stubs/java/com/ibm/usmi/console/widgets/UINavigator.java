// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.widgets;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.el.ValueExpression;
import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

/**
 * The console's navigator: the nodes of its collection ("collection" value expression), each
 * with a check box; first shown with the nodes of its "initialSelection" value expression checked.
 */
public class UINavigator extends UIComponentBase
{
  public static final String COMPONENT_TYPE = "com.ibm.usmi.console.widgets.UINavigator";

  private final NavController navController = new NavController();
  // IDs of the nodes selected in this request; null until decoded or first shown
  private Set<String> selectedIds;
  // set again with the binding at each request
  private int rows;

  public String getFamily() { return COMPONENT_TYPE; }
  public NavController getNavController() { return navController; }
  public void setRows(int rows) { this.rows = rows; }

  public void decode(FacesContext context)
  {
    String[] ids = (String[]) context.getExternalContext().getRequestParameterValuesMap().get(getClientId(context));
    selectedIds = new HashSet<String>(Arrays.asList(ids == null ? new String[0] : ids));
  }

  public void encodeBegin(FacesContext context) throws IOException
  {
    if (selectedIds == null) {
      selectedIds = new HashSet<String>();
      ValueExpression initial = getValueExpression("initialSelection");
      if (initial != null) {
        for (Object node : (List<?>) initial.getValue(context.getELContext())) selectedIds.add(((INavNode) node).getId());
      }
    }
    ResponseWriter writer = context.getResponseWriter();
    writer.startElement("div", this);
    writer.writeAttribute("id", getClientId(context), null);
    // as many rows are seen at once, the others scroll
    if (rows > 0) writer.writeAttribute("style", "overflow:auto;max-height:" + (rows * 1.5) + "em", null);
    for (INavNode node : navController.getNavCollection().getAllNodes()) {
      writer.startElement("label", this);
      writer.startElement("input", this);
      writer.writeAttribute("type", "checkbox", null);
      writer.writeAttribute("name", getClientId(context), null);
      writer.writeAttribute("value", node.getId(), null);
      if (selectedIds.contains(node.getId())) writer.writeAttribute("checked", "checked", null);
      writer.endElement("input");
      writer.writeText(node.getLabel(), null);
      writer.endElement("label");
      writer.startElement("br", this);
      writer.endElement("br");
    }
    writer.endElement("div");
  }

  /** The navigator's collection and the nodes selected in it. */
  public class NavController
  {
    public INavCollection getNavCollection()
    {
      return (INavCollection) getValueExpression("collection").getValue(FacesContext.getCurrentInstance().getELContext());
    }

    public List<INavNode> getSelectedNodes()
    {
      List<INavNode> selected = new ArrayList<INavNode>();
      for (INavNode node : getNavCollection().getAllNodes()) {
        if (selectedIds != null && selectedIds.contains(node.getId())) selected.add(node);
      }
      return selected;
    }

    public int getSelectedCount() { return getSelectedNodes().size(); }
  }
}
