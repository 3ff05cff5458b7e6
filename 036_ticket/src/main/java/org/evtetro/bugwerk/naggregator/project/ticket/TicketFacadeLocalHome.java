/*
 * Local home of the ticket facade; the message bean looks up JNDI_NAME and calls create to obtain
 * a facade.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TicketFacadeLocalHome extends EJBLocalHome {
  public static final String COMP_NAME = "java:comp/env/ejb/TicketFacadeLocal";
  public static final String JNDI_NAME = "TicketFacadeLocal";

  public TicketFacadeLocal create() throws CreateException;
}
