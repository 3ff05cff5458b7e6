/*
 * Local home of the ticket web facade: create() returns a TicketWebFacadeLocal, and the two
 * constants give its naming entries.
 */
package org.evtetro.bugwerk.naggregator.ticket.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TicketWebFacadeLocalHome
  extends EJBLocalHome
{
	String COMP_NAME = "java:comp/env/ejb/TicketWebFacadeLocal";
	String JNDI_NAME = "TicketWebFacadeLocal";

  	TicketWebFacadeLocal create() throws CreateException;
}
