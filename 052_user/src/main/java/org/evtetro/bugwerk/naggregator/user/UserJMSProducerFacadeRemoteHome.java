/*
 * Remote EJB home that clients look up and call create on to get a UserJMSProducerFacadeRemote.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserJMSProducerFacadeRemoteHome extends EJBHome
{
	String JNDI_NAME = "UserJMSProducerFacadeRemote";
	
	/**
	 * Unlike the local home, whose COMP_NAME reuses JNDI_NAME, this name drops the Remote suffix.
	 */
	String COMP_NAME = "java:comp/env/ejb/UserJMSProducerFacade";
	
	public UserJMSProducerFacadeRemote create() throws CreateException, RemoteException;
}
