/*
 * Lets a project administrator switch the project's notification report subscriptions on or off.
 * The command reads the user, project id and selected report type names from the chain context,
 * then looks through the user's project links from ProjectDAO for one that matches the project and
 * carries the project_admin role. In that project, each subscription becomes active exactly when
 * its report type is among the selected names. The project is then stored in the context and every
 * subscription is written through the DAO.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.notification.control;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyNotificationSubscriptionsCommand implements Command {

    public boolean execute(Context context) throws Exception {
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        Long projectId = (Long) context.get("PROJECT_ID");
        String[] selectedReportTypes = (String[]) context.get("NOTIFICATION_REPORT_TYPE_NAME_ARRAY");
        try {
            ProjectDTO projectDTO = null;
            // The context class turns a null selection into an empty array, so this list is empty
            // rather than absent, and every subscription then ends inactive.
            List selectedReportsList = Arrays.asList(selectedReportTypes);
            ProjectDAO projectDAO = new ProjectDAO();
            UserProjectLinkDTO[] userProjectLinkDTOArray = projectDAO.findUserProjectLinksByUser(userDTO);
            for (Iterator it = Arrays.asList(userProjectLinkDTOArray).iterator(); it.hasNext();) {
                UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO) it.next();
                if (userProjectLinkDTO.getProjectId().equals(projectId)) {
                    // A link to this project with any other role is passed over, leaving
                    // projectDTO null and ending in InvalidCommandArgumentException.
                    if ("project_admin".equals(userProjectLinkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
                        // the user administers the project.
                        projectDTO = userProjectLinkDTO.getProjectDTO();
                        NotificationReportSubscriptionDTO[] dtoArray = (NotificationReportSubscriptionDTO[]) projectDTO
                                .getReportSubscriptions().toArray(new NotificationReportSubscriptionDTO[0]);
                        for (int i = 0; i < projectDTO.getReportSubscriptions().size(); i++) {
                            NotificationReportSubscriptionDTO singleSubscriptionDTO = dtoArray[i];
                            // Example: with selected names a and c and subscriptions of types a, b
                            // and c, the flags become true, false and true; indexOf matches by
                            // equals.
                            singleSubscriptionDTO.setActive(selectedReportsList.indexOf(singleSubscriptionDTO
                                    .getNotificationReportType()) != -1);
                        }
                        context.put("PROJECT_DTO", projectDTO);
                        break; // ...leave loop
                    }
                }
            }
            if (projectDTO == null) {
                throw new IllegalArgumentException("Problem accessing project '" + projectId + "'.");
            } else {
                context.put("PROJECT_DTO", projectDTO);
                for (Iterator it = projectDTO.getReportSubscriptions().iterator(); it.hasNext();) {
                    NotificationReportSubscriptionDTO singleSubscriptionDTO = (NotificationReportSubscriptionDTO) it
                            .next();
                    projectDAO.update(singleSubscriptionDTO);
                }
            }
        } catch (IllegalArgumentException e) {
            // Both the not-found case and any IllegalArgumentException from the DAO calls surface
            // as InvalidCommandArgumentException, while DAO failures become
            // UnexpectedCommandExecutionException.
            throw new InvalidCommandArgumentException(e);
        } catch (DAOException e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        // Returning false tells Commons Chain that processing is not complete, so the chain goes
        // on to its next command.
        return false;
    }
}
