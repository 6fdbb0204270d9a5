// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.sysmgmt.resource.collection;

/** A named value. */
public class Property
{
  private final String name;
  private final String value;

  public Property(String name, String value) { this.name = name; this.value = value; }
  public String getName() { return name; }
  public String getValue() { return value; }
  public String toString() { return name + "=" + value; }
}
