/*
 * Local business interface of the ticket facade, through which callers in the same JVM reach the
 * quota, incident logging, ticket deletion, lookup, count and operation-record methods. Its ten
 * methods mirror the public business methods of TicketFacadeBean one for one, and instances come
 * from TicketFacadeLocalHome.create().
 */
package org.evtetro.bugwerk.naggregator.ticket;

import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public interface TicketFacadeLocal extends EJBLocalObject {
	public QuotaProfileDTO getProjectQuotaLoad(SessionRecordDTO sessionRecordDTO, ProjectDTO projectDTO) throws
			NonrecoverableCommandException;
	public QuotaProfileDTO getTicketQuotaLoad(SessionRecordDTO sessionRecordDTO, ProjectDTO projectDTO, TicketDTO ticketDTO) throws
			NonrecoverableCommandException;
	/**
	 * Signature variant: the ticket is identified by signature, component and type rather than
	 * passed in.
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession,
			ProjectDTO projectDTO, 
			QuotaProfileDTO quotaLoad,
			String signature, 
			String component, 
			String type,
			String projectVersion, 
			String message, 
			long occurrenceDate,
			PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray) throws NonrecoverableCommandException;
	/**
	 * Ticket variant, for an incident that belongs to an already known ticket.
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession,
			ProjectDTO projectDTO, 
			QuotaProfileDTO quotaLoad,
			TicketDTO ticketDTO, 
			String projectVersion, 
			String message, 
			long occurrenceDate,
			PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray) throws NonrecoverableCommandException;
	/**
	 * The only method here that can also throw RecoverableCommandException, which is passed
	 * through unchanged from the delete chain.
	 */
	public void performTicketSetAction(UserDTO userDTO, 
            Long projectId,
            String[] ticketIds,
            String selectedAction) throws RecoverableCommandException, NonrecoverableCommandException;
	public TicketDTO getTicketForProjectAndSignature(Long projectId, String signature) throws NonrecoverableCommandException;
	public String[] getModifiedTicketSignatures(Long projectId, Date referenceDate) throws NonrecoverableCommandException;
	/**
	 * Lets callers persist an operation record directly; every failure surfaces as
	 * UnexpectedCommandExecutionException.
	 */
	public void saveOperationRecorder(OperationRecordDTO operationRecordDTO) throws NonrecoverableCommandException;
	public TicketDTO getTicket(ProjectDTO projectDTO, String signature) throws NonrecoverableCommandException;
	public int getTicketCount(ProjectDTO projectDTO) throws NonrecoverableCommandException;
}
