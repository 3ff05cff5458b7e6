/*
 * Updates the limits of one quota profile, found by its name: its weight and its ticket, incident,
 * property and attachment quotas. The profile is looked up through the project facade, the caller
 * must hold the project admin role in the EJB session context, and the changed DTO is saved with
 * ProjectDAO.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.quotaprofile;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

/**
 * Modifies the quota profile E.g. maximum number of tickets allowed.
 * 
 */
public class ModifyQuotaProfileCommand implements Command {

    public boolean execute(Context ctx) throws Exception {
        String quotaProfileName = (String) ctx.get("QUOTA_PROFILE_NAME");
        Short weight = (Short) ctx.get("QUOTA_PROFILE_WEIGHT");
        Integer ticketsPerUser = (Integer) ctx.get("QUOTA_PROFILE_TICKET_QUOTA");
        Integer incidentsPerTicket = (Integer) ctx.get("QUOTA_PROFILE_INCIDENT_QUOTA");
        Integer propertiesPerTicket = (Integer) ctx.get("QUOTA_PROFILE_PROPERTY_QUOTA");
        Integer attachmentsPerUser = (Integer) ctx.get("QUOTA_PROFILE_ATTACHMENT_QUOTA");
        // The EJB session context is passed in through the chain context and is used only for the
        // caller role check.
        SessionContext sessionContext = (SessionContext) ctx.get(DefaultUserActionContext.SESSION_CONTEXT);
       
        ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                .getEjbLocalHome("ProjectFacadeLocal")).create();
        QuotaProfileDTO qpDTO = null;

        // A null or empty profile name is rejected before any lookup.
        if (quotaProfileName != null && quotaProfileName.length() != 0) {
            qpDTO = projectFacadeLocal.getQuotaProfileByName(quotaProfileName);

            if (qpDTO == null) {
                throw new InvalidCommandArgumentException("No such quota profile: '" + quotaProfileName + "'.");
            } else if (!sessionContext.isCallerInRole(UserRoleBean.PROJECT_ADMIN_ROLE)) {
                // The role check runs only after the profile is known to exist, so an unknown name
                // is reported first, even to a caller without the role.
                throw new InvalidCommandArgumentException("You do not have the necessary privileges for this operation.");
            } else {
                // The setters are inside the try, so an IllegalArgumentException from any of them,
                // or from the update, becomes an InvalidCommandArgumentException.
                try {
                    // All five fields are overwritten with the context values as given, with no
                    // merge against the stored profile.
                    qpDTO.setWeight(weight);
                    qpDTO.setAttachmentQuota(attachmentsPerUser);
                    qpDTO.setIncidentSlots(incidentsPerTicket);
                    qpDTO.setPropertySlots(propertiesPerTicket);
                    qpDTO.setTicketSlots(ticketsPerUser);
                    ProjectDAO projectDAO = new ProjectDAO();
                    projectDAO.update(qpDTO);
                } catch(IllegalArgumentException iae) {
                    throw new InvalidCommandArgumentException(iae.getMessage());
                }
            }

        } else {
            throw new InvalidCommandArgumentException("Given profile identifier is invalid.");
        }


        // Returning false lets the rest of the chain continue after a successful update.
        return false;
    }

}
