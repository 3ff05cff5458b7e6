/*
 * Local home for L10NWebFacadeLocal, naming it under java:comp/env and as a bare JNDI name, and
 * creating instances through create().
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface L10NWebFacadeLocalHome extends EJBLocalHome
{
 	public static final String COMP_NAME = "java:comp/env/ejb/L10NWebFacadeLocal";
 	public static final String JNDI_NAME = "L10NWebFacadeLocal";

 	public L10NWebFacadeLocal create() throws CreateException;
}
