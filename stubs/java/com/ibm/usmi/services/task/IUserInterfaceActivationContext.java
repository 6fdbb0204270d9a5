// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.services.task;

import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

/** What a task is launched with. */
public interface IUserInterfaceActivationContext
{
  List<IManageableElement> getTargets();
}
