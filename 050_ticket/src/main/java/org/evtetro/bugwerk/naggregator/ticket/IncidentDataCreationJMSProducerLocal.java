/*
 * Local view of the incident data producer, for callers in the same JVM that obtain it through the
 * local home's create().
 */
package org.evtetro.bugwerk.naggregator.ticket;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public interface IncidentDataCreationJMSProducerLocal
	extends EJBLocalObject {

    /**
     * Mirrors the bean method and declares Exception, so a send failure that the bean rethrows
     * propagates to the caller.
     */
    public void queueTicketCreation(OperationRecordDTO operationRecordDTO,
									OperationIssueDTO[] operationIssueDTOs,
									TicketDTO ticketDTO,
									IncidentDTO incidentDTO,
									AttachmentDTO[] attachmentDTOs,
									IncidentPropertyDTO[] propertyDTOs) 
	throws Exception;
}
