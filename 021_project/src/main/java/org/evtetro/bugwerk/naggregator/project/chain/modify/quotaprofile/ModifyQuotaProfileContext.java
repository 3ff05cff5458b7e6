package org.evtetro.bugwerk.naggregator.project.chain.modify.quotaprofile;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

/**
 * Used to modify a quota profile - max tickets per user e.g.
 * 
 */
public class ModifyQuotaProfileContext extends DefaultProjectActionContext {

    public ModifyQuotaProfileContext(String quotaProfileName, 
            Short weight,
            Integer ticketsPerUser, 
            Integer incidentsPerTicket, 
            Integer propertiesPerTicket,
            Integer attachmentsPerUser
    ) {
        super();
        put("QUOTA_PROFILE_NAME", quotaProfileName);
        put("QUOTA_PROFILE_WEIGHT", weight);
        put("QUOTA_PROFILE_TICKET_QUOTA", ticketsPerUser);
        put("QUOTA_PROFILE_INCIDENT_QUOTA", incidentsPerTicket);
        put("QUOTA_PROFILE_PROPERTY_QUOTA", propertiesPerTicket);
        put("QUOTA_PROFILE_ATTACHMENT_QUOTA", attachmentsPerUser);
    }

}
