/*
 * Consumes ObjectMessages that carry a TicketBean and merges each one into stored ticket data. For
 * every such message it logs in through a background-job login context and gets a ticket facade.
 * It looks up the ticket by project id and signature. If none exists, it builds a new TicketDTO
 * from the bean. Otherwise it adds the bean's annotations and incidents to the existing ticket,
 * capping incidents by the project's active quota profile. The result goes to TicketDAO.create,
 * and then the login context logs out. Any error marks the delivery's transaction for rollback.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketAnnotationDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Consumer end of the incident data creation queue. This doesn't try to
 * validate the incoming data for proper format, it either creates a new
 * TicketDTO object or populates the existing ticket of the same project and
 * signature with the passed information.
 */
public class IncidentDataCreationMDBean implements MessageDrivenBean,
  MessageListener {
  
  private final static Log logger = LogFactory.getLog(IncidentDataCreationMDBean.class);

  /**
   * Set by the container before ejbCreate, which needs it for the facade lookup; cleared in
   * ejbRemove.
   */
  private MessageDrivenContext ctx = null;
  private TicketFacadeLocal ticketFacadeLocal;
  /**
   * Shared by all deliveries to this instance; each ticket is bracketed by one login and one
   * logout.
   */
  private LoginContext backgroundJobLoginContext;

  public void setMessageDrivenContext(MessageDrivenContext ctx)
    throws EJBException {
    this.ctx = ctx;
  }

  public void ejbCreate() {
    try {
      // Any lookup or login-context failure is rethrown unchecked, so creation fails instead of
      // leaving fields null that onMessage depends on.
      TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome) ctx
        .lookup(TicketFacadeLocalHome.JNDI_NAME);
      ticketFacadeLocal = ticketFacadeLocalHome.create();
      backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
    } catch (Exception e) {
      logger.error(e, e);
      throw new RuntimeException("Caught Exception: " + e);
    }
  }

  public void ejbRemove() {
    this.ctx = null;
  }

  public void onMessage(Message message) {
    try {
      // A wrong message type is logged and returns normally, so that delivery is not rolled back.
      if ((message instanceof ObjectMessage) == false) {
        logger.error("Expecting TicketBean Message");
      } else {
        ObjectMessage objMessage = (ObjectMessage) message;
        Object obj = objMessage.getObject();
        // Other object payloads are dropped silently, without logging in.
        if ((obj instanceof TicketBean) == false) {
          return;
        }
        // Login runs only for TicketBean payloads; the matching logout is in the finally
        // block after the ticket is stored.
        backgroundJobLoginContext.login();
        try {
        TicketBean ticketBean = (TicketBean) obj;
        
        TicketDAO ticketDAO = new TicketDAO();
        TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME))
          .create();
        
        // Returns null when the project has no ticket with this signature, which selects the
        // new-ticket branch.
        TicketDTO ticketDTO = ticketFacade.getTicket(
          ticketBean.getProjectId().longValue(),
          ticketBean.getSignature());
        // Fetched in both branches but read only when the ticket already exists.
        QuotaRegulationRecordBean quotaRegulation = ticketFacade.getActiveRegulationRecord(ticketBean.getProjectId());
        if(ticketDTO != null) {
          // store annotations, no matter what happens.
          Iterator annotationIterator = Arrays.asList(ticketBean.getTicketAnnotations()).iterator();
          while(annotationIterator.hasNext()) {
            TicketAnnotationBean annotation = (TicketAnnotationBean) annotationIterator.next();
            ticketDTO.getTicketAnnotationSet().add(new TicketAnnotationDTO(annotation));
          }
          // check, whether to discard fetched incidents
          if(ticketDTO.getIncidentCount() + ticketBean.getIncidentCount() > quotaRegulation.getQuotaProfile().getIncidentSlots().shortValue()) {
            // yes, force loss. add special annotation.
            int remainingSlots = Math.max(0, quotaRegulation.getQuotaProfile().getIncidentSlots().shortValue() - ticketDTO.getIncidentCount());
            int droppedIncidents = ticketBean.getIncidentCount() - remainingSlots;
            ArrayList reportedIncidents = new ArrayList();
            // Keeps the last remainingSlots incidents, indices 2 to 4 in the example.
            // getIncidentCount() must not exceed the incidents array length, or subList throws and
            // the delivery rolls back.
            reportedIncidents.addAll(
              Arrays.asList(ticketBean.getIncidents()).subList(
                ticketBean.getIncidentCount() - remainingSlots,
                ticketBean.getIncidentCount()));
            Iterator incidentIterator = reportedIncidents.iterator(); {
              while(incidentIterator.hasNext()) {
                IncidentBean incident = (IncidentBean) incidentIterator.next();
                ticketDTO.getIncidentSet().add(new IncidentDTO(incident));
              }
            }
            // The quota annotation records how many incidents were dropped.
            ticketDTO.getTicketAnnotationSet().add(
              new TicketAnnotationDTO(
                new AnnotationTypeBean(AnnotationTypeBean.INCIDENT_QUOTA_EXCEEDED),
                null,
                droppedIncidents));
          } else {
            // Within quota, every incoming incident is added.
            Iterator incidentIterator = Arrays.asList(ticketBean.getIncidents()).iterator(); {
              while(incidentIterator.hasNext()) {
                IncidentBean incident = (IncidentBean) incidentIterator.next();
                ticketDTO.getIncidentSet().add(new IncidentDTO(incident));
              }
            }
          }          
          ticketDAO.create(ticketDTO);
        } else {
          // A new ticket is built wholly from the bean, with no quota check in this branch.
          ticketDTO = new TicketDTO(ticketBean);
          ticketDAO.create(ticketDTO);
        }
        } finally {
        // Logout runs even when storing failed; the error still reaches the outer catch
        // afterwards.
        backgroundJobLoginContext.logout();
        }
      }
    } catch (Throwable t) {
      // Every Throwable is logged and rolls back the container transaction of the delivery, so
      // onMessage never throws and no ticket is left half stored.
      logger.error("Error processing ticket persistency queue.", t);
      ctx.setRollbackOnly();
    }
  }

  /**
   * Returns a new Object[] one element longer, with element appended, whatever the runtime type of
   * the input array.
   */
  private Object[] addHelper(Object[] array, Object element) {
    // copy into a growable list, Arrays.asList is fixed-size
    List list = new ArrayList(Arrays.asList(array));
    list.add(element);
    return list.toArray();
  }
  /**
   * Returns a new Object[] with all of elements appended in their order; the input arrays are left
   * as they are.
   */
  private Object[] addHelper(Object[] array, Object[] elements) {
    List list = new ArrayList(Arrays.asList(array));
    list.addAll(Arrays.asList(elements));
    return list.toArray();
  }
}
