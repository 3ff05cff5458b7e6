/*
 * Lets a user update their own recipient settings for a project's notification reports. The
 * command finds the user's link to the given project, without any role check, and throws
 * InsufficientInstructionException when no link exists. Each recipient entry held by that link is
 * marked active when its subscription's report type is among the selected names, and it takes the
 * mail address at the same array position. All entries are then written through ProjectDAO.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.notification.recipient;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyUserNotificationSubscriptionRecipientsCommand implements Command {

    public boolean execute(Context context) throws Exception {
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        Long projectId = (Long) context.get("PROJECT_ID");
        String[] selectedReportTypes = (String[]) context.get("NOTIFICATION_REPORT_TYPE_NAME_ARRAY");
        String[] mailAddrArray = (String[]) context.get("NOTIFICATION_REPORT_MAILADDRESS_ARRAY");
        try {
            ProjectDAO projectDAO = new ProjectDAO();
            // Declared outside the loop so the matching link stays available after the break. If
            // no link matches, it holds the last one seen, but projectDTO is then null and the
            // method throws before using it.
            UserProjectLinkDTO linkDTO = null;
            UserProjectLinkDTO[] linkDTOArray = projectDAO.findUserProjectLinksByUser(userDTO);
            ProjectDTO projectDTO = null;
            for (Iterator it = Arrays.asList(linkDTOArray).iterator(); it.hasNext();) {
                linkDTO = (UserProjectLinkDTO) it.next();
                if (linkDTO.getProjectId().equals(projectId)) {
                    projectDTO = linkDTO.getProjectDTO();
                    break;
                }
            }
            if (projectDTO == null) {
                throw new InsufficientInstructionException("No such project: #" + projectId + ".");
            } else {
                context.put("PROJECT_DTO", projectDTO);
            }

            List selectedReportsList = Arrays.asList(selectedReportTypes);
            // Recipients come from the user's link, not from the project, so only this user's
            // entries change.
            NotificationReportSubscriptionRecipientDTO[] recipientDTOArray = (NotificationReportSubscriptionRecipientDTO[]) linkDTO
                    .getNotificationReportSubscriptionRecipients().toArray(new NotificationReportSubscriptionRecipientDTO[0]);
            for (int i = 0; i < recipientDTOArray.length; i++) {
                NotificationReportSubscriptionRecipientDTO singleRecipientDTO = recipientDTOArray[i];
                singleRecipientDTO.setActive(selectedReportsList.indexOf(singleRecipientDTO.getReportSubscriptionDTO().getNotificationReportType()) != -1);
                // Addresses pair with recipients by index, so mailAddrArray must hold at least one
                // entry per recipient, in the order the link's collection yields them.
                singleRecipientDTO.setMailAddress(mailAddrArray[i]);
            }
            for (Iterator it = Arrays.asList(recipientDTOArray).iterator(); it.hasNext();) {
                NotificationReportSubscriptionRecipientDTO singleRecipientDTO = (NotificationReportSubscriptionRecipientDTO) it.next();
                projectDAO.update(singleRecipientDTO);
            }
        } catch (InsufficientInstructionException e) {
            // Rethrown unchanged so that the not-found error is never rewrapped by the handlers
            // below.
            throw e;
        } catch (IllegalArgumentException e) {
            throw new InsufficientInstructionException(e);
        } catch (DAOException e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        return false;
    }
}
