/*
 * Remote home through which outside callers obtain a TicketWebserviceRemote; create can fail with
 * CreateException or RemoteException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TicketWebserviceRemoteHome extends EJBHome {

	public static final String COMP_NAME = "java:comp/env/" + "ejb/TicketWebservice";
	public static final String JNDI_NAME = "TicketWebserviceRemote";

	public TicketWebserviceRemote create() throws CreateException, RemoteException;

}
