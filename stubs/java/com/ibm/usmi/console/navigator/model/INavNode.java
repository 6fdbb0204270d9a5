// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model;

/** A row of a navigator. */
public interface INavNode
{
  String getId();
  String getLabel();
}
