/*
 * Builds the threshold level navigator's rows on every getAllNodes call from the threshold levels
 * that the session's threshold events page bean currently offers. Each select item's value becomes
 * a node's level and ID, and its label becomes the node's label, in the page's order. Because the
 * nodes are new on each call, a navigator matches selections by ID, not by node identity. No
 * levels gives an empty list.
 */
package com.ibm.director.console.automation.model.thresholdlevels;

import com.ibm.director.console.automation.wizard.BasicWizardThresholdEventsPageBean;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNode;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * Nodes of the threshold level navigator: one per threshold level of the threshold events page.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class ThresholdLevelCollection implements INavCollection
{
    public List<INavNode> getAllNodes() {
        BasicWizardThresholdEventsPageBean page =
            (BasicWizardThresholdEventsPageBean) BasicWizardThresholdEventsPageBean.getInstance();
        List<INavNode> nodes = new ArrayList<INavNode>();
        // Each item's value must be a String, or the cast throws ClassCastException.
        for (SelectItem item : page.getThresholdLevels()) {
            nodes.add(new ThresholdLevelNode((String) item.getValue(), item.getLabel()));
        }
        return nodes;
    }

} //ThresholdLevelCollection
