/*
 * Remote home that creates the facade's remote view, with environment and global JNDI names for
 * lookup; creation can fail with CreateException or RemoteException.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NotificationReportFacadeRemoteHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/NotificationReportFacade";
	public static final String JNDI_NAME = "NotificationReportFacadeRemote";
	
	public NotificationReportFacadeRemote create() throws CreateException, RemoteException;
}
