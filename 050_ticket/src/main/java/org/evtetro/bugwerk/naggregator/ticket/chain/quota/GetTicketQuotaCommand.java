/*
 * Works out how many quota slots a project has left and puts the result into the chain context for
 * later commands. It reads the project and the ticket from the context, under the same keys
 * GetTicketQuotaContext fills. If the project has an active quota regulation, it copies that
 * regulation's profile, subtracts the project's current ticket count from the ticket slots and the
 * ticket's incident count from the incident slots, and keeps the property and attachment limits as
 * they are. Otherwise a fixed default profile is used.
 */
package org.evtetro.bugwerk.naggregator.ticket.chain.quota;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public class GetTicketQuotaCommand implements Command {

    public boolean execute(Context context) throws Exception {
        ProjectDTO projectDTO = (ProjectDTO) context.get(DefaultProjectActionContext.PROJECT_DTO);
        TicketDTO ticketDTO = (TicketDTO) context.get(DefaultTicketActionContext.TICKET_DTO);

        QuotaProfileDTO currentQuotaLoad;

        if ((projectDTO != null)
                && (projectDTO.getActiveQuotaRegulation() != null)) {

            // The EJB facade is looked up only on this path, so the default branch needs no
            // service lookup.
            TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();

            QuotaRegulationRecordDTO quotaRegulationRecordDTO = projectDTO
                    .getActiveQuotaRegulation();

            QuotaProfileDTO originalQuotaProfileDTO = quotaRegulationRecordDTO
                    .getQuotaProfileDTO();

            currentQuotaLoad = new QuotaProfileDTO();
            currentQuotaLoad.setProfileName(originalQuotaProfileDTO
                    .getProfileName());

            // Example: 100 ticket slots and 98 existing tickets give 2. The result is not clamped,
            // so more tickets than slots gives a negative number.
            currentQuotaLoad.setTicketSlots(new Integer(
                    originalQuotaProfileDTO.getTicketSlots().intValue()
                            - ticketFacade.getTicketCount(projectDTO)));
            // A null ticket subtracts nothing. With 50 incident slots and a ticket holding 3
            // incidents, 47 remain.
            currentQuotaLoad
                    .setIncidentSlots(new Integer(originalQuotaProfileDTO.getIncidentSlots().intValue() - (ticketDTO == null ? 0 : ticketDTO.getIncidents().size())));
            currentQuotaLoad.setPropertySlots(originalQuotaProfileDTO.getPropertySlots());
            currentQuotaLoad.setAttachmentQuota(originalQuotaProfileDTO.getAttachmentQuota());
        } else {
            // default quotas
            currentQuotaLoad = new QuotaProfileDTO();
            // The default profile has no profile name and zero ticket and incident slots.
            currentQuotaLoad.setTicketSlots(new Integer(0));
            currentQuotaLoad.setIncidentSlots(new Integer(0));
            currentQuotaLoad.setPropertySlots(new Integer(10));
            currentQuotaLoad.setAttachmentQuota(new Integer(10240));
        }

        context.put(DefaultTicketActionContext.CURRENT_QUOTA_LOAD,
                currentQuotaLoad);

        // Returning false tells Commons Chain that processing is not finished, so later commands
        // still run and can read CURRENT_QUOTA_LOAD.
        return false;
    }

}
