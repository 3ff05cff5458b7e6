/*
 * Remote home for the composed facade; create() returns a remote reference and runs the bean's
 * ejbCreate, failing with CreateException when a module facade cannot be created.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote component home interface.
 *
 */
public interface ComposedModulesFacadeRemoteHome extends EJBHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ComposedModulesFacade";
	public static final String JNDI_NAME = "ComposedModulesFacadeRemote";

	ComposedModulesFacadeRemote create() throws CreateException, RemoteException;
}
