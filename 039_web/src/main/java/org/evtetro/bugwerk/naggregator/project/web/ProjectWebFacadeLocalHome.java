/*
 * Local home for ProjectWebFacadeLocal: look it up under COMP_NAME in the component environment or
 * under JNDI_NAME, then call create().
 */
package org.evtetro.bugwerk.naggregator.project.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectWebFacadeLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/ProjectWebFacadeLocal";
    
    public static final String JNDI_NAME = "ProjectWebFacadeLocal";
    
    public ProjectWebFacadeLocal create() throws CreateException;
    
} // ProjectWebFacadeLocalHome
