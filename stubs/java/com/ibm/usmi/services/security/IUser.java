// Stand-in for the systems-management console that loads this plug-in; the console itself is not here.
package com.ibm.usmi.services.security;

/** A console user. */
public interface IUser
{
}
