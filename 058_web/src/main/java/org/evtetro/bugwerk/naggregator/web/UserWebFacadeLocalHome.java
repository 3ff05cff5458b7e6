/*
 * Local EJB home for UserWebFacadeLocal; UserAdminWebFacadeBean.ejbCreate looks it up by JNDI_NAME
 * through ServiceLocator.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserWebFacadeLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/UserWebFacadeLocal";

	public static final String JNDI_NAME = "UserWebFacadeLocal";

	public UserWebFacadeLocal create() throws CreateException;

}
