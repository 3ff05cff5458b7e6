/*
 * Remote home whose create() returns ProjectJMSProducerFacadeRemote and may also fail with
 * RemoteException; COMP_NAME and JNDI_NAME name it for lookups.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProjectJMSProducerFacadeRemoteHome extends EJBHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectJMSProducerFacade";
	public static final String JNDI_NAME = "ProjectJMSProducerFacadeRemote";
	public ProjectJMSProducerFacadeRemote create()
	throws CreateException, RemoteException;
}
