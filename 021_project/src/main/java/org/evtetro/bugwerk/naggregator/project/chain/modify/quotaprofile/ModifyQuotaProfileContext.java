/*
 * Bundles the new settings of a quota profile, together with the caller's EJB session context,
 * into a chain context for the modify command. It stores each argument under a key from
 * DefaultTicketActionContext or DefaultUserActionContext.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.quotaprofile;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

/**
 * Used to modify a quota profile - max tickets per user e.g.
 * 
 */
public class ModifyQuotaProfileContext extends DefaultProjectActionContext {

    /**
     * Each argument is stored unchanged, null included, and no checks are done here.
     */
    public ModifyQuotaProfileContext(String quotaProfileName, 
            Short weight,
            Integer ticketsPerUser, 
            Integer incidentsPerTicket, 
            Integer propertiesPerTicket,
            Integer attachmentsPerUser,
            SessionContext sessionContext
    ) {
        super();
        // The command reads these entries back by key, so each key used here must match the one
        // that command looks up.
        put(DefaultTicketActionContext.QUOTA_PROFILE_NAME, quotaProfileName);
        put(DefaultTicketActionContext.QUOTA_PROFILE_WEIGHT, weight);
        put(DefaultTicketActionContext.QUOTA_PROFILE_TICKET_QUOTA, ticketsPerUser);
        put(DefaultTicketActionContext.QUOTA_PROFILE_INCIDENT_QUOTA, incidentsPerTicket);
        put(DefaultTicketActionContext.QUOTA_PROFILE_PROPERTY_QUOTA, propertiesPerTicket);
        put(DefaultTicketActionContext.QUOTA_PROFILE_ATTACHMENT_QUOTA, attachmentsPerUser);
        // The session context travels with the data because the command checks the caller's role
        // through it.
        put(DefaultUserActionContext.SESSION_CONTEXT, sessionContext);
    }

}
