package com.ibm.director.console.automation.wizard;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.context.FacesContext;

/**
 * State of the basic plan wizard, one per session: create or edit, fast forward, the metric and
 * the event types of the selected threshold levels.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class BasicWizardStateMachine
{
    private boolean mCreating = true;
    private boolean mFastForward = false;
    private String mMetricName = "";
    private Map<String, String> mEventTypes = new LinkedHashMap<String, String>();

    /*
     * Retrieves the state machine of the session.
     */
    public static BasicWizardStateMachine getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (BasicWizardStateMachine) fc.getApplication().createValueBinding("#{basicWizardStateMachine}").getValue(fc);
    }

    public boolean isCreating() { return mCreating; }
    public void setCreating(boolean creating) { mCreating = creating; }
    public boolean isFastForward() { return mFastForward; }
    public void setFastForward(boolean fastForward) { mFastForward = fastForward; }
    public String getMetricName() { return mMetricName; }
    public void setMetricName(String metricName) { mMetricName = metricName; }

    /**
     * The threshold events page is hidden when the metric defines no threshold level.
     */
    public boolean isHideThresholdEventsPage() {
        return thresholdEventsPage().getThresholdLevels().isEmpty();
    }

    /**
     * Keeps, for the plan, the event type of each level the threshold events page has selected.
     */
    public void setupSelection() {
        BasicWizardThresholdEventsPageBean page = thresholdEventsPage();
        // rebuild the selection from the page's selected flags
        page.setThresholdSelectValues(null);
        mEventTypes = new LinkedHashMap<String, String>();
        for (String level : page.getThresholdSelectValues()) {
            mEventTypes.put(level, page.getLevelEvtType(level));
        }
    }

    /**
     * Event types of the selected levels, by level.
     */
    public Map<String, String> getEventTypes() { return mEventTypes; }

    private BasicWizardThresholdEventsPageBean thresholdEventsPage() {
        return (BasicWizardThresholdEventsPageBean) BasicWizardThresholdEventsPageBean.getInstance();
    }

} //BasicWizardStateMachine
