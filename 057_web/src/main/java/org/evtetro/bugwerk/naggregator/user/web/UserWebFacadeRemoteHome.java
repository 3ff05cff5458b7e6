package org.evtetro.bugwerk.naggregator.user.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserWebFacadeRemoteHome extends EJBHome {
	/** For 1st access by the container. */
	final static public String COMP_NAME = "java:comp/env/ejb/UserWebFacade";		
	/** A constant for easy JNDI lookup. */
	final static public String JNDI_NAME = "UserWebFacadeRemote";		
	
	/**
	 * 
	 * @return The remote interface of {@link org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeBean}.
	 * @exception CreateException
	 * @exception RemoteException
	 */
	public UserWebFacadeRemote create() throws CreateException, RemoteException;
}
