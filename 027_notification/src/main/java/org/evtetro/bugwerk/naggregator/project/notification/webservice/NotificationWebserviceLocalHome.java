/*
 * Local EJB home for the notification webservice bean. create returns its local interface, which
 * is reachable under either JNDI name.
 */
package org.evtetro.bugwerk.naggregator.project.notification.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotificationWebserviceLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/NotificationWebserviceLocal";
    public final static String JNDI_NAME = "NotificationWebserviceLocal";

    public NotificationWebserviceLocal create() throws CreateException;
}
