/*
 * A local EJB home whose create() returns a UserWebFacadeLocal; the two constants hold its
 * environment and JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserWebFacadeLocalHome extends EJBLocalHome {
	
	final static public String COMP_NAME = "java:comp/env/ejb/UserWebFacadeLocal";
	final static public String JNDI_NAME = "UserWebFacadeLocal";
	
	UserWebFacadeLocal create() throws CreateException;
}
