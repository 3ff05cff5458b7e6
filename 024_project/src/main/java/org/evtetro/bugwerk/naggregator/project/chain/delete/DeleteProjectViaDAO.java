/*
 * Deletes the project named by PROJECT_NAME for the user in USER_DTO, but only if that user holds
 * the project_admin role on it. It scans the user's project links to find the project, deletes it
 * through ProjectDAO, and stores a confirmation under INFO_MESSAGE. Failures are rethrown as the
 * command exception types.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete;

import java.util.Arrays;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Command that retrieves the project object in order to perform
 * an actual delete via DAO.
 */
class DeleteProjectViaDAO implements Command {

    public boolean execute(Context c) throws Exception {
        String projectName = (String) c.get("PROJECT_NAME");
        UserDTO userDTO = (UserDTO) c.get("USER_DTO");
        ProjectDTO projectDTO = null;

        ProjectDAO projectDAO = new ProjectDAO();

        // All of the acting user's links are fetched. The project only counts as found when this
        // user's link to it carries project_admin, so membership in any other role does not
        // qualify.
        UserProjectLinkDTO[] userLinks = projectDAO.findUserProjectLinksByUser(userDTO);
        for (UserProjectLinkDTO link : Arrays.asList(userLinks)) {
            if ("project_admin".equals(link.getUserProjectRoleTypeDTO().getRoleName())
                               && link.getProjectDTO().getProjectName().equals(projectName)) {

                projectDTO = link.getProjectDTO();
            }
        }

        // An unknown project name and a user without the admin role both end here with the same
        // message. This exception is thrown outside the try below, so it is not wrapped.
        if (projectDTO == null)
            throw new IllegalArgumentException("Problem accessing project: '" + projectName + "'.");

            try {
                projectDAO.delete(projectDTO);
                c.put("INFO_MESSAGE", "Project '" + projectName + "' has "
                                                         + "been deleted. ");
            } catch (IllegalArgumentException iae) {
                    // Only an IllegalArgumentException raised by delete gets the double wrapping.
                    // A DAOException becomes UnexpectedCommandExecutionException instead.
                    throw new InsufficientInstructionException(
                                new InvalidCommandArgumentException(iae));
            } catch (DAOException daoe) {
                        throw new UnexpectedCommandExecutionException(daoe);
                    }

        // Returning false tells Commons Chain that processing is not complete, so later commands
        // in the chain still run.
        return false;
    }

}
