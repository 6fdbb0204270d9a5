// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.faces.taglib;

import javax.faces.webapp.UIComponentBodyTag;

/** Base of the console's JSF body tags. */
public abstract class UIComponentBodyTagSupport extends UIComponentBodyTag
{
}
