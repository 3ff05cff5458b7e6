/*
 * Local home through which in-container clients obtain the composed facade; create() makes the
 * container run the bean's ejbCreate lookups.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local component home interface.
 *
 */
public interface ComposedModulesFacadeLocalHome extends EJBLocalHome {
	
	public static final String COMP_NAME = "java:comp/env/ejb/ComposedModulesFacadeLocal";
	public static final String JNDI_NAME = "ComposedModulesFacadeLocal";

	ComposedModulesFacadeLocal create() throws CreateException;
}
