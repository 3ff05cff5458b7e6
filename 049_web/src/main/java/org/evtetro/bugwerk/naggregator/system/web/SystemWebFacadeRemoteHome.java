/*
 * Remote home used to create SystemWebFacadeRemote instances, with its component-environment and
 * JNDI names.
 */
package org.evtetro.bugwerk.naggregator.system.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SystemWebFacadeRemoteHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/ejb/SystemWebFacade";

	public static final String JNDI_NAME = "SystemWebFacadeRemote";

	public SystemWebFacadeRemote create() throws CreateException,
			RemoteException;

}
