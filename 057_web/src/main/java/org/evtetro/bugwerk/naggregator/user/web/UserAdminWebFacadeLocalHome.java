/*
 * Local home for creating the user admin web facade, exposing JNDI_NAME and component-environment
 * name COMP_NAME for lookups.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserAdminWebFacadeLocalHome extends EJBLocalHome {
    final static String COMP_NAME = "java:comp/env/ejb/UserAdminWebFacadeLocal";
    final static String JNDI_NAME = "UserAdminWebFacadeLocal";

    UserAdminWebFacadeLocal create() throws CreateException;
}
