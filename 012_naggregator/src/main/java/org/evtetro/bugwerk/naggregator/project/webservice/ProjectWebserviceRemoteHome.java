/*
 * Home interface that creates ProjectWebserviceRemote instances and names the environment and
 * global JNDI entries used to find it.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public interface ProjectWebserviceRemoteHome extends javax.ejb.EJBHome {
	public static final String COMP_NAME="java:comp/env/ejb/ProjectWebservice";
	public static final String JNDI_NAME="ProjectWebserviceRemote";
	
	ProjectWebserviceRemote create() throws javax.ejb.CreateException, java.rmi.RemoteException;
	
}
