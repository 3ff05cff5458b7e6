/*
 * Local home of the project web service session bean: create() returns a ProjectWebserviceLocal,
 * and the two constants give its component-environment name and its plain JNDI name.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * ProjectWebserviceLocalHome Interface for the SessionBean:
 * <p/>
 * ProjectWebservice
 */
public interface ProjectWebserviceLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/ProjectWebserviceLocal";
    public static final String JNDI_NAME = "ProjectWebserviceLocal";

    ProjectWebserviceLocal create() throws CreateException;

}
