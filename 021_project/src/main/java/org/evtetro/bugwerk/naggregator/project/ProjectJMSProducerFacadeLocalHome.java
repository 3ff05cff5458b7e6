/*
 * Local home that ProjectRegistrationMDBean looks up by JNDI_NAME; its create() returns the
 * producer's local view and declares only CreateException.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectJMSProducerFacadeLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectJMSProducerFacadeLocal";
	public static final String JNDI_NAME = "ProjectJMSProducerFacadeLocal";
	public ProjectJMSProducerFacadeLocal create()
	throws CreateException;
}
