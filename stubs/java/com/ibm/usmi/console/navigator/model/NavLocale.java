// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model;

import java.util.Locale;

import javax.faces.context.FacesContext;

/** The console's locale: the current view's, or the default one outside a request. */
public class NavLocale
{
  public static Locale current()
  {
    FacesContext fc = FacesContext.getCurrentInstance();
    return (fc == null || fc.getViewRoot() == null) ? Locale.getDefault() : fc.getViewRoot().getLocale();
  }
}
