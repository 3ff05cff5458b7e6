/*
 * Builds the context that GetTicketQuotaCommand reads, putting the project, the active quota
 * regulation and the optional ticket under the keys that command looks up. A null project or
 * regulation makes the command fall back to its default load.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.quota;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;

public class GetTicketQuotaContext extends DefaultTicketActionContext {
	
	public GetTicketQuotaContext(ProjectDTO pDTO, QuotaRegulationRecordDTO pQuotaRegulationRecord, TicketDTO aTicketDTO) throws Exception {
		put(DefaultProjectActionContext.PROJECT_DTO, pDTO);
		// With no ticket, the command deducts nothing from the incident slots.
		put(TICKET_DTO, aTicketDTO); // may be null
		put(ACTIVE_QUOTA_REGULATION, pQuotaRegulationRecord);
	}


}
