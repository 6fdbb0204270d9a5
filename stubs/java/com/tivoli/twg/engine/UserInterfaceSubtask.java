// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.tivoli.twg.engine;

import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

/** A task that runs with an activation context. */
public abstract class UserInterfaceSubtask implements ITask
{
  public abstract void execute(IUserInterfaceActivationContext context);
}
