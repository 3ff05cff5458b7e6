/*
 * Builds a ticket context already holding the project and the ticket under the keys
 * GetTicketQuotaCommand reads. A null project makes that command use its default quotas, and a
 * null ticket skips the incident subtraction.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.quota;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

/**
 * Wraps the information necessary to calculate the given project's remaining
 * Quota slots.
 */
public class GetTicketQuotaContext extends DefaultTicketActionContext {

    public GetTicketQuotaContext(ProjectDTO project, TicketDTO ticket)
            throws Exception {
        put(DefaultProjectActionContext.PROJECT_DTO, project);
        put(TICKET_DTO, ticket);
    }

}
