package com.ibm.director.console.automation.wizard;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.director.console.automation.svcinterface.AutomationEventResponsePlan;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

/**
 * Base of the wizard pages: texts with arguments, messages on the page, and the plan update.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public abstract class WizardPageBaseBean extends AutomationBaseBean
{
    protected static Logger logger = getLogger();

    /**
     * Returns the text for the key with {0}, {1}... filled from args.
     */
    public static String getString(String key, String[] args)
    {
        return MessageFormat.format(getString(key), (Object[]) args);
    }

    /**
     * Shows the text of the key, or the text itself when it is no key, as a message on the page.
     */
    public void displayMessage(String msg)
    {
        FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(getString(msg)));
    }

    /**
     * Stores the page's input in the plan.
     */
    public abstract void updateEAP(AutomationEventResponsePlan eap);

} //WizardPageBaseBean
