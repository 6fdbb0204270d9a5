// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.widgets.dialog;

/** A button of a dialog. */
public class ButtonDescriptor
{
  private final String label;

  public ButtonDescriptor(String label) { this.label = label; }
  public String getLabel() { return label; }
}
