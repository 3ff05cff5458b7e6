/*
 * Remote view of the same producer, for clients outside the bean's JVM, so every argument travels
 * by serialization.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public interface IncidentDataCreationJMSProducerRemote
	extends EJBObject {

    /**
     * Declares RemoteException as well as Exception, as EJBObject methods must, so callers handle
     * communication failures apart from send failures.
     */
    public void queueTicketCreation(OperationRecordDTO operationRecordDTO,
									OperationIssueDTO[] operationIssueDTOs,
									TicketDTO ticketDTO,
									IncidentDTO incidentDTO,
									AttachmentDTO[] attachmentDTOs,
									IncidentPropertyDTO[] propertyDTOs) 
    throws Exception, RemoteException;

}
