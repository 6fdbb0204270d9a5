/*
 * Renders a div around whatever its children write. encodeBegin opens the div and adds a style
 * attribute only when the tag put a style on the component. The framework encodes the children
 * between encodeBegin and encodeEnd, and encodeEnd closes the div.
 */
package com.ibm.director.console.automation.jsfui;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

import javax.faces.component.UIComponentBase;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseWriter;

@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n"
)

	/**
 * Component that renders itself as a div around its children, with the style JSFDivTag put on it.
 */
public class UIDiv extends UIComponentBase {

	// Serves both as the component type and as the family that getFamily returns.
	public static final String COMP_TYPE = "automation.UIDiv";

	public String getFamily() {

		return COMP_TYPE;
	}

	@Override
	public void encodeBegin(FacesContext context) throws IOException {

		ResponseWriter writer = context.getResponseWriter();
		writer.startElement("div", this);
		// With no style attribute the div is written bare, with no empty style attribute.
		Object style = getAttributes().get(JSFDivTag.STYLE);
		if(null != style) {

			writer.writeAttribute(JSFDivTag.STYLE, style, JSFDivTag.STYLE);
		}
	}

	@Override
	public void encodeEnd(FacesContext context) throws IOException {

		// Closes the div that encodeBegin opened, so the two must always run as a pair.
		context.getResponseWriter().endElement("div");
	}

}
