/*
 * Session bean that puts a TicketBean on a JMS queue for later processing. Clients call
 * queueTicketCreation, which hands the bean to JmsProducer.sendMessage along with the
 * java:comp/env JNDI names of an XA queue connection factory and the target queue. The container's
 * lifecycle callbacks do nothing beyond keeping the session context. A send failure is logged and
 * rethrown unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

public class IncidentDataCreationJMSProducerBean implements SessionBean {

  private final static Log    logger                         = LogFactory.getLog(IncidentDataCreationJMSProducerBean.class);

  /**
   * XA factory name, so the send can join the caller's transaction when the container supports it.
   */
  private final static String XA_QUEUE_CONNECTION_FACTORY    = "java:comp/env/jms/MyXAQueueConnectionFactory";

  /**
   * Despite the constant's name, this resolves to the incident data creation queue that
   * IncidentDataCreationMDBean consumes.
   */
  private final static String INCIDENT_DATA_CREATION_TOPIC   = "java:comp/env/jms/IncidentDataCreationQueue";

  private SessionContext      sessionCtx;

  public void setSessionContext(SessionContext sessionCtx) throws EJBException {
    this.sessionCtx = sessionCtx;
  }
  
  public void ejbCreate() throws CreateException {
  }
  
  public void ejbRemove() throws EJBException {
  }
  
  public void ejbActivate() throws EJBException {
  }
  
  public void ejbPassivate() throws EJBException {
  }


  /**
   * Sends the ticket to the incident data creation queue.
   */
  public void queueTicketCreation(TicketBean ticketBean) throws Exception {
    logger.debug(new ToStringBuilder(this)
      .append("-->queueTicketCreation")
      .append("ticketBean", ticketBean)
      .toString());
    try {
      JmsProducer.sendMessage(
        ticketBean,
        XA_QUEUE_CONNECTION_FACTORY,
        INCIDENT_DATA_CREATION_TOPIC);
    } catch (Exception e) {
      // Logs and rethrows the same exception, so the caller sees the original failure type and
      // message.
      logger.error(new ToStringBuilder(this)
        .append("<--queueTicketCreation")
        .append(e)
        .toString());
      throw e;
    }
    // Reached only when the send succeeded.
    logger.debug(new ToStringBuilder(this)
      .append("<--queueTicketCreation")
      .toString());
  }

}
