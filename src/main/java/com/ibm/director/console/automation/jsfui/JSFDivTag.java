/*
 * JSP body tag that builds a UIDiv component; after the superclass applies its common properties
 * it copies a page-supplied style string into the component's attribute map.
 */
package com.ibm.director.console.automation.jsfui;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.taglib.UIComponentBodyTagSupport;

import javax.faces.component.UIComponent;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)

	/**
 * Body tag that creates a UIDiv component and passes its style attribute on.
 */
public class JSFDivTag extends UIComponentBodyTagSupport {
	
	// Attribute key for the style value; whatever renders the div must read the same key.
	public static String STYLE = "style";
	
	private String style = null;
	
	@Override
	protected void setProperties(UIComponent component) {
		
		super.setProperties(component);
		
		// When the page sets no style the attribute is not written, so the component keeps any
		// value it already has.
		if(null != style) {
			
			component.getAttributes().put(STYLE, style);
		}
	}
	
	public String getStyle() {
		
		return this.style;
	}
	
	public void setStyle(String style) {
		
		this.style = style;
	}
	
	public String getComponentType() {
		
		return UIDiv.COMP_TYPE;
	}
	
	public String getRendererType() {
		
		// A null renderer type means JSF asks the component to render itself instead of a separate
		// renderer.
		return null;
	}

	
	

}
