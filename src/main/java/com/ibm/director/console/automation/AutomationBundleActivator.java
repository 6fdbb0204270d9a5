/*
 * Starts the plug-in by having the shared task factory create five console tasks: the plan wizard,
 * filter builder wizard, filter manager, action manager and plans manager. It also hands out the
 * one logger that AutomationBaseBean.getLogger returns to the beans.
 */
package com.ibm.director.console.automation;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Start of the plug-in: registers its console tasks and gives its logger.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class AutomationBundleActivator implements BundleActivator
{
  // Created when the class loads, so the logger can be used before start runs.
  private static Logger logger = Logger.getLogger("com.ibm.director.console.automation");

  public static Logger getLogger() { return logger; }

  public void start(BundleContext context)
  {
    AutomationISCTask.Factory factory = AutomationISCTask.getFactory();
    factory.createEAPWizardTask();
    factory.createFilterBuilderWizardTask();
    factory.createFilterManagerTask();
    factory.createActionManagerTask();
    factory.createPlansManagerTask();
  } // start

  // Stop undoes nothing that start did.
  public void stop(BundleContext context) { }

} //AutomationBundleActivator
