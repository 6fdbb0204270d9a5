/*
 * Runs against the live console page. It checks that the five plug-in tasks are registered, that
 * launching a task page passes on its parameters, and that launch in context shows a warning
 * dialog. OK in that dialog runs the subtask with the given properties and hides the dialog, while
 * Cancel runs nothing.
 */
package com.ibm.director.console.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTable;
import org.htmlunit.html.HtmlTableRow;
import org.junit.Test;

/** The plug-in's start, its tasks and launch in context, in the running console. */
public class ConsoleIT extends ConsolePages
{
  private static final String PREFIX = "com.ibm.director.console.automation.";

  @Test
  public void startRegistersTheFiveTasks() throws Exception
  {
    // Each task appears in the table under its full ID, the package prefix plus its short name.
    String text = console().<HtmlTable>getHtmlElementById("console:tasks").asNormalizedText();
    for (String id : new String[] { "planWizard", "filterBuilderWizard", "filterManager", "actionManager", "planManager" }) {
      assertTrue(id, text.contains(PREFIX + id));
    }
  }

  @Test
  public void launchOpensTheTaskPageWithItsParameters() throws Exception
  {
    HtmlPage page = console();
    page.<HtmlInput>getHtmlElementById("console:parameters").setValue("a=1, b=2");
    for (HtmlTableRow row : page.<HtmlTable>getHtmlElementById("console:tasks").getRows()) {
      // The launch link is the first element in the row's third cell; if no row matches, page
      // stays the console and the assertion below fails.
      if (row.getCell(0).asNormalizedText().equals(PREFIX + "filterManager")) page = row.getCell(2).<HtmlElement>getFirstElementChild().click();
    }
    // The parameters come back in the form of a map's text: "a=1, b=2" becomes {a=1, b=2}.
    assertEquals("Page " + PREFIX + "filterManager asked for, with parameters {a=1, b=2}",
        page.getHtmlElementById("console:messages").asNormalizedText());
  }

  @Test
  public void launchInContextRunsTheSubtaskOnOk() throws Exception
  {
    HtmlPage page = console();
    page.<HtmlInput>getHtmlElementById("console:properties").setValue("node=server1, mode=full");
    page = click(page, "console:lic");
    // The warning is looked up through the same bundle and locale, so the test follows whatever
    // text the bundle holds.
    assertTrue(page.asNormalizedText().contains(AutomationBaseBean.getString("LIC_WARNING")));
    page = page.<HtmlInput>getFirstByXPath("//input[@value='OK']").click();
    // The properties are reported as a list of name=value pairs in input order.
    assertEquals("Subtask ran with properties [node=server1, mode=full]", page.getHtmlElementById("console:messages").asNormalizedText());
    assertFalse(page.asNormalizedText().contains(AutomationBaseBean.getString("LIC_WARNING")));
  }

  @Test
  public void cancelHidesTheDialogAndRunsNothing() throws Exception
  {
    HtmlPage page = click(console(), "console:lic");
    page = page.<HtmlInput>getFirstByXPath("//input[@value='Cancel']").click();
    assertFalse(page.asNormalizedText().contains("Subtask ran"));
    assertFalse(page.asNormalizedText().contains(AutomationBaseBean.getString("LIC_WARNING")));
  }
}
