// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.sysmgmt.utils;

import java.util.HashMap;
import java.util.Map;

/** Context of the current thread: attributes that the console sets for each request. */
public class ThreadContextService
{
  private static final ThreadLocal<ThreadContextService> current = new ThreadLocal<ThreadContextService>() {
    protected ThreadContextService initialValue() { return new ThreadContextService(); }
  };
  private final Map<String, Object> attributes = new HashMap<String, Object>();

  public static ThreadContextService getCurrent() { return current.get(); }
  public Object getAttribute(String name) { return attributes.get(name); }
  public void setAttribute(String name, Object value) { attributes.put(name, value); }
}
