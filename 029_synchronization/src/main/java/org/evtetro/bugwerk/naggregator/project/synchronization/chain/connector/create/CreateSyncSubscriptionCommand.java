/*
 * Adds a synchronization connector to a project for one target system, and first creates the
 * project's subscription for that target if none exists. execute reads the user, project id and
 * target name from the context and gets three EJB facades through ServiceLocator. It then runs a
 * series of checks, and any failed check ends the command with an exception: project admin role,
 * known project and target type, an active regulation record whose profile links the target, and a
 * connector limit. Only when all checks pass does it store the new connector back into the
 * context.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create;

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
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateSyncSubscriptionCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {
        // access denied checks need to come first.   
        UserDTO user = (UserDTO)context.get("USER_DTO");
        // Keys are read as literals, so they must equal the keys CreateSyncSubscriptionContext
        // stores under, or these values come back null.
        Long projectId = (Long)context.get("PROJECT_ID");
        String syncTarget = (String)context.get("SYNC_TARGET_TYPE");

        try {
            SyncFacadeLocal syncFacade = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome("SyncFacadeLocal")).create();
            ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
            UserProjectLinkDTO link = projectFacade.getUserProjectLink(user, projectId);
            BugzillaSyncFacadeLocal bugzillaSyncFacade = ((BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome("BugzillaSyncFacadeLocal")).create();
            
            // Only a link whose role name is exactly "project_admin" passes; a missing link, for a
            // user not in the project, fails the same way.
            if (link == null || !link.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                throw new InvalidCommandArgumentException("Current user is not a project maintainer and cannot perform this operation.");
            }
            
            SyncDAO syncDAO = new SyncDAO();
            
            ProjectDTO projectDTO = link.getProjectDTO();
            SyncTargetTypeDTO syncTargetDTO = syncFacade.getSyncTarget(syncTarget);
                
            if (projectDTO == null) {
                throw new InsufficientInstructionException("No such project: '" + projectId + "'");
            }

            if (syncTargetDTO == null) {
                throw new InsufficientInstructionException("No such sync target type: '" + syncTarget + "'.");                
            }

            // Without an active regulation record there is no sync profile to check the target and
            // the connector limit against, so the request is refused.
            if (syncFacade.getActiveRegulationRecord(projectDTO) == null) {
                throw new InsufficientInstructionException("The project is currently being setup and is not subject to sync regulation yet.");
            }

            // check whether the requested sync target service is accessible for this project
            if (!syncFacade.getActiveRegulationRecord(projectDTO).getSyncProfileDTO().isSyncTargetTypeLinked(syncTargetDTO)) {
                throw new InsufficientInstructionException("The requested sync target '" + syncTarget + "' is not accessible for the specified project.");
            }
            
            int connectorCount = 0; 
            SyncSubscriptionDTO relevantSubscriptionDTO = null;
            
            // Walks every subscription of the project. For a bugzilla request it sums connectors
            // across all subscriptions, whatever their target type. The last subscription whose
            // type matches the requested target becomes the one to extend.
            for (SyncSubscriptionDTO subscriptionDTO : Arrays.asList(syncFacade.getSyncSubscriptions(projectDTO))) { 

                if (syncTarget.equals("bugzilla")) {
                    connectorCount += (bugzillaSyncFacade.getConnectors(subscriptionDTO.getSyncSubscriptionId())).length;
                }
                
                if (subscriptionDTO.getSyncTargetType().getSyncTargetType().equals(syncTarget)) {
                    relevantSubscriptionDTO = subscriptionDTO;
                }                    
            }

            // do only add subscriptions as long as they do not exceed your allowed amount.   
            if (connectorCount >= syncFacade.getActiveRegulationRecord(projectDTO).getSyncProfileDTO().getSubscriptionCount().shortValue()) {
                throw new InvalidCommandArgumentException("You cannot create further synchronization connectors as you reached the maximum amount of connectors determined by your active regulation record.");
            }
            
            // if there is no subscription of the requested type yet, create it first
            if (relevantSubscriptionDTO == null) {
                relevantSubscriptionDTO = new SyncSubscriptionDTO(projectDTO, syncTargetDTO);
                syncDAO.create(relevantSubscriptionDTO);
            }
                                    
            // The new connector goes back to the caller through the context under
            // "SYNC_SUBSCRIPTION_CONNECTOR"; any target other than "bugzilla" ends in the
            // exception below.
            if (syncTarget.equals("bugzilla")) {
                context.put("SYNC_SUBSCRIPTION_CONNECTOR", 
                        bugzillaSyncFacade.createConnector(relevantSubscriptionDTO.getSyncSubscriptionId()));    
            } else {
                throw new UnexpectedCommandExecutionException("Cannot finish connector creation. unknown sync target system specified: '" + syncTarget + "'.");
            }

        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(iae.getMessage());
        }

        // False tells Commons Chain that processing is not complete, so a chain continues with its
        // next command.
        return false;
    }

}
