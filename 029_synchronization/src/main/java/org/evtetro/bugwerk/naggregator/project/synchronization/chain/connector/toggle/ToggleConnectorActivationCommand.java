/*
 * Switches one Bugzilla sync connector's activation for a user, as a commons-chain Command.
 * execute reads the user, project, subscription and connector ids from the Context and applies the
 * same checks as ModifySyncConnectorCommand. It requires a project_admin link, a project on that
 * link, an active regulation record and a matching subscription before calling
 * toggleConnectorActivation; each failed check throws instead.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.toggle;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ToggleConnectorActivationCommand implements Command {

    public ToggleConnectorActivationCommand() {
    }

    public boolean execute(Context context) throws Exception {
        // Read under literal keys, so the Context must use exactly these names or the values come
        // back null.
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        Long projectId = (Long) context.get("PROJECT_ID");
        Long subscriptionId = (Long) context.get("SYNC_SUBSCRIPTION_ID");
        Long connectorId = (Long) context.get("SYNC_CONNECTOR_ID");

        try {
            SyncFacadeLocal syncFacade = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome("SyncFacadeLocal")).create();
            ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();

            UserProjectLinkDTO userProjectLinkDTO = projectFacade.getUserProjectLink(userDTO, projectId);
            // Created before the role check, so this lookup also happens for users who are
            // refused.
            BugzillaSyncFacadeLocal bugzillaSyncFacade = ((BugzillaSyncFacadeLocalHome) ServiceLocator.getEjbLocalHome("BugzillaSyncFacadeLocal")).create();

            // A missing link or any role other than project_admin ends in
            // InvalidCommandArgumentException.
            if (userProjectLinkDTO != null && userProjectLinkDTO.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {

                ProjectDTO projectDTO = userProjectLinkDTO.getProjectDTO();

                if (projectDTO == null) {
                    throw new InsufficientInstructionException("No such project: '" + projectId + "'");
                }

                SyncRegulationRecordDTO record = syncFacade.getActiveRegulationRecord(projectDTO);

                // No active regulation record means the project is still being set up, so the
                // toggle is refused.
                if (record == null) {
                    throw new InsufficientInstructionException("The project is currently being setup and is not subject to sync regulation yet.");
                }

                // check if the subscription is present
                SyncSubscriptionDTO syncSubscriptionDTO = null;
                // A non-matching entry is reset to null each pass, leaving the match or null; an
                // empty subscription array also yields null and the exception below.
                Iterator iterator = Arrays.asList(syncFacade.getSyncSubscriptions(projectDTO)).iterator();
                while (iterator.hasNext()) {
                    syncSubscriptionDTO = (SyncSubscriptionDTO) iterator.next();
                    if (syncSubscriptionDTO.getSyncSubscriptionId().equals(subscriptionId)) {
                        break;
                    }
                    syncSubscriptionDTO = null;
                }

                if (syncSubscriptionDTO == null) {
                    throw new InsufficientInstructionException("Unknown subscription '#" + subscriptionId + "'.");
                }

                // Only the two ids are passed; which state the connector ends in is not chosen
                // here.
                bugzillaSyncFacade.toggleConnectorActivation(subscriptionId, connectorId);

            } else {
                throw new InvalidCommandArgumentException("Current user is not a project maintainer and cannot perform this operation.");
            }
        } catch (IllegalArgumentException iae) {
            // IllegalArgumentException from the facades becomes InsufficientInstructionException
            // with the same message; other exceptions pass through.
            throw new InsufficientInstructionException(iae.getMessage());
        }

        // False lets the enclosing Chain continue to its next command.
        return false; // execute successful
    }
}
