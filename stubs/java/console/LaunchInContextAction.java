// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package console;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.director.console.automation.AutomationISCTask;
import com.ibm.director.console.automation.model.AutomationNavTask;
import com.ibm.sysmgmt.resource.collection.Property;

import java.util.List;

/** The console's launch in context action: runs the console's subtask once the warning is confirmed. */
public class LaunchInContextAction extends AutomationNavTask
{
  public LaunchInContextAction()
  {
    super(CREATE_LIC_ID, LaunchInContextAction.class.getClassLoader(), AutomationBaseBean.BUNDLE);
  }

  public void launch(final List<Property> properties)
  {
    proceedWithLiC(new Runnable() {
      public void run() { AutomationISCTask.Factory.runLiCTask(ConsoleHost.SUBTASK_ID, properties); }
    });
  }
}
