/*
 * Local home through which ProjectWebFacadeLocal instances are created; COMP_NAME and JNDI_NAME
 * are the names to look it up by.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectWebFacadeLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/ejb/ProjectWebFacadeLocal";
	public static final String JNDI_NAME = "ProjectWebFacadeLocal";

	public ProjectWebFacadeLocal create() throws CreateException;
}
