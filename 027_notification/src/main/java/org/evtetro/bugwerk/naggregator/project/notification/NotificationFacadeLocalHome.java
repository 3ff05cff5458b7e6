/*
 * Local home of the notification facade EJB: create() returns a NotificationFacadeLocal, and the
 * two constants give its component-scoped and global JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.project.notification;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotificationFacadeLocalHome extends EJBLocalHome {
	/** Component lookup name */
	public static final String COMP_NAME = "java:comp/env/ejb/NotificationFacadeLocal";
	/** Global JNDI lookup name */
	public static final String JNDI_NAME = "NotificationFacadeLocal";
	public NotificationFacadeLocal create() throws CreateException;
}
