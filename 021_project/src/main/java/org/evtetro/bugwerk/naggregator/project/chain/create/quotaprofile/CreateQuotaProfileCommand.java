/*
 * Creates a quota profile from the values a chain context carries. execute reads a name, a weight
 * and four quota figures, checks the name, then builds a QuotaProfileDTO and hands it to a new
 * ProjectDAO to store. The project facade is used only to find out whether the name is already
 * taken.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.quotaprofile;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Storing a new quota profile.
 */
public class CreateQuotaProfileCommand implements Command {

    /**
     * Executes the command.
     */
    public boolean execute(Context context) throws Exception {

    	// Gathering context information.
    	String quotaProfileName = (String)context.get("QUOTA_PROFILE_NAME");
    	Short quotaProfileWeight = (Short)context.get("QUOTA_PROFILE_WEIGHT");
    	Integer quotaProfileTicketQuota = (Integer)context.get("QUOTA_PROFILE_TICKET_QUOTA");
    	Integer quotaProfileIncidentQuota = (Integer)context.get("QUOTA_PROFILE_INCIDENT_QUOTA");
    	Integer quotaProfilePropertyQuota = (Integer)context.get("QUOTA_PROFILE_PROPERTY_QUOTA");
    	Integer quotaProfileAttachmentQuota = (Integer)context.get("QUOTA_PROFILE_ATTACHMENT_QUOTA");

        ProjectFacadeLocal facade = 
            ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
        
        // A null or empty name is rejected first, then a name the facade lookup already finds;
        // only the name is validated, so the weight and the quotas reach the DTO as given, null
        // included.
        if(quotaProfileName == null || quotaProfileName.length() == 0)
            throw new InvalidCommandArgumentException("Given profile identifier is invalid.");
        else if(facade.getQuotaProfileByName(quotaProfileName) != null)
            throw new InvalidCommandArgumentException("Given profile identifier '" + quotaProfileName + "' is already in use.");
        
        QuotaProfileDTO dto = 
            new QuotaProfileDTO(quotaProfileName, quotaProfileWeight, 
                                quotaProfileTicketQuota,
                                quotaProfileIncidentQuota,
                                quotaProfilePropertyQuota,
                                quotaProfileAttachmentQuota);
        
        ProjectDAO dao = new ProjectDAO();
        dao.create(dto);
        
        // CONTINUE_PROCESSING is false, so after the profile is stored the chain goes on to its
        // next command.
        return Command.CONTINUE_PROCESSING;
    }

}
