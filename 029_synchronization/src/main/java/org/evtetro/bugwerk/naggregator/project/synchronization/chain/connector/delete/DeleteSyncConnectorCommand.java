/*
 * Removes one connector from a project's subscription and drops the subscription once it has no
 * connectors left. execute reads the user, project, subscription and connector ids from the
 * context and requires the project admin role and an active regulation record. It confirms the
 * subscription belongs to the project before deleting through the Bugzilla facade, the only target
 * handled here. The connector is deleted before the emptiness check, so that check sees the
 * remaining count.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.delete;

import java.util.Arrays;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DeleteSyncConnectorCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {
        // access denied checks need to come first.   
        UserDTO user = (UserDTO)context.get("USER_DTO");
        Long projectId = (Long)context.get("PROJECT_ID");
        Long subscriptionId = (Long)context.get("SYNC_SUBSCRIPTION_ID");
        // Both ids are boxed Longs read by literal key; a missing subscription id never equals a
        // stored one, so it ends in the unknown-subscription error.
        Long connectorId = (Long)context.get("SYNC_CONNECTOR_ID");

        try {
            
            SyncFacadeLocal syncFacade = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome("SyncFacadeLocal")).create();
            ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
            UserProjectLinkDTO link = projectFacade.getUserProjectLink(user, projectId);
            BugzillaSyncFacadeLocal bugzillaSyncFacade = ((BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome("BugzillaSyncFacadeLocal")).create();
            
            if (link == null || !link.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                throw new InvalidCommandArgumentException("Current user is not a project maintainer and cannot perform this operation.");
            }
            
            SyncDAO syncDAO = new SyncDAO();

            ProjectDTO projectDTO = link.getProjectDTO();
                
            if (projectDTO == null) {
                throw new InsufficientInstructionException("No such project: '" + projectId + "'");
            }
                            
            // As in creation, deletion is refused while the project has no active regulation
            // record.
            if (syncFacade.getActiveRegulationRecord(projectDTO) == null) {
                throw new InsufficientInstructionException("The project is currently being setup and is not subject to sync regulation yet.");
    
            }
            
            SyncSubscriptionDTO relevantSubscriptionDTO = null;
            
            // Searches only this project's subscriptions, so an id that belongs to another project
            // is reported as unknown. A mismatch resets the candidate to null and a match breaks
            // out of the loop. After the loop the variable holds either the match or null, and it
            // is also null for an empty list.
            for (SyncSubscriptionDTO subscriptionDTO : Arrays.asList(syncFacade.getSyncSubscriptions(projectDTO))) { 
    
                relevantSubscriptionDTO = subscriptionDTO;
                
                if (!subscriptionDTO.getSyncSubscriptionId().equals(subscriptionId)) {
                    relevantSubscriptionDTO = null;
                } else {
                    break;
                }                    
            }
    
            if (relevantSubscriptionDTO == null) {
                throw new InsufficientInstructionException("Unknown subscription '#" + subscriptionId + "'.");
            }
        
            bugzillaSyncFacade.deleteConnector(subscriptionId, connectorId);

            // that was the last connector of the subscription? remove the subscription
            if (bugzillaSyncFacade.getConnectors(subscriptionId).length == 0) {
                syncDAO.delete(relevantSubscriptionDTO);
            }

        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(iae.getMessage());
        }

        // Returns false so a surrounding chain goes on, as in the create command.
        return false;
    }

}
