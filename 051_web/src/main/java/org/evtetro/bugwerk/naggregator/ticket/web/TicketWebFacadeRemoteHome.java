/*
 * Remote home of the ticket web facade: create() returns a TicketWebFacadeRemote and may also
 * throw RemoteException.
 */
package org.evtetro.bugwerk.naggregator.ticket.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TicketWebFacadeRemoteHome
  extends EJBHome
{
	String COMP_NAME = "java:comp/env/ejb/TicketWebFacade";
	String JNDI_NAME = "TicketWebFacadeRemote";

  	TicketWebFacadeRemote create() throws CreateException,RemoteException;
}
