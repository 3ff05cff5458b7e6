/*
 * Local home for the ticket facade: create() yields TicketFacadeLocal, reachable under an ENC name
 * or a short JNDI name.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TicketFacadeLocalHome extends EJBLocalHome {
	public static final String COMP_NAME = "java:comp/env/ejb/TicketFacadeLocal";
	public static final String JNDI_NAME = "TicketFacadeLocal";
	public TicketFacadeLocal create() throws CreateException;
}
