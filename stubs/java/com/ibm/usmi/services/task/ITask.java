// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.services.task;

import java.util.Locale;

/** A console task. */
public interface ITask
{
  String getTaskID();
  String getTitle(Locale loc);
  boolean isHidden();
}
