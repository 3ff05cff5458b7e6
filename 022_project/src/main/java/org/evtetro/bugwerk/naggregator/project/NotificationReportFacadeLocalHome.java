/*
 * Local home that creates the facade's local view; the two constants give its
 * component-environment and global JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NotificationReportFacadeLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NotificationReportFacadeLocal";
	public static final String JNDI_NAME = "NotificationReportFacadeLocal";
	
	public NotificationReportFacadeLocal create() throws CreateException;
}
