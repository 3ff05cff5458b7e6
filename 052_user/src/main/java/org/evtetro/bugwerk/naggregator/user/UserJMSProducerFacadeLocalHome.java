/*
 * Local EJB home for in-container callers; create returns the local facade without declaring
 * RemoteException.
 */
package org.evtetro.bugwerk.naggregator.user;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserJMSProducerFacadeLocalHome extends EJBLocalHome
{
	String JNDI_NAME = "UserJMSProducerFacadeLocal";
	
	/**
	 * Built from JNDI_NAME, so it ends in UserJMSProducerFacadeLocal.
	 */
	String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;
	
	public UserJMSProducerFacadeLocal create() throws CreateException;
}
