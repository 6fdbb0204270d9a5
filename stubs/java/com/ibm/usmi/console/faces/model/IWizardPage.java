// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.console.faces.model;

/** A page of a console wizard, as the wizard frame drives it. */
public interface IWizardPage
{
  String getWizardTitle();
  String getWizardDescription();
  boolean isHidden();
  void performPreProcessing();
  PageStatus validate(boolean nextPage);
  void performPostProcessing();
}
