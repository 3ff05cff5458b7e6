/*
 * Home interface whose create() returns UserAdminWebFacadeRemote instances, with the
 * component-environment and JNDI names used to look it up.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserAdminWebFacadeRemoteHome extends EJBHome {

	String COMP_NAME = "java:comp/env/ejb/UserAdminWebFacade";
	String JNDI_NAME = "UserAdminWebFacadeRemote";
	
	public UserAdminWebFacadeRemote create() 
	throws CreateException, RemoteException;
}
