/*
 * Local home used to create SystemWebFacadeLocal instances, with the names under which the home is
 * looked up.
 */
package org.evtetro.bugwerk.naggregator.system.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SystemWebFacadeLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/SystemWebFacadeLocal";
	/**
	 * Same naming pattern as SystemFacadeLocalHome.JNDI_NAME, which the bean passes to
	 * ServiceLocator.getEjbLocalHome.
	 */
	public static final String JNDI_NAME = "SystemWebFacadeLocal";

	public SystemWebFacadeLocal create() throws CreateException;

}
