// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.sysmgmt.resource.collection;

/** Which resources a task applies to. */
public class ResourceListCriteria
{
}
