// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.widgets.dialog;

/** Told which button of a dialog was pressed, by its index. */
public interface IMessageDialogListener
{
  boolean buttonPressed(int buttonId);
}
