/*
 * Local home interface whose create() yields a ProjectAdminWebFacadeLocal; JNDI_NAME is the lookup
 * key, and COMP_NAME is the component environment reference.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectAdminWebFacadeLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectAdminWebFacadeLocal";
	public static final String JNDI_NAME = "ProjectAdminWebFacadeLocal";
	
	public ProjectAdminWebFacadeLocal create() throws CreateException;

}
