package com.ibm.director.console.automation.wizard;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Holds the summary line type that the wizard pages show.
 */
@Copyright
(
	"\n\nLicensed Materials - Property of IBM\n\n"
  + "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n"
  + "US Government Users Restricted Rights - Use, duplication or\n"
  + "disclosure restricted by GSA ADP Schedule Contract with\n"
  + "IBM Corp.\n\n\n"
)
public class BasicAdvancedWizPageBean
{
    /**
     * One line of a page's summary.
     */
    public static class SimpleBean
    {
        private String text;

        public SimpleBean(String text) { this.text = text; }

        public String getText() { return text; }
    } // class SimpleBean

} //BasicAdvancedWizPageBean
