package com.ibm.director.console.automation;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Base of the plug-in's beans: its text bundle and its logger.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class AutomationBaseBean
{
  public static final String BUNDLE = "com.ibm.director.console.automation.AutomationResources";

  public static Logger getLogger() { return AutomationBundleActivator.getLogger(); }

  /**
   * Returns the text for the key in the console's locale, or the key itself where there is none.
   */
  public static String getString(String key)
  {
    try {
      return ResourceBundle.getBundle(BUNDLE, NavLocale.current()).getString(key);
    }
    catch (MissingResourceException e) {
      return key;
    }
  } // getString

} //AutomationBaseBean
