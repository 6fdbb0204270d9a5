/*
 * Backs the wizard page where the user picks which threshold levels of a metric should trigger an
 * automation response. Callers first record each level's availability, threshold text and event
 * type through the set methods, and getThresholdLevels turns the available levels into select
 * items. getThresholdSelectValues and getInitList derive the initial selection of the
 * "thresholdSelNav" navigator from the *Selected flags. On leaving the page, validate checks the
 * navigator's selection, and performPostProcessing writes it back into those flags before calling
 * the state machine's setupSelection. In fast-forward mode, validation and post-processing are
 * skipped, and pre-processing rebuilds the cached selection and summary instead.
 */
package com.ibm.director.console.automation.wizard;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.director.console.automation.model.thresholdlevels.ThresholdLevelNode;
import com.ibm.director.console.automation.svcinterface.AutomationEventResponsePlan;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.widgets.UINavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponentBase;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.faces.model.SelectItem;

import pagecode.PageCodeBase;

/**
 * A WizardPageBaseBean implementing the threshold events page of the simple automation path.
 */
@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class BasicWizardThresholdEventsPageBean extends WizardPageBaseBean implements  IWizardPage {
    
   /**
    * Source class name passed to the logger's entering and exiting calls; getClass() makes a
    * subclass log under its own name.
    */
   protected String mClassName=getClass().getName();
   /**
    *  The name of the page.
    */
    public static final String PAGE_NAME = "BasicWizardThresholdEventsPage";

    /**
     *  Label key of the page title.
     */
    private static final String PAGE_TITLE = "eventsPageTitle";
    
    /**
     * Label keys of the page heading, when creating and when editing.
     */
    private static final String PAGE_HEADING_CREATE = "thresholdEventPageCreateHeading";
    /**
     * Used by getWizardDescription whenever the state machine reports that it is not creating.
     */
    private static final String PAGE_HEADING = "thresholdEventPageHeading";

    /* Threshold labels */
    private static final String WARNING 			= "Warning";
    /**
     * These level keys, together with WARNING above, serve as select item values and are compared
     * with ThresholdLevelNode.getLevel() in performPostProcessing, validate and matchKey, so each
     * must match the node's level string exactly.
     */
    private static final String CRITICAL 			= "Critical";
    private static final String HIGH_WARNING 		= "High Warning";
    private static final String HIGH_CRITICAL 		= "High Critical";
    private static final String LOW_WARNING 		= "Low Warning";
    private static final String LOW_CRITICAL 		= "Low Critical";
    private static final String HIGH_WARNING_RESOLVED 		= "High Warning Resolved";
    private static final String HIGH_CRITICAL_RESOLVED 		= "High Critical Resolved";
    private static final String LOW_WARNING_RESOLVED 		= "Low Warning Resolved";
    private static final String LOW_CRITICAL_RESOLVED 		= "Low Critical Resolved";
    private static final String NORMAL 				= "Normal";
    
    
    /**
     * One logger shared by all instances; every log call is guarded by isLoggable so the message
     * strings are only built when that level is enabled.
     */
    private static Logger mLogger = AutomationBaseBean.getLogger();

 
    /* Threshold definitions */
    protected boolean mWarning = false;
    /**
     * Availability flags, one per level, written by the set methods taking an event type;
     * getThresholdLevels offers a level only while its flag is true.
     */
    protected boolean mCritical = false;
    protected boolean mLowWarning = false;
    protected boolean mLowCritical = false;
    protected boolean mHighWarning = false;
    protected boolean mHighCritical = false;
    protected boolean mNormal = false;
    protected boolean mLowWarningResolved = false;
    protected boolean mLowCriticalResolved = false;
    protected boolean mHighWarningResolved = false;
    protected boolean mHighCriticalResolved = false;
    
    /**
     * Threshold text appended to a level's label. The low and high values already carry the unit
     * suffix, while warning and critical are stored exactly as passed.
     */
    protected String mWarningThreshold = "";
    protected String mCriticalThreshold = "";
    protected String mLowWarningThreshold = "";
    protected String mLowCriticalThreshold = "";
    protected String mHighWarningThreshold = "";
    protected String mHighCriticalThreshold = "";
    /**
     * Read only at the moment a low or high setter runs, so changing it later does not alter
     * thresholds that are already stored.
     */
    protected String mUnit = "";
    
    /**
     * Which levels count as selected. getThresholdSelectValues reads them for the initial
     * selection, performPostProcessing rewrites them from the navigator, and validate compares new
     * picks against them.
     */
    protected boolean mWarningSelected = false;
    protected boolean mCriticalSelected = false;
    protected boolean mLowWarningSelected = false;
    protected boolean mLowCriticalSelected = false;
    protected boolean mHighWarningSelected = false;
    protected boolean mHighCriticalSelected = false;
    
    protected boolean mLowWarningResolvedSelected = false;
    protected boolean mLowCriticalResolvedSelected = false;
    protected boolean mHighWarningResolvedSelected = false;
    protected boolean mHighCriticalResolvedSelected = false;
    
    protected boolean mNormalSelected = false;
    
    
    /**
     * Event type per level, returned by getLevelEvtType; each one stays null until its level's
     * setter has run.
     */
    private String mEventTypesCritical = null;
    private String mEventTypesWarn = null;
    private String mEventTypesHighCritical = null;
    private String mEventTypesHighWarn = null;
    private String mEventTypesLowCritical = null;
    private String mEventTypesLowWarn = null;
    private String mEventTypesHighCriticalResolved = null;
    private String mEventTypesHighWarnResolved = null;
    private String mEventTypesLowCriticalResolved = null;
    private String mEventTypesLowWarnResolved = null;
    private String mEventTypesNormal = null;
    
    /**
     * Rebuilt from scratch on every getThresholdLevels call, so the old list is never reused.
     */
    private java.util.List<SelectItem> levels = null;
    /**
     * Cached array of selected level keys; null means getThresholdSelectValues must rebuild it
     * from the flags. The view can also replace it through setThresholdSelectValues.
     */
    private String[] mLevelSelectValues=null;
    /**
     * Summary rows for the page; in fast-forward mode performPreProcessing replaces them with a
     * single row holding the metric name.
     */
    protected List <BasicAdvancedWizPageBean.SimpleBean> summaryBean = new ArrayList<BasicAdvancedWizPageBean.SimpleBean>();
    /**
     * Selected level keys, built together with mLevelSelectValues; matchKey searches this list,
     * which is why getInitList calls getThresholdSelectValues first.
     */
    protected List<String> initSelect = null;
    
    protected HtmlPanelGrid m_thresholdsContainer=null;
    /**
     * Last mismatch warning shown by validate while creating; an identical warning on the next
     * attempt lets the page pass.
     */
    protected String mPreviouWarnMsg="";
    
    public BasicWizardThresholdEventsPageBean() {
        
    }
    
    
    /**
     * Offers one item per available level in a fixed order, running from high critical through
     * warning and ending with normal. The label is the localized text followed directly by the
     * threshold text; for example, setUnit("%") then setHighCritical(true, "90", et) appends "90
     * %".
     */
    public List<SelectItem> getThresholdLevels() {
	
    
       
    	levels = new ArrayList<SelectItem>();
	

		if (mHighCritical) 
		{
			levels.add(new SelectItem(HIGH_CRITICAL, getString("HIGH_CRITICAL") + mHighCriticalThreshold));
		}
		if (mHighCriticalResolved) 
		{
			levels.add(new SelectItem(HIGH_CRITICAL_RESOLVED, getString("HIGH_CRITICAL_RESOLVED")));
		}
		if (mHighWarning) 
		{
			levels.add(new SelectItem(HIGH_WARNING, getString("HIGH_WARN") + mHighWarningThreshold));
		}
		if (mHighWarningResolved) 
		{
			levels.add(new SelectItem(HIGH_WARNING_RESOLVED, getString("HIGH_WARN_RESOLVED")));
		}
		if (mLowCritical) 
		{
			levels.add(new SelectItem(LOW_CRITICAL, getString("LOW_CRITICAL") + mLowCriticalThreshold));
		}
		if (mLowCriticalResolved) 
		{
			levels.add(new SelectItem(LOW_CRITICAL_RESOLVED, getString("LOW_CRITICAL_RESOLVED")));
		}
		if (mLowWarning) 
		{
			levels.add(new SelectItem(LOW_WARNING, getString("LOW_WARN") + mLowWarningThreshold));
		}
		if (mLowWarningResolved) 
		{
			levels.add(new SelectItem(LOW_WARNING_RESOLVED, getString("LOW_WARN_RESOLVED")));
		}
		if (mCritical) 
		{
			// Critical and warning use the FilterSev label keys, and their threshold text has no
			// unit appended.
			levels.add(new SelectItem(CRITICAL, getString("FilterSevCritical") + mCriticalThreshold));
		}
		if (mWarning) 
		{
			levels.add(new SelectItem(WARNING, getString("FilterSevWarning") + mWarningThreshold));
		}
		
		// Normal and the resolved levels have no threshold, so their label is the localized text
		// alone.
		if (mNormal) {
		    levels.add(new SelectItem(NORMAL, getString("NORMAL")));
		}
	
		
		if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, 
				"getThresholdLevels", "level.size="+levels.size()+" unit="+mUnit);
		
        return levels;

    }
    /**
     * Must run before setLowWarning, setLowCritical, setHighWarning and setHighCritical, because
     * those methods copy the unit in when they are called.
     */
    public void setUnit(String unit) {
    	if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "setUnit", "unit="+unit);
        mUnit = unit;
    }
    /*
     * Sets warning threshold
     * @param set Whether the warning threshold is defined
     */
    public void setWarning(boolean set, String threshold, String et) {
        // The threshold is kept as given, with no unit added.
        mWarning = set;
        mWarningThreshold = threshold;
        mEventTypesWarn = et;
    }

    /*
     *  Sets critical threshold
     * @param set Whether the critical threshold is defined
     */
    public void setCritical(boolean set, String threshold, String et) 
    {
        mCritical = set;
        mCriticalThreshold = threshold;
        mEventTypesCritical = et;
    }

    public void setLowWarning(boolean set, String threshold, String et) 
    {
        mLowWarning = set;
        // Adds a space and the current unit; "80" with unit "MB" gives "80 MB". With the default
        // empty unit the result is "80 " with a trailing space.
        mLowWarningThreshold = threshold + " " + mUnit;
        mEventTypesLowWarn = et;
    }

    public void setLowCritical(boolean set, String threshold, String et) 
    {
        mLowCritical = set;
        mLowCriticalThreshold = threshold + " " + mUnit;
        mEventTypesLowCritical = et;
    }

    public void setHighWarning(boolean set, String threshold, String et) 
    {
        mHighWarning = set;
        mHighWarningThreshold = threshold + " " + mUnit;
        mEventTypesHighWarn = et;
    }

    public void setHighCritical(boolean set, String threshold, String et) 
    {
        mHighCritical = set;
        mHighCriticalThreshold = threshold + " " + mUnit;
        mEventTypesHighCritical = et;
    }

    /* set normal state threshold */
    public void setNormal(boolean set, String et) 
    {
        // Normal carries only a flag and an event type, with no threshold text.
        mNormal = set;
        mEventTypesNormal = et;
    }
    
    public void setLowWarningResolved(boolean set, String et)
    {
    	// Resolved levels, like normal, store only availability and the event type.
    	mLowWarningResolved = set;
        mEventTypesLowWarnResolved = et;
    }
    
    public void setLowCriticalResolved(boolean set, String et)
    {
    	mLowCriticalResolved = set;
        mEventTypesLowCriticalResolved = et;
    }
    
    public void setHighWarningResolved(boolean set, String et)
    {
    	mHighWarningResolved = set;
        mEventTypesHighWarnResolved = et;
    }
    
    public void setHighCriticalResolved(boolean set, String et)
    {
    	mHighCriticalResolved = set;
        mEventTypesHighCriticalResolved = et;
    }
    
    
    /**
     * Maps a level key to the event type stored for it. An unknown key returns "", a known level
     * whose setter never ran returns null, and a null key throws NullPointerException.
     */
    public String getLevelEvtType(String level) {
	String et = "";
	if ( level.equals(LOW_WARNING)) {
	    et = mEventTypesLowWarn;
	} else if (level.equals(LOW_CRITICAL)) {
	    et = mEventTypesLowCritical;
	} else if (level.equals(HIGH_WARNING)) {
	    et = mEventTypesHighWarn;
	} else if (level.equals(HIGH_CRITICAL)) {
	    et = mEventTypesHighCritical;
	} else if (level.equals(NORMAL)) {
	    et = mEventTypesNormal;
	} else if (level.equals(LOW_WARNING_RESOLVED)) {
	    et = mEventTypesLowWarnResolved;
	} else if (level.equals(LOW_CRITICAL_RESOLVED)) {
	    et = mEventTypesLowCriticalResolved;
	} else if (level.equals(HIGH_WARNING_RESOLVED)) {
	    et = mEventTypesHighWarnResolved;
	} else if (level.equals(HIGH_CRITICAL_RESOLVED)) {
	    et = mEventTypesHighCriticalResolved;
	} else if (level.equals(WARNING)) {
	    et = mEventTypesWarn;
	} else if (level.equals(CRITICAL)) {
	    et = mEventTypesCritical;
	}
	
	return et;
    }
    
    
    /**
     * The selection setters change only the flags and leave mLevelSelectValues alone, so an array
     * that is already cached keeps its old contents until it is set back to null.
     */
    public void setWarningSelected(boolean set) {
	mWarningSelected = set;
    }

  
    public void setCriticalSelected(boolean set) {
	mCriticalSelected = set;
    }

   
    public void setLowWarningSelected(boolean set) {
	mLowWarningSelected = set;
    }

   
    public void setLowCriticalSelected(boolean set) {
	mLowCriticalSelected = set;
    }

   
    public void setHighWarningSelected(boolean set) {
	mHighWarningSelected = set;
    }

    public void setHighCriticalSelected(boolean set) {
	mHighCriticalSelected = set;
    }

    public void setNormalSelected(boolean set) {
	mNormalSelected = set;
    }

    public void setLowWarningResolvedSelected(boolean set)
    {
    	mLowWarningResolvedSelected = set;
    }
    
    public void setLowCriticalResolvedSelected(boolean set)
    {
    	mLowCriticalResolvedSelected = set;
    }
    
    public void setHighWarningResolvedSelected(boolean set)
    {
    	mHighWarningResolvedSelected = set;
    }
    
    public void setHighCriticalResolvedSelected(boolean set)
    {
    	mHighCriticalResolvedSelected = set;
    }
    
    /**
     * Reports the flag as set by its setter or as last rewritten by performPostProcessing.
     */
    public boolean isWarningSelected() {
	return mWarningSelected;
    }

   
    public boolean isCriticalSelected() {
	return mCriticalSelected;
    }


    public boolean isLowWarningSelected() {
	return mLowWarningSelected;
    }


    public boolean isLowCriticalSelected() {
	return mLowCriticalSelected;
    }

   
    public boolean isHighWarningSelected() {
	return mHighWarningSelected;
    }


    public boolean isHighCriticalSelected() {
	return mHighCriticalSelected;
    }

    public boolean isLowWarningResolvedSelected()
    {
    	return mLowWarningResolvedSelected;
    }
    
    public boolean isLowCriticalResolvedSelected()
    {
    	return mLowCriticalResolvedSelected;
    }
    
    public boolean isHighWarningResolvedSelected()
    {
    	return mHighWarningResolvedSelected;
    }
    
    public boolean isHighCriticalResolvedSelected()
    {
    	return mHighCriticalResolvedSelected;
    }
    
    public boolean isNormalSelected() {
	return mNormalSelected;
    }
    
        
    /**
     * Builds the array only when the cache is null, so later flag changes show up only after
     * performPreProcessing clears it in fast-forward mode. The order here differs from
     * getThresholdLevels: critical and warning come first, then the high and low levels, then
     * normal, then the resolved levels. For example, mCriticalSelected and mNormalSelected both
     * true give {"Critical", "Normal"}.
     */
    public String [] getThresholdSelectValues() {
	
	if (mLevelSelectValues == null) {
       
        initSelect = new ArrayList<String>();
        int selCnt =0;
		if (mCriticalSelected) 
		{
			initSelect.add(CRITICAL);
			selCnt++;
		}
		if (mWarningSelected) 
		{
			initSelect.add(WARNING);
			selCnt++;
		}
		if (mHighCriticalSelected) 
		{
			initSelect.add(HIGH_CRITICAL);
			selCnt++;
		}
		if (mHighWarningSelected) 
		{
			initSelect.add(HIGH_WARNING);
			selCnt++;
		}
		if (mLowCriticalSelected) 
		{
			initSelect.add(LOW_CRITICAL);
			selCnt++;
		}
		if (mLowWarningSelected) 
		{
			initSelect.add(LOW_WARNING);
			selCnt++;
		}
		if (mNormalSelected) {
			initSelect.add(NORMAL);
			selCnt++;
		}
		if (mHighCriticalResolvedSelected)
		{
			initSelect.add(HIGH_CRITICAL_RESOLVED);
			selCnt++;
		}
		if (mHighWarningResolvedSelected)
		{
			initSelect.add(HIGH_WARNING_RESOLVED);
			selCnt++;
		}
		if (mLowCriticalResolvedSelected)
		{
			initSelect.add(LOW_CRITICAL_RESOLVED);
			selCnt++;
		}
		if (mLowWarningResolvedSelected)
		{
			initSelect.add(LOW_WARNING_RESOLVED);
			selCnt++;
		}

		// Copies initSelect into the cache in the same order, so both hold the same keys after a
		// rebuild.
		int size = initSelect.size();
		mLevelSelectValues = new String[size];
		for (int i=0; i<size;i++) {
		    mLevelSelectValues[i]= initSelect.get(i);
		    if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("mLevelSelectValues["+i+"]="+
			mLevelSelectValues[i]);
		}
	}
	if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, 
		"getThresholdSelectValues","mLevelSelectValues.size="+mLevelSelectValues.length);
        
        return mLevelSelectValues;
    }

    /* Sets the threshold level selection.
     * @param values The threshold level selection
     */
    public void setThresholdSelectValues(String [] values) {
    	// Replaces the cache directly and leaves initSelect as it was, so matchKey still sees the
    	// keys from the last rebuild.
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, 
    	"setThresholdSelectValues", values);
    	mLevelSelectValues = values;
    }
  
    /**
     * Stores the given list reference as the summary shown on the page.
     */
    public void setSummaryTxt(List <BasicAdvancedWizPageBean.SimpleBean> beanList) {
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "setSummaryTxt");
	summaryBean = beanList;
    }
    
    public List <BasicAdvancedWizPageBean.SimpleBean> getSummaryTxt() {
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "getSummaryTxt");
	return summaryBean;
    }
	/**
	 * This page leaves the plan unchanged; its result is kept in the selection flags and in the
	 * state machine's setupSelection.
	 */
	@Override
	public void updateEAP(AutomationEventResponsePlan eap) {
	}

    /**
     * The table of contents entry and the wizard title use the same label key.
     */
    public String getWizardTOCTitle() {
       
	    return getString(PAGE_TITLE);
    }

    /**
     * Returns the wizard title.
     * @return wizard title
     */
    public String getWizardTitle() {
       
	    return getString(PAGE_TITLE);
    }

    public String getWizardDescription()
    {
    	// The heading text depends on whether the wizard is creating a plan or editing one.
    	if(BasicWizardStateMachine.getInstance().isCreating())
    		return getString(PAGE_HEADING_CREATE);
    	else
    		return getString(PAGE_HEADING);
    }
    
    /**
     * Returns the name of the page
     * @return name of the wizard page
     */
    public String getPageName() {
       
        return PAGE_NAME;
    }


    /**
     * Whether the page is shown is decided entirely by the state machine.
     */
    public boolean isHidden() {
	BasicWizardStateMachine machine = BasicWizardStateMachine.getInstance();
    return (machine.isHideThresholdEventsPage());
    }


