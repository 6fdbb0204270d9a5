// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model;

/** An action of the console's navigator. */
public abstract class NavTaskAdapter
{
  private final String id;

  public NavTaskAdapter(String id) { this.id = id; }
  public String getId() { return id; }
}
