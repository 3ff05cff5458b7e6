/*
 * Updates an existing quota profile from a submitted bean. The caller must hold the project admin
 * role in the EJB session context. The profile is then found by the bean's name, and its weight,
 * attachment quota and incident, property and ticket slot values are overwritten from the bean.
 * The DTO is written back through the ticket DAO; the name serves only as the lookup key and is
 * not changed.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.modify.quotaprofile;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

public class ModifyQuotaProfileCommand implements Command {

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        QuotaProfileBean bean = (QuotaProfileBean) context.get(DefaultTicketActionContext.QUOTA_PROFILE_BEAN);
        SessionContext sessionContext = (SessionContext) context.get(DefaultUserActionContext.SESSION_CONTEXT);

        // The role check comes before the bean check, so an unprivileged caller gets the privilege
        // error even when no bean was sent.
        if (!sessionContext.isCallerInRole(UserRoleBean.PROJECT_ADMIN_ROLE)) {
            throw new InvalidCommandArgumentException("You do not have the necessary privileges for this operation.");
        }

        if (bean == null) {
            throw new InvalidCommandArgumentException("No quota profile bean given.");
        }

        TicketDAO ticketDAO = new TicketDAO();

        try {
            QuotaProfileDTO quotaProfileDTO = ticketDAO.findQuotaProfileByName(bean.getProfileName());
            // Unknown names are rejected rather than created, so this command cannot add new
            // profiles.
            if (quotaProfileDTO == null) {
                throw new InvalidCommandArgumentException("Quota can not be edited, no such quota profile: '" + bean.getProfileName() + "'.");
            }

            quotaProfileDTO.setWeight(bean.getWeight());
            quotaProfileDTO.setAttachmentQuota(bean.getAttachmentQuota());
            quotaProfileDTO.setIncidentSlots(bean.getIncidentSlots());
            quotaProfileDTO.setPropertySlots(bean.getPropertySlots());
            quotaProfileDTO.setTicketSlots(bean.getTicketSlots());

            ticketDAO.update(quotaProfileDTO);
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae.getMessage());
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }

        return false;
    }
}
