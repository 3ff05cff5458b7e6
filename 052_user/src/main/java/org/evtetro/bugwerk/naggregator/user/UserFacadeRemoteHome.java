/*
 * Remote EJB home that clients look up and call create on to get a UserFacadeRemote.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserFacadeRemoteHome extends EJBHome
{
	String JNDI_NAME = "UserFacadeRemote";
	
	/**
	 * Unlike JNDI_NAME, this component-environment name has no Remote suffix.
	 */
	String COMP_NAME = "java:comp/env/ejb/UserFacade";
	
	public UserFacadeRemote create() throws CreateException, RemoteException;
}
