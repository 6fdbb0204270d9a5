/*
 * Checks that a navigator task's label is its bundle text when the key exists. When the key is
 * missing, the label falls back to the ID, and that holds whether the task is built from an ID or
 * from a console task.
 */
package com.ibm.director.console.automation.model;

import static org.junit.Assert.assertEquals;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.director.console.automation.AutomationISCTask;

import org.junit.Test;

public class AutomationNavTaskTest
{
  private static AutomationNavTask navTask(String id)
  {
    // An empty anonymous subclass is enough to build an instance for the test.
    return new AutomationNavTask(id, AutomationNavTaskTest.class.getClassLoader(), AutomationBaseBean.BUNDLE) { };
  }

  @Test
  public void labelIsTheBundleTextOrElseTheId()
  {
    assertEquals("Create plan in context", navTask(AutomationNavTask.CREATE_LIC_ID).getLabel());
    // The bundle holds no text for this ID, so the label is the ID itself.
    assertEquals("EDIT_LIC", navTask(AutomationNavTask.EDIT_LIC_ID).getLabel());
    AutomationISCTask task = AutomationISCTask.getFactory().createPlansManagerTask();
    // A task built from a console task falls back to that task's ID.
    assertEquals(task.getTaskID(), new AutomationNavTask(task) { }.getLabel());
  }
}
