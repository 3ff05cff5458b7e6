/*
 * Local EJB home whose create() yields a UserAdminWebFacadeLocal, with the component and JNDI
 * names to find it under.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserAdminWebFacadeLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/UserAdminWebFacadeLocal";

	public static final String JNDI_NAME = "UserAdminWebFacadeLocal";

	public UserAdminWebFacadeLocal create() throws CreateException;

}
