package org.evtetro.bugwerk.naggregator.ticket;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IncidentDataCreationJMSProducerRemoteHome 
	extends EJBHome {
    
	/**
	 * COMP_NAME is the component-scoped reference and JNDI_NAME the plain binding name; both must
	 * match the deployment descriptor.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/IncidentDataCreationJMSProducer";
    public static final String JNDI_NAME = "IncidentDataCreationJMSProducerRemote";

    /**
     * conforms the EJB specification. Will be called by using the JNDI APi.
     */
    public IncidentDataCreationJMSProducerRemote create() throws CreateException, RemoteException;

}
