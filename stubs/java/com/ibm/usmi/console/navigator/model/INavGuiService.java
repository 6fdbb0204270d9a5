// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.navigator.model;

import java.util.Map;

import javax.faces.component.UIComponent;

/** The console's pages and dialogs. */
public interface INavGuiService
{
  void launchPage(String pageId, Map params);
  void showDialog(String title, UIComponent dialog);
  void hideDialog();
}
