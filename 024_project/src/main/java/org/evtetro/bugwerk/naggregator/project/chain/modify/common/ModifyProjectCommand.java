/*
 * Updates a project's description and, when one is supplied, its page link, for a user who holds
 * project_admin on that project. The first phase looks up the user's link to the project through
 * the ProjectFacadeLocal EJB to check the role and obtain the ProjectDTO. The second phase
 * validates the link, changes that DTO and writes it with ProjectDAO. The phases must run in this
 * order because the second works on the DTO the first produced.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.common;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Command to modify the project data.
 * The following parameters are expected:
 * <ul><li>USER_DTO -> UserDTO</li>
 *     <li>PROJECT_ID -> Long</li>
 *     <li>PROJECT_DESCRIPTION -> String</li>
 *     <li>PROJECT_PAGE_URL -> String</li></ul>
 * The user has to be maintainer of the specified project.
 */
public class ModifyProjectCommand implements Command {

    public boolean execute(Context c) throws Exception {
        UserDTO userDTO = (UserDTO) c.get("USER_DTO");
        Long projectId = (Long) c.get("PROJECT_ID");
        String projectDescription = (String) c.get("PROJECT_DESCRIPTION");
        String projectPageURL = (String) c.get("PROJECT_PAGE_URL");

        ProjectDAO projectDAO = new ProjectDAO();
        ProjectDTO projectDTO = null;

        try {
            // The facade is looked up and created on every call through ServiceLocator; nothing is
            // kept between executions.
            ProjectFacadeLocal projectFacadeLocal =
                               ((ProjectFacadeLocalHome)
                                        ServiceLocator.getEjbLocalHome(
                                                       "ProjectFacadeLocal"))
                                        .create();
            UserProjectLinkDTO userProjectLinkDTO =
                               projectFacadeLocal.getUserProjectLink(userDTO, projectId);

            // A null link (the user is not in the project) and a non-admin role give the same "No
            // such project" message.
            if (userProjectLinkDTO == null || !userProjectLinkDTO.getUserProjectRoleTypeDTO().getRoleName()
                                                                 .equals("project_admin"))
                throw new InsufficientInstructionException("No such project: #" + projectId + ".");

            projectDTO = userProjectLinkDTO.getProjectDTO();

        } catch (IllegalArgumentException iae) {
                // In this phase an IllegalArgumentException is wrapped twice. In the second phase
                // it becomes a bare InvalidCommandArgumentException, so callers see different
                // types depending on where it arose.
                throw new InsufficientInstructionException(
                                           new InvalidCommandArgumentException(iae));
        } catch (NonrecoverableCommandException nrce) {
                    throw nrce;
                }

        try {
            if (projectPageURL != null && projectPageURL.length() > 0) {
                // only validates the link format
                new URL(projectPageURL);
                projectDTO.setProjectPageURL(projectPageURL);
            }

            // The description is always overwritten, with null if the context holds no
            // PROJECT_DESCRIPTION.
            projectDTO.setDescription(projectDescription);
            projectDAO.update(projectDTO);
        } catch (MalformedURLException iae) {
                    throw new InvalidCommandArgumentException("The given project page link '"
                                                              + projectPageURL + "' is malformed.");
                } catch (IllegalArgumentException iae) {
                        throw new InvalidCommandArgumentException(iae);
                    } catch (DAOException daoe) {
                            throw new UnexpectedCommandExecutionException(daoe);
                        }

        // Returning false lets the rest of the chain execute.
        return false;
    }

}
