/*
 * Session bean that hands incident creation data to a JMS destination instead of persisting it
 * directly. queueTicketCreation bundles the operation record, its issues, the ticket, the
 * incident, attachments and properties into one SerializableIncidentCreationRecord. It then sends
 * that record through JmsProducer, using the XA connection factory and destination named in the
 * component environment. The lifecycle methods keep no state, and IncidentDataCreationMDBean in
 * this package consumes the record and does the saving.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.util.SerializableIncidentCreationRecord;

public class IncidentDataCreationJMSProducerBean
	implements SessionBean {

	private final static Log logger = LogFactory.getLog(IncidentDataCreationJMSProducerBean.class);
	
	private static final String XA_QUEUE_CONNECTION_FACTORY =
		"java:comp/env/jms/MyXAQueueConnectionFactory";

	/**
	 * Passed as the destination argument of sendMessage; because it lives under java:comp/env, the
	 * name must be mapped in the bean's deployment descriptor.
	 */
	private static final String INCIDENT_DATA_CREATION_TOPIC =
		"java:comp/env/jms/IncidentDataCreationQueue";

	private SessionContext sessionCtx;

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
	 * Sends one message per call and returns once sendMessage returns; nothing is written to the
	 * database here.
	 */
	public void queueTicketCreation(OperationRecordDTO operationRecordDTO,
									OperationIssueDTO[] operationIssueDTOs,
									TicketDTO ticketDTO,
									IncidentDTO incidentDTO,
									AttachmentDTO[] attachmentDTOs,
									IncidentPropertyDTO[] propertyDTOs) 
	throws Exception {
		logger.debug(new ToStringBuilder(this).append("-->queueTicketCreation").append("ticketDTO", ticketDTO).toString());
		try {
			// 1. create serializable object
			SerializableIncidentCreationRecord creationRecord = 
				new SerializableIncidentCreationRecord(
						operationRecordDTO,
						operationIssueDTOs,
						ticketDTO, 
						incidentDTO, 
						attachmentDTOs, 
						propertyDTOs);	
			// 2. send to JMS Manager
			JmsProducer.sendMessage(creationRecord, XA_QUEUE_CONNECTION_FACTORY, INCIDENT_DATA_CREATION_TOPIC);
		} catch (Exception e) {
			// Logs and rethrows the same exception, so the caller sees the send failure and the
			// closing debug line is not written.
			logger.error(new ToStringBuilder(this).append("<--queueTicketCreation").append(e).toString());
			throw e;
		}
		logger.debug(new ToStringBuilder(this).append("<--queueTicketCreation").toString());
	}
}
