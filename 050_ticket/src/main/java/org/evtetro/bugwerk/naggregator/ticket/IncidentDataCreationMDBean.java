/*
 * Consumes queued incident creation records and persists them within the project's quotas.
 * onMessage unpacks a SerializableIncidentCreationRecord, reloads the project to read its active
 * quota profile, and looks up an existing ticket by project id and signature. If that ticket has
 * incident slots left, the incident joins it. If no ticket exists and the project has ticket slots
 * left, a new ticket and its incident are created. Otherwise a quota issue is added to the
 * operation record, which is then saved through the TicketFacadeLocal from ejbCreate.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.util.SerializableIncidentCreationRecord;

public class IncidentDataCreationMDBean
	implements MessageDrivenBean, MessageListener  {

	private final static Log logger = LogFactory.getLog(IncidentDataCreationMDBean.class);
	
    private MessageDrivenContext ctx = null;

    /**
     * Created once per bean instance in ejbCreate and reused for every message; it only saves
     * operation records.
     */
    private TicketFacadeLocal ticketFacadeLocal;
    
    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        this.ctx = ctx;
    }
    
	/**
	 * Uses ctx for the lookup, so the container must call setMessageDrivenContext first; any
	 * failure is rethrown as a RuntimeException, making instance creation fail.
	 */
	public void ejbCreate() {
		try {
			TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome)ctx.lookup(TicketFacadeLocalHome.JNDI_NAME);
			ticketFacadeLocal = ticketFacadeLocalHome.create();
		} catch (Exception e) {
			logger.error(e, e);
			throw new RuntimeException("Caught Exception: " + e);
		}
	}
	
    public void ejbRemove() {
        ctx = null;
    }

    /**
     * Catches every Throwable, so no exception ever leaves onMessage. Failures are logged and mark
     * the transaction for rollback; unexpected message types are only logged.
     */
    public void onMessage(Message message) {
        try {
            if (message instanceof ObjectMessage) {
            	ObjectMessage objMessage = (ObjectMessage) message;
            	Object obj = objMessage.getObject();
				if (obj instanceof SerializableIncidentCreationRecord) {
					logger.debug("Received notification: ticket is to be saved, thread #" + Thread.currentThread().getName());
					
					SerializableIncidentCreationRecord record = (SerializableIncidentCreationRecord)obj;
					
					TicketDTO ticketDTO = record.getTicketDTO();
					IncidentDTO incidentDTO = record.getIncidentDTO();
					AttachmentDTO[] attachmentDTOs = record.getAttachments();
					IncidentPropertyDTO[] propertyDTOs = record.getIncidentProperties();
					
					OperationRecordDTO operationRecordDTO = 
						((SerializableIncidentCreationRecord)obj).getCreationOperationRecord();
					// Replaces the record's issues with a mutable HashSet built from the
					// transported array, so the quota branches below can add to it; a null array
					// makes Arrays.asList throw, which the final catch turns into a rollback.
					operationRecordDTO.setOperationIssues(
						new HashSet<OperationIssueDTO>(Arrays.asList(
							record.getOperationIssues())));
					
					ProjectDTO projectDTO = ticketDTO.getProjectDTO();
					
					// Looked up through ServiceLocator on every message, unlike the ticket facade
					// cached in ejbCreate.
					ProjectFacadeLocal projectFacadeLocal = 
						((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
					
					// The project in the message supplies only its group and name; the quota
					// profile is read from this freshly loaded copy.
					projectDTO = projectFacadeLocal.getProject(projectDTO.getProjectGroup(),
															   projectDTO.getProjectName());
					
					// 1. :: quota overrun handling => add OperationIssueDTO
					boolean lateExecutionProblem = false;
					QuotaProfileDTO quotaProfileDTO = projectDTO.getActiveQuotaRegulation().getQuotaProfileDTO();
					
					// 1.1 check if a ticket is already existing
					TicketDAO ticketDAO = new TicketDAO();
					// Project id plus signature identify a ticket, so an incident with a known
					// signature joins that ticket instead of creating another.
					TicketDTO presentTicket = ticketDAO.findTicketByProjectAndSignature(
							ticketDTO.getProjectId(), ticketDTO.getSignature());
					if (presentTicket != null) {
						// 1.2 ticket is present => check incident quota
						int remainingIncidentQuota =
							quotaProfileDTO.getIncidentSlots().intValue() - presentTicket.getIncidents().size();
						
						if (remainingIncidentQuota > 0) {
							saveIncident(ticketDAO, presentTicket, incidentDTO, attachmentDTOs, propertyDTOs);
							operationRecordDTO.setAffectedIncidentId(incidentDTO.getIncidentId());
							operationRecordDTO.setAffectedTicketId(presentTicket.getTicketId());
						} else {
							// 1.3 incident quota exceeded
							logger.debug("..incident quota exceeded");
							// No incident is written here; the record still names the ticket it
							// would have joined but gets no incident id.
							lateExecutionProblem = true;
							operationRecordDTO.getOperationIssues().add(
								new OperationIssueDTO("incident", OperationIssueTypeDTO.INCIDENT_QUOTA_EXCEEDED, 1, 
													  "Incident quota exceeded."));
							operationRecordDTO.setAffectedTicketId(presentTicket.getTicketId());
						}			
					} else {
						// 2. no ticket => check ticket quota
						int remainingTicketQuota =
							quotaProfileDTO.getTicketSlots().intValue() - 
							ticketDAO.countTicketsForProject(ticketDTO.getProjectId());
						
						if (remainingTicketQuota > 0) {
							// ticket quota still in place => persist new ticket
							saveTicket(ticketDAO, ticketDTO);
						
							saveIncident(ticketDAO, ticketDTO, incidentDTO, attachmentDTOs, propertyDTOs);
							
							operationRecordDTO.setAffectedTicketId(ticketDTO.getTicketId());
							operationRecordDTO.setAffectedIncidentId(incidentDTO.getIncidentId());
						} else {
							// 2.1 ticket quota exceeded
							logger.debug("..ticket quota exceeded");
							lateExecutionProblem = true;
							operationRecordDTO.getOperationIssues().add(
								new OperationIssueDTO("ticket", OperationIssueTypeDTO.TICKET_QUOTA_EXCEEDED, 1, 
													  "Ticket quota exceeded."));
						}
					}					
					
					// Both outcomes save the record the same way, so any quota issue added above
					// is persisted with it.
					if (lateExecutionProblem) {
						ticketFacadeLocal.saveOperationRecorder(operationRecordDTO);
					} else {
						ticketFacadeLocal.saveOperationRecorder(operationRecordDTO);						
					}
				} else {
					logger.error("Expecting TicketDTO in Message");
				}
			} else {
				logger.error("Expecting TicketDTO Message");
			}
        } catch (Throwable t) {
           logger.error("Error processing ticket persistency queue.", t);
           ctx.setRollbackOnly();
        }
    }
    
    private void saveTicket(TicketDAO ticketDAO, TicketDTO ticketDTO) 
    throws DAOException {
    	ticketDAO.create(ticketDTO);
    }

    /**
     * Writes the incident, then each property and attachment, which take the incident id read
     * after its create call; empty arrays add no rows, and a null array throws after the incident
     * is already written.
     */
    private void saveIncident(TicketDAO ticketDAO, 
    						  TicketDTO ticketDTO, 
    						  IncidentDTO incidentDTO,
    						  AttachmentDTO[] attachmentDTOs,
    						  IncidentPropertyDTO[] propertyDTOs) 
    throws DAOException {
    	incidentDTO.setTicketId( ticketDTO.getTicketId() );
    	ticketDAO.create(incidentDTO);

    	Iterator propertyIt = Arrays.asList(propertyDTOs).iterator();
    	while (propertyIt.hasNext()) {
    		IncidentPropertyDTO property = (IncidentPropertyDTO) propertyIt.next();
        	property.setIncidentId( incidentDTO.getIncidentId() );
        	ticketDAO.create(property);
    	}

    	Iterator attachmentIt = Arrays.asList(attachmentDTOs).iterator();
    	while (attachmentIt.hasNext()) {
    		AttachmentDTO attachment = (AttachmentDTO) attachmentIt.next();
        	attachment.setIncidentId( incidentDTO.getIncidentId() );
        	ticketDAO.create(attachment);
    	}
    }
}
