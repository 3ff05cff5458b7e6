/*
 * Local client view of the producer bean, offering only queueTicketCreation to callers inside the
 * same container.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public interface IncidentDataCreationJMSProducerLocal extends EJBLocalObject {
  void queueTicketCreation(TicketBean ticketBean) throws Exception;
}
