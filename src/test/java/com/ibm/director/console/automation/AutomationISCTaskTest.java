/*
 * Checks that asking the factory again for a task ID it already created returns the first task,
 * keeping the first title rather than the second.
 */
package com.ibm.director.console.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AutomationISCTaskTest
{
  @Test
  public void createTaskReusesTheTaskOfAKnownId()
  {
    AutomationISCTask.Factory factory = AutomationISCTask.getFactory();
    AutomationISCTask first = factory.createTask("test.reuse", "first");
    assertSame(first, factory.createTask("test.reuse", "second"));
    assertEquals("first", first.getTitle(null));
  }
}
