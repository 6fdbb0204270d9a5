// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model;

import java.util.List;

/** The rows a navigator shows. */
public interface INavCollection
{
  List<INavNode> getAllNodes();
}
