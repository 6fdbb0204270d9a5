// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.sysmgmt.utils;

/** Copyright text of a class. */
public @interface Copyright
{
  String value();
}
