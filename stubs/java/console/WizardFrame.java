// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package console;

import com.ibm.director.console.automation.AutomationISCTask;
import com.ibm.director.console.automation.wizard.BasicWizardStateMachine;
import com.ibm.director.console.automation.wizard.BasicWizardThresholdEventsPageBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * The plan wizard around its threshold events page, and the input of the wizard's earlier pages
 * (which this part of the plug-in does not hold): metric, unit, defined levels ("level;threshold;
 * event type" a line), the levels stored as selected, create or edit, fast forward.
 */
public class WizardFrame
{
  public static final String PLAN_WIZARD = "com.ibm.director.console.automation.planWizard";
  private static final String[] LEVELS = { "High Critical", "High Critical Resolved", "High Warning",
    "High Warning Resolved", "Low Critical", "Low Critical Resolved", "Low Warning", "Low Warning Resolved",
    "Critical", "Warning", "Normal" };

  private String metricName = "";
  private String unit = "";
  private String levels = "";
  private String[] storedSelected = {};
  private boolean creating = true;
  private boolean fastForward;
  private IWizardPage page;
  private boolean hidden;
  private boolean done;

  /** Hands the input to a new page and state machine of the session, then launches the plan wizard. */
  public String start() throws Exception
  {
    BasicWizardThresholdEventsPageBean bean = new BasicWizardThresholdEventsPageBean();
    BasicWizardStateMachine machine = new BasicWizardStateMachine();
    Map<String, Object> session = FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
    session.put("basicWizardThresholdEventsPageBean", bean);
    session.put("basicWizardStateMachine", machine);
    machine.setMetricName(metricName);
    machine.setCreating(creating);
    machine.setFastForward(fastForward);
    bean.setUnit(unit);
    for (String line : levels.split("\n")) {
      String[] fields = line.split(";", -1);
      if (fields.length < 3) continue;
      // setHighCritical(set, threshold, event type), setNormal(set, event type)...
      Method setter = setter(fields[0]);
      if (setter.getParameterTypes().length == 3) setter.invoke(bean, true, fields[1], fields[2].trim());
      else setter.invoke(bean, true, fields[2].trim());
    }
    for (String level : storedSelected) setter(level + " Selected").invoke(bean, true);
    AutomationISCTask.Factory.runTask(UsmiService.Task.getByTaskID(PLAN_WIZARD));
    return null;
  }

  private static Method setter(String name) throws NoSuchMethodException
  {
    String method = "set" + name.replace(" ", "").trim();
    for (Method m : BasicWizardThresholdEventsPageBean.class.getMethods()) {
      if (m.getName().equals(method)) return m;
    }
    throw new NoSuchMethodException(method);
  }

  /** Opens the wizard at the threshold events page: skipped while it is hidden, else pre-processed. */
  void open()
  {
    page = (IWizardPage) BasicWizardThresholdEventsPageBean.getInstance();
    done = false;
    hidden = page.isHidden();
    if (!hidden) page.performPreProcessing();
  }

  /** Next: post-processes the page once it validates. */
  public String next()
  {
    if (PageStatus.VALID == page.validate(true)) {
      page.performPostProcessing();
      done = true;
    }
    return null;
  }

  public List<SelectItem> getLevelItems()
  {
    List<SelectItem> items = new ArrayList<SelectItem>();
    for (String level : LEVELS) items.add(new SelectItem(level));
    return items;
  }

  public IWizardPage getPage() { return page; }
  public boolean isHidden() { return hidden; }
  public boolean isDone() { return done; }
  public String getMetricName() { return metricName; }
  public void setMetricName(String metricName) { this.metricName = metricName; }
  public String getUnit() { return unit; }
  public void setUnit(String unit) { this.unit = unit; }
  public String getLevels() { return levels; }
  public void setLevels(String levels) { this.levels = levels; }
  public String[] getStoredSelected() { return storedSelected; }
  public void setStoredSelected(String[] storedSelected) { this.storedSelected = storedSelected; }
  public boolean isCreating() { return creating; }
  public void setCreating(boolean creating) { this.creating = creating; }
  public boolean isFastForward() { return fastForward; }
  public void setFastForward(boolean fastForward) { this.fastForward = fastForward; }
}
