/*
 * Base class for automation navigator tasks: it gives each task a localized label and a
 * confirmation dialog that runs a given action only after the user presses OK. getLabel loads the
 * resource bundle named at construction with the current navigator locale and stored class loader,
 * looks up the task's ID as the key, and falls back to the raw ID when the bundle or key is
 * missing. proceedWithLiC builds an OK and Cancel dialog, shows it through the GUI service from
 * the thread context, and on a button press hides it and runs the action only for OK. The string
 * constants are shared action IDs.
 */
package com.ibm.director.console.automation.model;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public abstract class AutomationNavTask extends NavTaskAdapter 
{
	
	// Action IDs that subclasses use; when used as a task ID, each also serves as the bundle key
	// getLabel looks up.
	public static String CREATE_ID          = "CREATE";
  public static String CREATE_LIKE_ID     = "CREATE_LIKE";
	public static String EDIT_ID            = "EDIT";
	public static String DELETE_ID          = "DELETE";
  public static String LAUNCH_EAP_ID      = "LAUNCH_EAP";
  public static String ACTIVATE_ID = "ACTIVATE";
	public static String DEACTIVATE_ID = "DEACTIVATE"; 
	public static String ACTIVATE_HIST_ID = "ACTIVATE_HIST";
	public static String DEACTIVATE_HIST_ID = "DEACTIVATE_HIST";
	public static String REFRESH_ID = "REFRESH";
	public static String TEST_ACTION_ID = "TEST_ACTION";
	public static String LAUNCH_FILTERBUILDER_ID = "FILTER_BUILDER_LAUNCH_TASK";
	protected Logger mLogger = AutomationBaseBean.getLogger();
	// The ITask constructor leaves the bundle at this default and uses this class's loader.
	private String m_bundle = "";
	// Class loader handed to ResourceBundle.getBundle so the bundle is found where the subclass's
	// resources live.
	private ClassLoader m_loader = null;
	
	
	public AutomationNavTask(String taskId, ClassLoader loader,String resourceClassname) {
		super(taskId);
		m_loader=loader;
		m_bundle=resourceClassname;
	}

  public AutomationNavTask(ITask task) {
    super(task.getTaskID());
    // Uses the loader of the concrete subclass, not of this base class.
    m_loader = getClass().getClassLoader();
  }

  // Action IDs for the variants of create, create like, edit and delete that go through the
  // proceedWithLiC confirmation.
  public static String CREATE_LIC_ID = "CREATE_LIC";
  public static String CREATE_LIKE_LIC_ID = "CREATE_LIKE_LIC";
  public static String EDIT_LIC_ID = "EDIT_LIC";
  public static String DELETE_LIC_ID = "DELETE_LIC";
  
	
	public String getLabel() {
		String label;
		
		try {
			// Bundle lookup follows the navigator's locale and fallback chain, with the stored
			// loader.
			ResourceBundle bundle = ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
            label = bundle.getString(getId());
        }
        catch (MissingResourceException e) {
            // in case there isn't a value matching this id or a default...
            label = getId();
        }
        return label;
    }
	
  protected void proceedWithLiC(final Runnable run)
  {
      List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
      ButtonDescriptor okBtn   = new ButtonDescriptor(AutomationBaseBean.getString("OK"));
      ButtonDescriptor cancelBtn = new ButtonDescriptor(AutomationBaseBean.getString("CANCEL"));
      // Order matters: OK is added first, so it gets button ID 0, which is the only ID that runs
      // the action.
      buttonNames.add(okBtn);
      buttonNames.add(cancelBtn);

      MessageDialog md = new MessageDialog(
        AutomationBaseBean.getString("LIC_WARNING"),
          buttonNames,
          new IMessageDialogListener() {
	        public boolean buttonPressed(int buttonId) {
              // The GUI service is fetched again at press time from that request's thread context
              // instead of being captured from the showing request.
              INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
              // The dialog is hidden for either button before the action runs, so the action
              // starts with no dialog on screen.
              gui.hideDialog();
              if (0 == buttonId) run.run();
              return true;
            } // buttonPressed
          }); // MessageDialog

        INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        // Shown with the warning-severity string as title and the LIC_WARNING text as body;
        // nothing runs until a button is pressed.
        gui.showDialog(AutomationBaseBean.getString("EVENT_SEVERITY_WARNING"), md.getUIComponent());
  } // proceedWithLiC

} //AutomationNavTask
