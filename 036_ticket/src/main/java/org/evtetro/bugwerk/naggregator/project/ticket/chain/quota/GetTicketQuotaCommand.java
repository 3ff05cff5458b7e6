/*
 * Works out the quota still open to a ticket action and stores it in the chain context under
 * CURRENT_QUOTA_LOAD. It reads the project, the active quota regulation and an optional ticket
 * from the context. If both the project and the regulation are present, it copies the active
 * profile and deducts the project's ticket count and the ticket's incident count from the slots,
 * clamping each at zero. Otherwise it stores a fixed default load. It returns false, so the chain
 * goes on to later commands.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.quota;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class GetTicketQuotaCommand implements Command {

    @Override
	public boolean execute(Context c) throws Exception {
		ProjectDTO projectDTO = (ProjectDTO)c.get(DefaultProjectActionContext.PROJECT_DTO);
		QuotaRegulationRecordDTO activeRegulation = (QuotaRegulationRecordDTO)c.get(DefaultTicketActionContext.ACTIVE_QUOTA_REGULATION);

		TicketDTO ticketDTO = (TicketDTO) c.get(DefaultTicketActionContext.TICKET_DTO);

		
		QuotaProfileDTO quotaLoad = null;
		
		// Both the project and the regulation are needed to derive a load. A missing ticket does
		// not matter here, because it only affects the incident deduction.
		if((projectDTO != null) && (activeRegulation != null)) {
			// The facade is needed only to count the project's existing tickets for the ticket
			// slot deduction.
			TicketFacadeLocal fl = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(
					TicketFacadeLocalHome.JNDI_NAME)).create(); 
			
			QuotaProfileDTO activeQuota = (QuotaProfileDTO)activeRegulation.getQuotaProfile();
			
			quotaLoad = new QuotaProfileDTO();
			quotaLoad.setProfileName(activeQuota.getProfileName());
			// Remaining ticket slots are the profile's slots minus the project's existing tickets.
			// For example, 20 slots and 23 tickets (a lowered profile) give 0, not -3.
			quotaLoad.setTicketSlots(new Integer(Math.max(0, activeQuota.getTicketSlots().intValue() - fl.getTicketCount(
					projectDTO.getProjectId()))));
			// Incident slots are reduced by the incidents already on this ticket. For example, 5
			// slots and a ticket with 2 incidents give 3. A null ticket, as when no ticket exists
			// yet, leaves all 5 open.
			quotaLoad.setIncidentSlots(new Integer(Math.max(0, activeQuota.getIncidentSlots().intValue() - ((ticketDTO == null)? 0 : ticketDTO.getIncidentSet().size()))));
			// Property slots and attachment quota are passed through from the profile unchanged,
			// with no usage deducted.
			quotaLoad.setPropertySlots(activeQuota.getPropertySlots());
			quotaLoad.setAttachmentQuota(activeQuota.getAttachmentQuota());
		} else {
			// take default quota
			quotaLoad = new QuotaProfileDTO();
			// With no regulation, no ticket or incident slots are open, while the property and
			// attachment limits still get fixed values.
			quotaLoad.setTicketSlots(new Integer(0));
			quotaLoad.setIncidentSlots(new Integer(0));
			quotaLoad.setPropertySlots(new Integer(10));
			quotaLoad.setAttachmentQuota(new Integer(10240));
		}
		
		// Later commands and the caller read the result under this key. It is put there on both
		// branches, so the key is never left unset.
		c.put(DefaultTicketActionContext.CURRENT_QUOTA_LOAD, quotaLoad);
		
		return false;
	}
}
