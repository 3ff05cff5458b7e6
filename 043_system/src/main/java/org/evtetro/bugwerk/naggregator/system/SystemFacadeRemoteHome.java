package org.evtetro.bugwerk.naggregator.system;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for SystemFacade(s). Connect to the EJB stubs via
 * javax.naming.InitialContext.lookup( JNDI_NAME )
 */
public interface SystemFacadeRemoteHome extends EJBHome {
	
	/**
	 * COMP_NAME is the component-environment reference, and JNDI_NAME is the global name for
	 * InitialContext lookups.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/SystemFacade";
	public static final String JNDI_NAME = "SystemFacadeRemote";
	
	public SystemFacadeRemote 
	create() throws CreateException, RemoteException;
}
