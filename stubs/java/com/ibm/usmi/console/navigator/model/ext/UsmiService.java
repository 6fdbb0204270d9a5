// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The console's services. */
public class UsmiService
{
  /** The registry of tasks, by task ID. */
  public static class Task
  {
    private static final Map<String, ITask> tasks = new LinkedHashMap<String, ITask>();

    public static synchronized ITask getByTaskID(String id) { return tasks.get(id); }
    public static synchronized List<ITask> getAll() { return new ArrayList<ITask>(tasks.values()); }
    public static synchronized void addTask(ITask task) { tasks.put(task.getTaskID(), task); }
  }
}
