/*
 * Runs as one command of a commons-chain chain and checks the input in a fixed order: project,
 * ticket, incident, properties, attachments. Each result is written back into the context under
 * its key. A failed project, ticket or incident check ends the command with true. Properties and
 * attachments are instead filtered one item at a time. Issues collect in an instance list that
 * each execute resets, so getOperationIssues must be read after an execute and before the next
 * one.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.log;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationObjectDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;

/**
 * Checks the raw incident data of a LogIncidentContext against the
 * current quota load and turns it into DTOs ready for creation: the
 * ticket (TICKET_DTO, the existing one or a new one), the incident
 * (INCIDENT_DTO), its properties (INCIDENT_PROPERTY_DTO_ARRAY) and
 * attachments (ATTACHMENT_DTO_ARRAY). Whatever is dropped, trimmed or
 * refused is reported as an operation issue.
 */
public class LogIncidentCommand implements Command {

	private List<OperationIssueDTO> operationIssues = new ArrayList<OperationIssueDTO>();

	/**
	 * @return true when the incident cannot be logged at all, false when
	 *         the created data may be queued.
	 */
	public boolean execute(Context context) throws Exception {
		// Clearing first keeps issues from an earlier run on this instance from being reported
		// again.
		operationIssues.clear();
		QuotaProfileDTO quotaLoad = (QuotaProfileDTO) context.get(DefaultTicketActionContext.CURRENT_QUOTA_LOAD);
		ProjectDTO projectDTO = (ProjectDTO) context.get(DefaultProjectActionContext.PROJECT_DTO);
		TicketDTO ticketDTO = (TicketDTO) context.get(DefaultTicketActionContext.TICKET_DTO);

		// A missing project ends the command before the quota load is read, so the quota load may
		// be absent in that case.
		if (projectDTO == null) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_PROJECT, OperationIssueTypeDTO.SECURITY_VIOLATION, 1,
					"No such project or no access to it.");
			return true;
		}

		// 1. the ticket: an existing one takes an incident slot, a new one a ticket slot
		if (ticketDTO != null) {
			// Only the presence of one free slot is checked, and nothing is decremented here. Zero
			// or negative slots refuse the incident before anything is written to the context.
			if (quotaLoad.getIncidentSlots().intValue() <= 0) {
				addIssue(OperationObjectDTO.OPERATION_OBJECT_INCIDENT, OperationIssueTypeDTO.INCIDENT_QUOTA_EXCEEDED, 1,
						"Incident quota exceeded.");
				return true;
			}
		} else {
			if (quotaLoad.getTicketSlots().intValue() <= 0) {
				addIssue(OperationObjectDTO.OPERATION_OBJECT_TICKET, OperationIssueTypeDTO.TICKET_QUOTA_EXCEEDED, 1,
						"Ticket quota exceeded.");
				return true;
			}
			try {
				// Invalid ticket data is reported with the constructor's own exception message as
				// the issue text.
				ticketDTO = new TicketDTO(projectDTO,
						(String) context.get(DefaultTicketActionContext.TICKET_SIGNATURE),
						(String) context.get(DefaultTicketActionContext.COMPONENT),
						(String) context.get(DefaultTicketActionContext.TYPE));
			} catch (IllegalArgumentException iae) {
				addIssue(OperationObjectDTO.OPERATION_OBJECT_TICKET, OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, iae.getMessage());
				return true;
			}
		}
		// The ticket is stored under the same key whether it existed or is new, so later commands
		// read it from one place.
		context.put(DefaultTicketActionContext.TICKET_DTO, ticketDTO);

		// 2. the incident
		IncidentDTO incidentDTO;
		try {
			// OCCURRENCE_DATE is stored as a Long and unboxed here. An invalid message or version
			// ends the command after the ticket DTO is already in the context.
			incidentDTO = new IncidentDTO(
					(String) context.get(DefaultTicketActionContext.MESSAGE),
					(String) context.get(DefaultTicketActionContext.PROJECT_VERSION),
					((Long) context.get(DefaultTicketActionContext.OCCURRENCE_DATE)).longValue());
		} catch (IllegalArgumentException iae) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_INCIDENT, OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, iae.getMessage());
			return true;
		}
		context.put(DefaultTicketActionContext.INCIDENT_DTO, incidentDTO);

		// 3. the properties, at most as many as there are property slots
		PrimitivePropertyBean[] properties = (PrimitivePropertyBean[]) context.get(DefaultTicketActionContext.PROPERTY_BEAN_ARRAY);
		List<IncidentPropertyDTO> propertyDTOs = new ArrayList<IncidentPropertyDTO>();
		int skipped = 0, linted = 0, exceeding = 0;
		// A null array is treated as empty and still yields an empty DTO array below.
		for (int i = 0; properties != null && i < properties.length; i++) {
			IncidentPropertyDTO propertyDTO;
			try {
				// Construction comes before the quota test, so an invalid property counts as
				// skipped even when the slots are already full.
				propertyDTO = new IncidentPropertyDTO(properties[i].getKey(), properties[i].getValue());
			} catch (IllegalArgumentException iae) {
				skipped++;
				continue;
			}
			// Example: with 2 slots and 4 valid properties, the first 2 are kept and exceeding
			// ends at 2, so input order decides which survive.
			if (propertyDTOs.size() >= quotaLoad.getPropertySlots().intValue()) {
				exceeding++;
				continue;
			}
			// Lint counts only the kept properties whose DTO reports a modification.
			if (propertyDTO.isPropertyModified()) {
				linted++;
			}
			propertyDTOs.add(propertyDTO);
		}
		if (skipped > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_PROPERTIES, OperationIssueTypeDTO.PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT, skipped, null);
		}
		if (linted > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_PROPERTIES, OperationIssueTypeDTO.PROPERTY_LINT, linted, null);
		}
		if (exceeding > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_PROPERTIES, OperationIssueTypeDTO.PROPERTY_QUOTA_EXCEEDED, exceeding, null);
		}
		context.put(DefaultTicketActionContext.INCIDENT_PROPERTY_DTO_ARRAY, propertyDTOs.toArray(new IncidentPropertyDTO[0]));

		// 4. the attachments, as long as their data fits into the attachment quota
		PrimitiveAttachmentBean[] attachments = (PrimitiveAttachmentBean[]) context.get(DefaultTicketActionContext.ATTACHMENT_BEAN_ARRAY);
		List<AttachmentDTO> attachmentDTOs = new ArrayList<AttachmentDTO>();
		// Running total of accepted attachment data; the counters shared with the property step
		// are reset for reuse.
		int overallSize = 0;
		skipped = 0;
		linted = 0;
		exceeding = 0;
		for (int i = 0; attachments != null && i < attachments.length; i++) {
			AttachmentDTO attachmentDTO;
			try {
				attachmentDTO = new AttachmentDTO(attachments[i].getPath(), attachments[i].getMimetype(), attachments[i].getData());
			} catch (IllegalArgumentException iae) {
				skipped++;
				continue;
			}
			// A too-large attachment is passed over without ending the loop. With a quota of 100
			// and sizes 60, 50 and 30, the 60 and 30 are kept (total 90) and the 50 counts as
			// exceeding. A total exactly equal to the quota is accepted.
			if (overallSize + attachmentDTO.getDataLength() > quotaLoad.getAttachmentQuota().intValue()) {
				exceeding++;
				continue;
			}
			if (attachmentDTO.isAttachmentModified()) {
				linted++;
			}
			overallSize += attachmentDTO.getDataLength();
			attachmentDTOs.add(attachmentDTO);
		}
		if (skipped > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_ATTACHMENTS, OperationIssueTypeDTO.ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT, skipped, null);
		}
		if (linted > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_ATTACHMENTS, OperationIssueTypeDTO.ATTACHMENT_LINT, linted, null);
		}
		if (exceeding > 0) {
			addIssue(OperationObjectDTO.OPERATION_OBJECT_ATTACHMENTS, OperationIssueTypeDTO.ATTACHMENT_QUOTA_EXCEEDED, exceeding, null);
		}
		context.put(DefaultTicketActionContext.ATTACHMENT_DTO_ARRAY, attachmentDTOs.toArray(new AttachmentDTO[0]));

		// Returning false lets the chain continue. Dropped properties or attachments do not stop
		// it; they only leave issues.
		return false;
	}

	/**
	 * The issues of the last execution; never null.
	 */
	public OperationIssueDTO[] getOperationIssues() {
		// A new array is built on each call, so callers cannot change the internal list through
		// it.
		return operationIssues.toArray(new OperationIssueDTO[0]);
	}

	private void addIssue(String victimObject, String issueType, int affectedItemCount, String message) {
		operationIssues.add(new OperationIssueDTO(victimObject, issueType, affectedItemCount, message));
	}
}
