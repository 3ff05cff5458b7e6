package org.evtetro.bugwerk.naggregator.ticket.chain.log;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;

/**
 * Wraps the raw data of an incident to be logged, together with the
 * current quota load. The keys must match the ones LogIncidentCommand reads.
 */
public class LogIncidentContext extends DefaultTicketActionContext {

	/**
	 * For an incident of a ticket that may not exist yet: signature,
	 * component and type describe the ticket.
	 */
	public LogIncidentContext(QuotaProfileDTO quotaLoad, ProjectDTO project,
			String signature, String component, String type,
			String projectVersion, String message, long occurrenceDate,
			PrimitivePropertyBean[] properties,
			PrimitiveAttachmentBean[] attachments) {
		this(quotaLoad, project, projectVersion, message, occurrenceDate,
				properties, attachments);
		put(TICKET_SIGNATURE, signature);
		put(COMPONENT, component);
		put(TYPE, type);
	}

	/**
	 * For an incident of an existing ticket.
	 */
	public LogIncidentContext(QuotaProfileDTO quotaLoad, ProjectDTO project,
			TicketDTO ticket, String projectVersion, String message,
			long occurrenceDate, PrimitivePropertyBean[] properties,
			PrimitiveAttachmentBean[] attachments) {
		this(quotaLoad, project, projectVersion, message, occurrenceDate,
				properties, attachments);
		put(TICKET_DTO, ticket);
	}

	private LogIncidentContext(QuotaProfileDTO quotaLoad, ProjectDTO project,
			String projectVersion, String message, long occurrenceDate,
			PrimitivePropertyBean[] properties,
			PrimitiveAttachmentBean[] attachments) {
		put(CURRENT_QUOTA_LOAD, quotaLoad);
		put(DefaultProjectActionContext.PROJECT_DTO, project);
		put(PROJECT_VERSION, projectVersion);
		put(MESSAGE, message);
		put(OCCURRENCE_DATE, new Long(occurrenceDate));
		put(PROPERTY_BEAN_ARRAY, properties); // may be null
		put(ATTACHMENT_BEAN_ARRAY, attachments); // may be null
	}

}
