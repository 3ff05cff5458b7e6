package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: SyncWebFacade.
 */
public interface SyncWebFacadeLocalHome extends EJBLocalHome {
	/**
	 * The component locally used within a web application.
	 */
	public static final String COMP_NAME="java:comp/env/ejb/SyncWebFacadeLocal";
	/**
	 * The neutral component name, the name this service EJB is bound to.
	 */
	public static final String JNDI_NAME="SyncWebFacadeLocal";
	/**
	 * Creates a new session for this facade.
	 */
	SyncWebFacadeLocal create() throws CreateException;

}
