/*
 * Multi-select JSF component that behaves exactly like UISelectMany but reports its own component
 * family, so a renderer can be matched to it.
 */
package com.ibm.director.console.automation.jsfui;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UISelectMany;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)


	public class AutoSelectManyCbox extends UISelectMany {

	public String getFamily()
	{ return "automation.AutoSelectManyCbox"; }

}
