/*
 * Local home that creates the notification facade; callers find it by JNDI_NAME or the COMP_NAME
 * environment entry, then call create.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotificationWebFacadeLocalHome extends EJBLocalHome {
    public static final String COMP_NAME = "java:comp/env/ejb/NotificationWebFacadeLocal";
    public static final String JNDI_NAME = "NotificationWebFacadeLocal";

    public NotificationWebFacadeLocal create() throws CreateException;
}
