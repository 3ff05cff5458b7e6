/*
 * Local home that hands out ProjectFacadeLocal through create(), and holds the java:comp/env name
 * and a plain JNDI name for looking it up.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectFacadeLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectFacadeLocal";
	public static final String JNDI_NAME = "ProjectFacadeLocal";
	public ProjectFacadeLocal create()
	throws CreateException;
}
