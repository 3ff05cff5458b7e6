/*
 * Remote home that creates PublicTicketWebserviceRemote instances. Its COMP_NAME is a fixed path
 * ending in PublicTicketWebservice and is not derived from JNDI_NAME.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PublicTicketWebserviceRemoteHome extends EJBHome {    
		public static final String JNDI_NAME = "PublicTicketWebserviceRemote";
		public static final String COMP_NAME = "java:comp/env/ejb/PublicTicketWebservice";
    public PublicTicketWebserviceRemote create() throws CreateException, RemoteException;
}
