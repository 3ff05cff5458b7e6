/*
 * Remote home for ProjectWebFacadeRemote. COMP_NAME ends in ProjectWebFacade without the Remote
 * suffix that JNDI_NAME has, so the names are not interchangeable.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ProjectWebFacadeRemoteHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/ProjectWebFacade";
    
    public static final String JNDI_NAME = "ProjectWebFacadeRemote";
    
    public ProjectWebFacadeRemote create() throws CreateException, RemoteException;
    
} // ProjectWebFacadeRemoteHome
