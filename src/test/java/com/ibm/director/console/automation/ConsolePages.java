/*
 * Base of the browser tests against the console that the build started. Each test instance gets
 * its own browser, which is closed after each test. console() loads the console page. click and
 * check act on elements by ID or by name and value. wizard fills the metric, unit, levels and
 * stored levels, sets the creating and fast forward flags, and then starts the plan wizard.
 */
package com.ibm.director.console.automation;

import java.io.IOException;

import org.htmlunit.WebClient;
import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlInput;
import org.htmlunit.html.HtmlPage;
import org.htmlunit.html.HtmlTextArea;
import org.junit.After;

/** Drives the console of the module that the build started (jetty:start), as a browser does. */
public abstract class ConsolePages
{
  /**
   * Three levels, one per line, each as label;condition;event type. The middle level has an empty
   * condition.
   */
  protected static final String LEVELS = "High Critical; > 95;EVT_HC\nHigh Critical Resolved;;EVT_HCR\nHigh Warning; > 80;EVT_HW";
  /**
   * JUnit makes a new instance for each test, so each test starts with a new browser and a new
   * session.
   */
  private final WebClient browser = new WebClient();

  @After
  public void closeBrowser() { browser.close(); }

  protected HtmlPage console() throws IOException
  {
    // The port comes from the jetty.http.port system property and is 8080 when that property is
    // unset.
    return browser.getPage("http://localhost:" + System.getProperty("jetty.http.port", "8080") + "/console.faces");
  }

  protected static HtmlPage click(HtmlPage page, String id) throws IOException
  {
    return page.<HtmlElement>getHtmlElementById(id).click();
  }

  protected static void check(HtmlPage page, String name, String value, boolean checked)
  {
    // Name and value go into the XPath as they are, so neither may contain an apostrophe. When no
    // box matches, the call fails with a NullPointerException.
    page.<HtmlCheckBoxInput>getFirstByXPath("//input[@name='" + name + "' and @value='" + value + "']").setChecked(checked);
  }

  /** Fills the plan wizard's input on the console and launches the wizard. */
  protected HtmlPage wizard(String levels, boolean creating, boolean fastForward, String... stored) throws IOException
  {
    HtmlPage page = console();
    page.<HtmlInput>getHtmlElementById("console:metric").setValue("CPU utilization");
    page.<HtmlInput>getHtmlElementById("console:unit").setValue("%");
    page.<HtmlTextArea>getHtmlElementById("console:levels").setText(levels);
    // Each stored level is checked on the console before launch, and the wizard shows these levels
    // as preselected.
    for (String level : stored) check(page, "console:stored", level, true);
    page.<HtmlCheckBoxInput>getHtmlElementById("console:creating").setChecked(creating);
    page.<HtmlCheckBoxInput>getHtmlElementById("console:fastForward").setChecked(fastForward);
    return click(page, "console:startWizard");
  }
}
