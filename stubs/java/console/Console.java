// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package console;

import com.ibm.director.console.automation.AutomationISCTask;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * The console of a session (#{console}) and its GUI service: lists and launches the registered
 * tasks, holds the launch in context action, shows dialogs and opens the plan wizard.
 */
public class Console implements INavGuiService
{
  private String taskId;
  private String parameters = "";
  private String properties = "";
  private String dialogTitle;
  private UIComponent dialogArea;
  private final LaunchInContextAction action = new LaunchInContextAction();
  private final WizardFrame wizard = new WizardFrame();

  /** ID and title of each registered task. */
  public List<String[]> getTasks()
  {
    List<String[]> rows = new ArrayList<String[]>();
    for (ITask task : UsmiService.Task.getAll()) rows.add(new String[] { task.getTaskID(), task.getTitle(NavLocale.current()) });
    return rows;
  }

  public String launch()
  {
    AutomationISCTask.Factory.runTask(UsmiService.Task.getByTaskID(taskId), pairs(parameters));
    return null;
  }

  public String launchInContext()
  {
    List<Property> props = new ArrayList<Property>();
    for (Map.Entry<String, String> pair : pairs(properties).entrySet()) props.add(new Property(pair.getKey(), pair.getValue()));
    action.launch(props);
    return null;
  }

  public void launchPage(String pageId, Map params)
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    if (WizardFrame.PLAN_WIZARD.equals(pageId)) {
      wizard.open();
      fc.setViewRoot(fc.getApplication().getViewHandler().createView(fc, "/wizard.jsp"));
    } else {
      fc.addMessage(null, new FacesMessage("Page " + pageId + " asked for, with parameters " + params));
    }
  }

  public void showDialog(String title, UIComponent dialog)
  {
    dialogTitle = title;
    dialogArea.getChildren().add(dialog);
  }

  public void hideDialog()
  {
    dialogTitle = null;
    dialogArea.getChildren().clear();
  }

  // "a=1, b=2" as a map
  private static Map<String, String> pairs(String text)
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    for (String pair : text.split(",")) {
      int eq = pair.indexOf('=');
      if (eq > 0) map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
    }
    return map;
  }

  public void setTaskId(String taskId) { this.taskId = taskId; }
  public String getParameters() { return parameters; }
  public void setParameters(String parameters) { this.parameters = parameters; }
  public String getProperties() { return properties; }
  public void setProperties(String properties) { this.properties = properties; }
  public String getDialogTitle() { return dialogTitle; }
  // the panel of the current view that shows the dialog; a new one for each view
  public UIComponent getDialogArea() { return null; }
  public void setDialogArea(UIComponent dialogArea) { this.dialogArea = dialogArea; }
  public LaunchInContextAction getAction() { return action; }
  public WizardFrame getWizard() { return wizard; }
}
