/*
 * Checks the plug-in's div and checkbox tags on pages of the live console. The first test finds
 * the div around the wizard's threshold navigator; the second checks that a console round trip
 * keeps checked boxes.
 */
package com.ibm.director.console.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.htmlunit.html.HtmlCheckBoxInput;
import org.htmlunit.html.HtmlElement;
import org.htmlunit.html.HtmlPage;
import org.junit.Test;

/** The plug-in's JSF tags on the pages of the running console. */
public class TagsIT extends ConsolePages
{
  @Test
  public void divTagRendersADivWithItsStyleAroundItsChildren() throws Exception
  {
    // The navigator's parent node is the div that UIDiv writes, carrying the style the page's div
    // tag sets.
    HtmlElement div = (HtmlElement) wizard(LEVELS, true, false).getHtmlElementById("wizard:page:thresholdSelNav").getParentNode();
    assertEquals("div", div.getTagName());
    assertEquals("border: 1px solid #999; padding: 4px", div.getAttribute("style"));
  }

  @Test
  public void checkboxTagHandsTheCheckedValuesToItsBinding() throws Exception
  {
    HtmlPage page = console();
    check(page, "console:stored", "Low Warning", true);
    check(page, "console:stored", "Normal", true);
    // This click submits the form, so the re-rendered boxes show the values the binding received.
    page = click(page, "console:lic");
    assertTrue(page.<HtmlCheckBoxInput>getFirstByXPath("//input[@name='console:stored' and @value='Normal']").isChecked());
    // Exactly the two boxes checked above come back checked, since none is checked beforehand.
    assertEquals(2, page.getByXPath("//input[@name='console:stored' and @checked]").size());
  }
}
