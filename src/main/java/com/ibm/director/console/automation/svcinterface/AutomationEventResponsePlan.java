package com.ibm.director.console.automation.svcinterface;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * An event automation plan, as the wizard pages update it.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class AutomationEventResponsePlan
{
} //AutomationEventResponsePlan
