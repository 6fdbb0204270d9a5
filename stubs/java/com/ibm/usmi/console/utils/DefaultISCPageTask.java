// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.utils;

import com.ibm.usmi.services.task.ITask;

/** A task that opens a console page; shown unless a subclass hides it. */
public abstract class DefaultISCPageTask implements ITask
{
  public boolean isHidden() { return false; }
}
