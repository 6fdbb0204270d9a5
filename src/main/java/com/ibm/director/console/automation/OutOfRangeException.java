/*
 * Checked exception that carries only a message; its constructor is package-private, so only
 * classes in this package can create it.
 */
package com.ibm.director.console.automation;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" + 
    	"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
    	"US Government Users Restricted Rights - Use, duplication or\n" +
    	"disclosure restricted by GSA ADP Schedule Contract with\n" +
    	"IBM Corp.\n\n\n"
      )
public class OutOfRangeException extends Exception {
	private String message;
	
	
	OutOfRangeException(String msg)
	{
		super(msg);
		// The text is kept in a private field as well as passed to the superclass, which is where
		// getMessage reads it from.
		message=msg;
	}
}