/*
 * Retrieves the wizard instance.
 * @return wizard instance
 */
public static WizardPageBaseBean getInstance() {
	// Resolves the bean by its EL name in the current FacesContext, so static callers get the same
	// instance that the page binds to.
	FacesContext fc = FacesContext.getCurrentInstance();
	return (WizardPageBaseBean) fc.getApplication().createValueBinding("#{basicWizardThresholdEventsPageBean}").getValue(fc);
}

    /**
     * Performing post processing function: stores the selected threshold levels.
     */
    public void performPostProcessing() {
    	
    	
    	// Translates the navigator's current selection into the *Selected flags once the user
    	// leaves the page.
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName,"performPostProcessing");
    	BasicWizardStateMachine sm = BasicWizardStateMachine.getInstance();
	    // In fast-forward mode the navigator is not read, and the flags keep the values they
	    // already had.
	    if (sm.isFastForward()) {
	        if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("isFastForward skip post processing");
			return;
	    }
	    if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("post processing, process selection");

	    
    	// Clearing every flag first ensures that levels the user deselected end up false, because
    	// the loop below only sets flags to true.
    	mWarningSelected = false;
    	mCriticalSelected = false;
    	mLowWarningSelected = false;
    	mLowCriticalSelected = false;
    	mHighWarningSelected = false;
    	mHighCriticalSelected = false;
    	mLowWarningResolvedSelected = false;
    	mLowCriticalResolvedSelected = false;
    	mHighWarningResolvedSelected = false;
    	mHighCriticalResolvedSelected = false;
    	mNormalSelected = false;

    	// Looks the navigator up by its component id in the view root and assumes it is present
    	// and is a UINavigator.
    	UINavigator levelList = 
    		(UINavigator) PageCodeBase.findComponentInRoot("thresholdSelNav");
		List<INavNode> selNodes = levelList.getNavController().getSelectedNodes();
		for (INavNode n : selNodes) {
		    // Each selected node must be a ThresholdLevelNode. A level key that matches none of
		    // the constants sets no flag.
		    String level = ((ThresholdLevelNode)n).getLevel();

		    if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("performPostProcessing sel level="+level);

		    if (level.equals(HIGH_CRITICAL)) {
				mHighCriticalSelected = true;
		    } else if (level.equals(HIGH_WARNING)) {
				mHighWarningSelected = true;
		    } else if (level.equals(LOW_CRITICAL)) {
				mLowCriticalSelected = true;
		    } else if (level.equals(LOW_WARNING)) {
				mLowWarningSelected = true;
		    } else if (level.equals(HIGH_CRITICAL_RESOLVED)) {
				mHighCriticalResolvedSelected = true;
		    } else if (level.equals(HIGH_WARNING_RESOLVED)) {
				mHighWarningResolvedSelected = true;
		    } else if (level.equals(LOW_CRITICAL_RESOLVED)) {
				mLowCriticalResolvedSelected = true;
		    } else if (level.equals(LOW_WARNING_RESOLVED)) {
				mLowWarningResolvedSelected = true;
		    } else if (level.equals(NORMAL)) {
				mNormalSelected = true;
		    } else if (level.equals(CRITICAL)) {
				mCriticalSelected = true;
		    } else if (level.equals(WARNING)) {
				mWarningSelected = true;
		    }
	    
		}
		
		// Runs only after every flag has been rewritten from the navigator.
		BasicWizardStateMachine.getInstance().setupSelection();
    }

     /**
     * Performing preprocessing functions before loading the jsp.
     */
    public void performPreProcessing() {
       
	    // Outside fast-forward mode this method only logs, and the view supplies the selection
	    // through getInitList.
	    if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "performPreProcessing");

	    BasicWizardStateMachine sm = BasicWizardStateMachine.getInstance();
	    if (sm.isFastForward()) {
	        if (mLogger.isLoggable(Level.FINEST)) {
	            mLogger.finest("isFastForward setup ThresholdSelectValues");
	        }
		   
	        // Dropping the cache forces the call below to rebuild both mLevelSelectValues and
	        // initSelect from the current flags.
	        mLevelSelectValues = null;
	        getThresholdSelectValues();
	        
			// set metric name for summary
			String metricName = sm.getMetricName();
	
			// The summary becomes a single row at index 0 holding the state machine's metric name.
			List<BasicAdvancedWizPageBean.SimpleBean> beanList = new ArrayList<BasicAdvancedWizPageBean.SimpleBean>(2);
			beanList.add( 0, new BasicAdvancedWizPageBean.SimpleBean(metricName));
			setSummaryTxt(beanList);
			sm.setupSelection();
		}
	    if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "performPretProcessing");
    }


    public void reset() {
        } 
 
    /**
     * Returns ERROR when nothing is selected. While creating, it also returns ERROR the first time
     * the selection includes levels whose flags are still false, and VALID otherwise.
     */
    public PageStatus validate(boolean nextPage) {
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "validate");
    	/* no check if fast forward */
    	BasicWizardStateMachine sm = BasicWizardStateMachine.getInstance();
	    if (sm.isFastForward()) {
	        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "validate", "no check fast forward");
			return PageStatus.VALID;
	    }
		// Assumes an error until the navigator reports at least one selected node.
		boolean error = true;
	
		UINavigator levelList = 
			(UINavigator) PageCodeBase.findComponentInRoot("thresholdSelNav");
		
		int selCnt = levelList.getNavController().getSelectedCount();
		if (selCnt > 0) error = false;
		if (error) 
		{
			// The message is given as a key; the page stays put because ERROR is returned.
			displayMessage("ATKNO_MISSING_THRESHOLD_LEVEL");
			
			if (logger.isLoggable(Level.FINER))
			{
				logger.exiting(mClassName, "validate", "missing threshold level selection.");
			}
			return PageStatus.ERROR;
		}
		
		// The mismatch check applies only when creating, so when editing any non-empty selection
		// is valid.
		if(sm.isCreating())
		{
			String warnMsg = "";
			
			// Collects the label of each selected level whose flag is false, each followed by ",
			// ". Normal has no branch here, so it never adds to the message.
			List<INavNode> selNodes = levelList.getNavController().getSelectedNodes();
			for (INavNode n : selNodes) {
				
				String level = ((ThresholdLevelNode)n).getLevel();
				if(level.equals(HIGH_CRITICAL))
				{
					if(!mHighCriticalSelected)
					{
						warnMsg+=getString("HIGH_CRITICAL") + ", ";
					}
				}
				else if(level.equals(HIGH_WARNING))
				{
					if(!mHighWarningSelected)
					{
						warnMsg+=getString("HIGH_WARN") + ", ";
					}
				}
				else if(level.equals(LOW_CRITICAL))
				{
					if(!mLowCriticalSelected)
					{
						warnMsg+=getString("LOW_CRITICAL") + ", ";
					}
				}
				else if(level.equals(LOW_WARNING))
				{
					if(!mLowWarningSelected)
					{
						warnMsg+=getString("LOW_WARN") + ", ";
					}
				}
				else if(level.equals(HIGH_CRITICAL_RESOLVED))
				{
					if(!mHighCriticalResolvedSelected)
					{
						warnMsg+=getString("HIGH_CRITICAL_RESOLVED") + ", ";
					}
				}
				else if(level.equals(HIGH_WARNING_RESOLVED))
				{
					if(!mHighWarningResolvedSelected)
					{
						warnMsg+=getString("HIGH_WARN_RESOLVED") + ", ";
					}
				}
				else if(level.equals(LOW_CRITICAL_RESOLVED))
				{
					if(!mLowCriticalResolvedSelected)
					{
						warnMsg+=getString("LOW_CRITICAL_RESOLVED") + ", ";
					}
				}
				else if(level.equals(LOW_WARNING_RESOLVED))
				{
					if(!mLowWarningResolvedSelected)
					{
						warnMsg+=getString("LOW_WARN_RESOLVED") + ", ";
					}
				}
				
				else if(level.equals(CRITICAL))
				{
					if(!mCriticalSelected)
					{
						warnMsg+=getString("FilterSevCritical") + ", ";
					}
				}
				else if(level.equals(WARNING))
				{
					if(!mWarningSelected)
					{
						warnMsg+=getString("FilterSevWarning") + ", ";
					}
				}
				
				if (mLogger.isLoggable(Level.FINEST))
				{
					mLogger.finest("validate-select-level=" + level + " WarnMsg=" + warnMsg + 
									" mPreviouWarnMsg=" + mPreviouWarnMsg);
				}
				
			}
			
			if(!warnMsg.equals(""))
			{
				// Cuts the text at the last comma, which removes the final separator; "High
				// critical, Warning, " becomes "High critical, Warning".
				int i = warnMsg.lastIndexOf(",");
				warnMsg=warnMsg.substring(0, i);
				
				// warn once per distinct message; repeating the same selection passes
				if (mPreviouWarnMsg.equals("") || !mPreviouWarnMsg.equals(warnMsg))
				{
					// The localized template receives the joined level labels as its single
					// argument.
					displayMessage(getString("CREATE_FLTR_WARN_SELECT", new String[]{warnMsg}));
					mPreviouWarnMsg = warnMsg;
					
					if (logger.isLoggable(Level.FINER))
					{
					
						logger.exiting(mClassName, "validate", "warning threshold level selection mismatch active threshold.");
					}
					return PageStatus.ERROR;
				}
				
			}
			
		}
		

        // Reached when something is selected and there is either no mismatch or the mismatch
        // warning was already shown.
        return PageStatus.VALID;
        
    }


    /**
     * Binds the initial selection of the threshold level navigator.
     */
    public void setAdvanceList(UIComponentBase uc) {
        /* fall back to the given component when the navigator is not found in the view root */
        UINavigator advanceList = (UINavigator) PageCodeBase.findComponentInRoot("thresholdSelNav");
		    if (null == advanceList) {
		        advanceList = ((UINavigator) uc);
		    }
        
        // initial selection
		ValueBinding vb = null;
		
		FacesContext context = FacesContext.getCurrentInstance();
        // Ties the navigator's initialSelection to getInitList, so the navigator asks this bean
        // for its preselected nodes when the page is rendered.
        vb = context.getApplication().createValueBinding("#{basicWizardThresholdEventsPageBean.initList}");
        advanceList.setValueBinding("initialSelection", vb);

        // Sets the navigator to show 8 rows.
        advanceList.setRows(8);
    }
    
    /**
     * Returning null from a binding getter lets JSF create the component itself and hand it to
     * setAdvanceList.
     */
    public UIComponentBase getAdvanceList() {
       
        return null;
    }

    /* to get the values for the property initialSelection, it gets
     * called from render jsp
     */
    public List<Object> getInitList() {
    	// Calls getThresholdSelectValues so that initSelect exists before matchKey reads it.
    	if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "getInitList");
    	getThresholdSelectValues();

        List <Object>par = new ArrayList<Object>();
        
        UINavigator advanceList = 
			(UINavigator) PageCodeBase.findComponentInRoot("thresholdSelNav");
		// Any exception, including a NullPointerException when the navigator is not in the view,
		// is swallowed, and the nodes matched so far are returned.
		try {
            // Without a nav controller there are no nodes to match, so the list is empty.
            if( null == advanceList.getNavController()) {
                return par;
            }

            // Walks every node in the navigator, not only the visible rows, and keeps the ones
            // whose level is in initSelect.
            List<INavNode> ls = advanceList.getNavController().getNavCollection().getAllNodes();
          
            for (INavNode n : ls) {

             if (matchKey(n)) {
                 par.add(n);
                }
            }
        } catch (Exception t) {
        }
        if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "getInitList", par.size());
        return par;
    }
    
    /* to set the values for the property initialSelection, it gets
     * called from render jsp
     */
    public void setInitList(List<Object> initList) {
        
    }

    /**
     * Casts n to ThresholdLevelNode, which throws ClassCastException for other nodes, and then
     * searches initSelect linearly for an exact match of the level key.
     */
    public boolean matchKey(Object n) {
        if (mLogger.isLoggable(Level.FINER)) mLogger.entering(mClassName, "matchKey");
	boolean flag = false;
	String level = ((ThresholdLevelNode)n).getLevel();
	for (String i: initSelect) {
	    if (mLogger.isLoggable(Level.FINEST)) mLogger.finest("level="+level+" initSelect(i)="+i);
	    if (i.equals(level)) {
			flag = true;
			break;
	    }
	}
		
	if (mLogger.isLoggable(Level.FINER)) mLogger.exiting(mClassName, "matchKey", flag);
	return flag;
    }

}
