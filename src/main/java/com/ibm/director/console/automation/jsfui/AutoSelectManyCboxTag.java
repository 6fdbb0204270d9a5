/*
 * JSP tag that keeps the standard select-many-checkbox attribute handling but makes the page
 * create the automation checkbox component and draw it with the automation renderer.
 */
package com.ibm.director.console.automation.jsfui;

import com.ibm.sysmgmt.utils.Copyright;
import com.sun.faces.taglib.html_basic.SelectManyCheckboxTag;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)
public class AutoSelectManyCboxTag extends SelectManyCheckboxTag {

	public String getComponentType() {
		// Must equal the type under which AutoSelectManyCbox is registered with the faces
		// application; it is the same string that class reports as its family.
		return "automation.AutoSelectManyCbox";
	}	
	
	
	/**
	 * Returns the renderer type of the automation checkbox list.
	 */
	public String getRendererType() {
		return "automation.AutoSelectManyCboxRenderer";
	}

}
