/*
 * Local home that creates TicketWebserviceLocal instances and gives the names under which it is
 * looked up.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TicketWebserviceLocalHome extends EJBLocalHome {

	public static final String COMP_NAME = "java:comp/env/" + "ejb/TicketWebserviceLocal";
	public static final String JNDI_NAME = "TicketWebserviceLocal";

	public TicketWebserviceLocal create() throws CreateException;
}
