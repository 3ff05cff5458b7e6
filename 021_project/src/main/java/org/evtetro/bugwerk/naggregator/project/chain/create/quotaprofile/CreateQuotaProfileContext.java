/*
 * A chain context that comes prefilled with the six values needed to create a quota profile. Its
 * constructor stores the name, the weight and the ticket, incident, property and attachment quotas
 * in the context map under keys taken from DefaultTicketActionContext, even though the class
 * extends DefaultProjectActionContext, so a command can read them back by key.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.quotaprofile;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;

/**
 * Context for command state.
 */
public class CreateQuotaProfileContext extends DefaultProjectActionContext {

    /**
     * Stores the data of the quota profile to be created.
     */
    public CreateQuotaProfileContext(String quotaProfileName, Short quotaProfileWeight, 
            Integer quotaProfileTicketQuota,
            Integer quotaProfileIncidentQuota,
            Integer quotaProfilePropertyQuota,
            Integer quotaProfileAttachmentQuota) {
        
        // Values are stored without checks; validation is left to the command that reads them.
        put(DefaultTicketActionContext.QUOTA_PROFILE_NAME, quotaProfileName);
        put(DefaultTicketActionContext.QUOTA_PROFILE_WEIGHT, quotaProfileWeight);
        put(DefaultTicketActionContext.QUOTA_PROFILE_TICKET_QUOTA, quotaProfileTicketQuota);
        put(DefaultTicketActionContext.QUOTA_PROFILE_INCIDENT_QUOTA, quotaProfileIncidentQuota);
        put(DefaultTicketActionContext.QUOTA_PROFILE_PROPERTY_QUOTA, quotaProfilePropertyQuota);
        put(DefaultTicketActionContext.QUOTA_PROFILE_ATTACHMENT_QUOTA, quotaProfileAttachmentQuota);
    }

    
}
