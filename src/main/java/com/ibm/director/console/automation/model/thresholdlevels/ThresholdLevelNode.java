package com.ibm.director.console.automation.model.thresholdlevels;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;

/**
 * Navigator node of one threshold level: its level string and its label.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class ThresholdLevelNode implements INavNode
{
    private String mLevel;
    private String mLabel;

    public ThresholdLevelNode(String level, String label) {
        mLevel = level;
        mLabel = label;
    }

    public String getLevel() { return mLevel; }

    // The level string identifies the node in the navigator.
    public String getId() { return mLevel; }

    public String getLabel() { return mLabel; }

} //ThresholdLevelNode
