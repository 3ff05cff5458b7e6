/*
 * Remote home for ProjectAdminWebFacadeRemote. COMP_NAME lacks the Remote suffix that JNDI_NAME
 * carries, so the two names cannot be swapped.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProjectAdminWebFacadeRemoteHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/ProjectAdminWebFacade";
    
    public static final String JNDI_NAME = "ProjectAdminWebFacadeRemote";

    public ProjectAdminWebFacadeRemote create() throws CreateException, RemoteException;

} // ProjectAdminWebFacadeRemoteHome
