// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.faces.model;

/** Outcome of a wizard page's validation. */
public enum PageStatus
{
  VALID, ERROR
}
