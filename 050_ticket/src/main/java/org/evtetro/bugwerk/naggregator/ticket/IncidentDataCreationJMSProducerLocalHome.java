package org.evtetro.bugwerk.naggregator.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface IncidentDataCreationJMSProducerLocalHome 
	extends EJBLocalHome {
    
	/**
	 * COMP_NAME is the component-scoped reference and JNDI_NAME the plain binding name; lookups
	 * must match the deployment.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/IncidentDataCreationJMSProducerLocal";
    public static final String JNDI_NAME = "IncidentDataCreationJMSProducerLocal";

    /**
     * conforms the EJB specification. Will be called by using the JNDI APi.
     */
    public IncidentDataCreationJMSProducerLocal create() throws CreateException;

}
