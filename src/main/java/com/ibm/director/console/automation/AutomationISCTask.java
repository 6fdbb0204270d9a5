/*
 * Defines automation console page tasks and a factory that registers each task once by ID in the
 * shared task registry and later launches it. createTask first looks the ID up and only builds and
 * adds a new AutomationISCTask when none is registered, so repeated factory calls hand back the
 * same instance. runTask reads the navigation GUI service from the current thread context and asks
 * it to open the page for the task's ID. runLiCTask instead looks a task up by ID, casts it to
 * UserInterfaceSubtask and executes it directly with a DefContext holding the supplied properties.
 */
package com.ibm.director.console.automation;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.tivoli.twg.engine.UserInterfaceSubtask;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class AutomationISCTask extends DefaultISCPageTask
{

  //
  // --- Instance variables --------------------------------------------------
  //

  protected static Logger logger = AutomationBundleActivator.getLogger();
  
  // Registry key for this task; createTask compares against it through
  // UsmiService.Task.getByTaskID, and runTask passes it to launchPage.
  private String taskID = null;
  // Stored as given; the factory passes resource key names such as "basicPlanWizardTitle", not
  // translated text.
  private String title = null;


  //
  // --- Constructor(s) ------------------------------------------------------
  //

  protected AutomationISCTask(String taskid, String title)
  {
    taskID = taskid;
    this.title = title;
  } // AutomationISCTask


  //
  // --- Factory methods -----------------------------------------------------
  //

  public static synchronized Factory getFactory()
  {
    // lazy instantiation
    if (null == factory) factory = new Factory();
    // The method is synchronized, so concurrent first calls still see a single Factory created.
    return factory;
  } // getFactory


  // Description for the context chooser; none by default
  public String getContextChooserDescription(Locale loc) { return null; }
  // Returns the same fixed text for every locale.
  public String getDescription(Locale loc) { return "Description?"; }
 
  // A null target spec is returned, so no resource criteria are attached to these page tasks.
  public ResourceListCriteria getTargetSpec() { return null; }

  //
  // --- Accessors -----------------------------------------------------------
  // 
  
  @Override
  public String getTaskID() { return taskID; }
  // The locale is ignored; every caller gets the title string passed to the constructor.
  public String getTitle(java.util.Locale loc) { return title; }


  //
  // --- Static nested classes -----------------------------------------------
  //

  public static class DefContext implements IUserInterfaceActivationContext
  {
		
    /**
     * Reference to the caller's list, held as given and returned unchanged by getData.
     */
    private List<Property> props = null;
	/**
	 * Without a list the props field would stay null, so this constructor is kept private and
	 * callers must use the list form.
	 */
	private DefContext () {};
    public DefContext(List<Property> props) { this.props = props; }
    public java.util.List<Property> getData() { return props; }
	/**
	 * Apart from getData this context carries nothing: the target context, task and user are null,
	 * targets is a new empty list on each call and progress updates are dropped, so an executed
	 * subtask must cope with these.
	 */
	public IManageableElement getTargetContext() { return null; }
	@Override
	public List<IManageableElement> getTargets	( ) { return new LinkedList<IManageableElement>(); }
	public ITask getTask	( ) { return null; }
	public IUser getUser	( ) { return null; }
	public void updateProgress	( java.lang.String category, long value ) { return; }
		
  } // class DefContext *****************
  //
  // Factory class used to drive creation of new tasks.
  //
  public static class Factory
  {
    /**
     * Delegates with null parameters, which launchPage then receives as the page parameter map.
     */
    public static void runTask(ITask task) { runTask(task,null); }
    public static void runTask(ITask task, Map params)
    {
      if ( logger.isLoggable( Level.FINER ) )
        logger.entering("AutomationISCTask","runTask" + task.getTaskID());
      // The GUI service comes from the calling thread's context, so this must run on a console
      // request thread whose context holds an INavGuiService.
      INavGuiService gui = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
  	  // The filter builder wizard is looked up only to log whether it is hidden; the result does
  	  // not change which page is launched.
  	  ITask filterBW = UsmiService.Task.getByTaskID("com.ibm.director.console.automation.filterBuilderWizard");
      if(logger.isLoggable(Level.FINER) && filterBW != null)
      {
      if(filterBW.isHidden())
    	  mLogger.finest("The task is hidden.");
      else 
    	  mLogger.finest("The task is not hidden.");
      mLogger.finest("check the task aic.getTaskID()=" + task.getTaskID());
      }
      // Opens the page registered under the task's ID, passing params through unchanged.
      gui.launchPage(task.getTaskID(), params);
      if ( logger.isLoggable( Level.FINER ) )
        logger.exiting("AutomationISCTask","runTask");
    } 

    public static void runLiCTask(String id, List<Property> props) {

      if ( logger.isLoggable( Level.FINER ) )
        logger.entering("AutomationISCTask","runLiCTask",id);

      // At FINEST every registered task ID is written out, which helps when the ID given to
      // runLiCTask does not match any task.
      if (logger.isLoggable(Level.FINEST)) {
	    for ( ITask it : UsmiService.Task.getAll()) {
	        logger.info("----tasks " + it.getTaskID());
	        
	    } 
      }
      ITask task = UsmiService.Task.getByTaskID(id);
      // The registered task must be a UserInterfaceSubtask; another task type makes this cast
      // throw ClassCastException.
      UserInterfaceSubtask uis = (UserInterfaceSubtask) task;
      // Runs the subtask in place with the properties wrapped in a DefContext rather than
      // navigating to a page.
      uis.execute(new DefContext(props));

      if ( logger.isLoggable( Level.FINER ) )
        logger.exiting("AutomationISCTask","runLiCTask");
      
    }

    //
    // If a task instance does not already exist for the specified taskid
    // then create a new one.
    //
    protected AutomationISCTask createTask(String taskid, String title)
    {
      ITask task = null;
      // The lookup and the add are not under one lock, so the find-or-create step relies on
      // callers not racing for the same ID.
      if (null == (task = UsmiService.Task.getByTaskID(taskid)))
      {
        task = new AutomationISCTask(taskid, title);
        UsmiService.Task.addTask(task);
      }
      // If a task of another class was registered earlier under the same ID, this cast throws
      // ClassCastException.
      return (AutomationISCTask) task;
    } // createTask

    //
    // Flow controller tasks
    //
    public AutomationISCTask createEAPWizardTask()
    {
      if ( logger.isLoggable( Level.FINER ) )
        logger.entering("AutomationISCTask","createEAPWizardTask");

      if ( logger.isLoggable( Level.FINER ) )
        logger.exiting("AutomationISCTask","createEAPWizardTask");

      // The entry and exit trace are both written before createTask runs, so the log does not span
      // the lookup.
      return (createTask("com.ibm.director.console.automation.planWizard", "basicPlanWizardTitle"));

    } 
    
public AutomationISCTask createFilterBuilderWizardTask()
    {
      if ( logger.isLoggable( Level.FINER ) )
        logger.entering("AutomationISCTask","createFilterBuilderWizardTask");

      if ( logger.isLoggable( Level.FINER ) )
        logger.exiting("AutomationISCTask","createFilterBuilderWizardTask");

      // This ID is the same one runTask looks up for its hidden-state diagnostics.
      return (createTask("com.ibm.director.console.automation.filterBuilderWizard", "filterBuilderWizardTitle"));

    } 

public AutomationISCTask createFilterManagerTask()
{
  // Same find-or-create path as the other factory methods, without trace logging.
  return (createTask("com.ibm.director.console.automation.filterManager", "filterManagerTitle"));
} 

public AutomationISCTask createActionManagerTask()
{
return (createTask("com.ibm.director.console.automation.actionManager", "actionManagerTitle"));
} 

public AutomationISCTask createPlansManagerTask()
{
  return (createTask("com.ibm.director.console.automation.planManager", "plansManagerTitle")); 
} 
    
    
  
  } // class Factory ******************

  
  //
  // --- Static variables  ---------------------------+-----------------------
  //

  private static Factory factory = null;
  // Named logger used only for the filter builder diagnostics in runTask, separate from the
  // class-level logger.
  private static Logger mLogger = Logger.getLogger("com.ibm.director.console.automation"); 
} //AutomationISCTask
