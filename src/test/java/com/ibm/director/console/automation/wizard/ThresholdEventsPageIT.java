/*
 * Drives the threshold events page of the plan wizard in the live console. Each test starts the
 * wizard with the three LEVELS and some stored levels, with creating or editing and with or
 * without fast forward. It then checks the page's texts, the preselected boxes, the messages after
 * Next, and the event types kept for the selected levels. The event types show up after Next in
 * the form of a map's text, such as {High Critical=EVT_HC}, in level order.
 */
package com.ibm.director.console.automation.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.director.console.automation.AutomationBaseBean;
import com.ibm.director.console.automation.ConsolePages;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The threshold events page in the plan wizard of the running console. */
public class ThresholdEventsPageIT extends ConsolePages
{
  /**
   * Client ID of the navigator; its check boxes also carry this as their name.
   */
  private static final String NAV = "wizard:page:thresholdSelNav";

  private static HtmlPage next(HtmlPage page) throws Exception { return click(page, "wizard:next"); }

  private static String messages(HtmlPage page) { return page.getHtmlElementById("wizard:page:messages").asNormalizedText(); }

  private static String eventTypes(HtmlPage page) { return page.getHtmlElementById("wizard:eventTypes").asNormalizedText(); }

  private static boolean checked(HtmlPage page, String level)
  {
    return page.<HtmlCheckBoxInput>getFirstByXPath("//input[@name='" + NAV + "' and @value='" + level + "']").isChecked();
  }

  @Test
  public void showsTheStoredLevelsAndKeepsTheEventTypesOfTheSelection() throws Exception
  {
    // Storing only "High Critical Resolved" makes that level's box the only one checked on first
    // display.
    HtmlPage page = wizard(LEVELS, true, false, "High Critical Resolved");
    assertEquals(AutomationBaseBean.getString("eventsPageTitle"), page.getHtmlElementById("wizard:title").asNormalizedText());
    assertEquals(AutomationBaseBean.getString("thresholdEventPageCreateHeading"), page.getHtmlElementById("wizard:description").asNormalizedText());
    // A level's label joins the level name in sentence case, its condition and the unit: "High
    // critical > 95 %".
    assertTrue(page.getHtmlElementById(NAV).asNormalizedText().contains("High critical > 95 %"));
    assertTrue(checked(page, "High Critical Resolved") && !checked(page, "High Critical"));
    assertEquals("{High Critical Resolved=EVT_HCR}", eventTypes(next(page)));
  }

  @Test
  public void nextWithNoLevelSelectedStaysWithAMessage() throws Exception
  {
    HtmlPage page = wizard(LEVELS, true, false);
    page = next(page);
    // With no box checked, Next stays on the page and shows the missing level message, and the
    // levels are still listed.
    assertEquals(AutomationBaseBean.getString("ATKNO_MISSING_THRESHOLD_LEVEL"), messages(page));
    assertTrue(page.asNormalizedText().contains("High critical > 95 %"));
  }

  @Test
  public void creatingWarnsOnceOfALevelNotStoredAsSelected() throws Exception
  {
    // While creating, checking "High Warning", which was not stored, makes the first Next stay on
    // the page with a warning naming its label "High warning". The check is kept, and the second
    // Next passes with both levels in list order.
    HtmlPage page = wizard(LEVELS, true, false, "High Critical");
    check(page, NAV, "High Warning", true);
    page = next(page);
    assertEquals(WizardPageBaseBean.getString("CREATE_FLTR_WARN_SELECT", new String[] { "High warning" }), messages(page));
    assertTrue(checked(page, "High Warning"));
    assertEquals("{High Critical=EVT_HC, High Warning=EVT_HW}", eventTypes(next(page)));
  }

  @Test
  public void editingDoesNotWarn() throws Exception
  {
    // When editing, the page shows the other heading, and a single Next moves on with no warning.
    HtmlPage page = wizard(LEVELS, false, false, "High Critical");
    assertEquals(AutomationBaseBean.getString("thresholdEventPageHeading"), page.getHtmlElementById("wizard:description").asNormalizedText());
    check(page, NAV, "High Warning", true);
    assertEquals("{High Critical=EVT_HC, High Warning=EVT_HW}", eventTypes(next(page)));
  }

  @Test
  public void fastForwardRebuildsTheSelectionFromTheStoredLevels() throws Exception
  {
    // Fast forward rebuilds the selection from the stored levels only, and the summary shows the
    // metric name.
    HtmlPage page = wizard(LEVELS, true, true, "High Warning");
    assertEquals("CPU utilization", page.getHtmlElementById("wizard:page:summary").asNormalizedText());
    assertTrue(checked(page, "High Warning") && !checked(page, "High Critical"));
    assertEquals("{High Warning=EVT_HW}", eventTypes(next(page)));
  }

  @Test
  public void pageIsHiddenWhenTheMetricDefinesNoLevel() throws Exception
  {
    // An empty level list means the metric defines no level, so the wizard skips the page and the
    // navigator is never rendered.
    HtmlPage page = wizard("", true, false);
    assertTrue(page.asNormalizedText().contains("The threshold events page is skipped."));
    assertNull(page.getElementById(NAV));
  }
}
