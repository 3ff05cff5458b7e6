/*
 * Remote home whose create() hands out ProjectFacadeRemote and may fail with RemoteException as
 * well as CreateException; COMP_NAME and JNDI_NAME are its lookup names.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProjectFacadeRemoteHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectFacade";
	public static final String JNDI_NAME = "ProjectFacadeRemote";
	public ProjectFacadeRemote create()
	throws CreateException, RemoteException;
}
