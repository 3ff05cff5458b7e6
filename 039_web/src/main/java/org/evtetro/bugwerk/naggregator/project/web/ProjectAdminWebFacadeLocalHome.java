/*
 * Local home for ProjectAdminWebFacadeLocal: look it up under COMP_NAME in the component
 * environment or under JNDI_NAME, then call create() for an instance.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectAdminWebFacadeLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/ProjectAdminWebFacadeLocal";
    
    public static final String JNDI_NAME = "ProjectAdminWebFacadeLocal";

    public ProjectAdminWebFacadeLocal create() throws CreateException;

} // ProjectAdminWebFacadeLocalHome
