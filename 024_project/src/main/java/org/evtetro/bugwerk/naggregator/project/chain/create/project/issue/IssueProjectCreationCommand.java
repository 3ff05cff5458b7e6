/*
 * A commons-chain command that reads a user DTO and a project bean from the context. It validates
 * them in two phases and, when both pass, hands a `ProjectDTO` to the JMS producer facade. The
 * first phase settles the group identifier: it reuses a matching identifier the user already has,
 * and otherwise allows a new one only if the user has none and nobody else uses it. It then
 * rejects a project name already taken in that group. The second phase requires a known license
 * and a known access level, then builds the DTO with the requesting user as maintainer. Validation
 * failures surface as `InvalidCommandArgumentException` and all other failures as
 * `UnexpectedCommandExecutionException`.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.project.issue;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectAccessLevelDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Validates a project creation request (group identifier, project name,
 * software license and access level) and issues the creation via JMS.
 *
 * Input:
 *
 * <ul>
 *   <li>User DTO</li>
 *   <li>Project bean</li>
 * </ul>
 */
public class IssueProjectCreationCommand implements Command {

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        UserDTO userDTO = (UserDTO) context.get(DefaultUserActionContext.USER_DTO);
        ProjectBean projectBean = (ProjectBean) context.get(DefaultProjectActionContext.PROJECT_BEAN);

        ProjectDAO projectDAO = new ProjectDAO();
        ProjectGroupIdentifierDTO projectGroupIdentifierDTO = null;
        try {
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            // These are the group identifiers already tied to the requesting user's name.
            ProjectGroupIdentifierDTO[] existingGroupIdentifiers = projectFacadeLocal.getProjectGroups(userDTO.getUserName());
            Iterator idents = Arrays.asList(existingGroupIdentifiers).iterator();
            while (idents.hasNext()) {
                ProjectGroupIdentifierDTO groupIdentifier = (ProjectGroupIdentifierDTO) idents.next();
                // Compares identifier strings exactly, and the last match wins. For example, if
                // the user has "foo" and "bar" and asks for "bar", the existing "bar" DTO is
                // reused.
                if (groupIdentifier.getProjectGroupIdentifier().equals(projectBean.getProjectGroupIdentifier().getProjectGroupIdentifier())) {
                    projectGroupIdentifierDTO = groupIdentifier;
                }
            }
            if (projectGroupIdentifierDTO == null) {
                // A user who already holds any identifier may only reuse one of them. Only a
                // user's first identifier can be chosen freely.
                if (existingGroupIdentifiers.length > 0) {
                    throw new InvalidCommandArgumentException("You cannot create additional project group identifiers.");
                } else if (projectDAO.findProjectGroupIdentifier(projectBean.getProjectGroupIdentifier().getProjectGroupIdentifier()) != null) {
                    throw new InvalidCommandArgumentException("Project Group Identifier '" + projectBean.getProjectGroupIdentifier().getProjectGroupIdentifier() + "' is already in use, please choose a different identifier!");
                }
                // Creates the new identifier DTO from the requested string only.
                projectGroupIdentifierDTO = new ProjectGroupIdentifierDTO(projectBean.getProjectGroupIdentifier().getProjectGroupIdentifier());
            }

            //check if a project with the name already exists (y) -> throw InvalidCommandArgumentException
            if (projectDAO.isProjectNameKnown(projectBean.getProjectGroupIdentifier().getProjectGroupIdentifier(), projectBean.getProjectName())) {
                throw new InvalidCommandArgumentException("Project name '" + projectBean.getProjectName() + "' is already in use in the specified namespace, please choose a different name!");
            }

        } catch (IllegalArgumentException iae) {
            // Argument errors raised by the facade or the DAO are reported as invalid input, not
            // as internal failures.
            throw new InvalidCommandArgumentException(iae);
        } catch (InvalidCommandArgumentException icae) {
            // Rethrown unchanged, so the generic `Exception` handler below does not wrap
            // validation errors as unexpected failures.
            throw icae;
        } catch (DAOException daoe) {
            // Data-access failures count as unexpected, not as user error.
            throw new UnexpectedCommandExecutionException(daoe);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

        //validating license and access level, then requesting the creation
        try {
            // Requires both a license object and its code, because the lookup below works by code.
            if (projectBean.getSoftwareLicense() == null || projectBean.getSoftwareLicense().getLicenseCode() == null) {
                throw new InvalidCommandArgumentException("No software license set.");
            }
            if (projectBean.getProjectAccessLevel() == null || projectBean.getProjectAccessLevel().getProjectAccessLevel() == null) {
                throw new InvalidCommandArgumentException("No project access level defined.");
            }

            String projectLicenseCode = (projectBean.getSoftwareLicense() == null) ? null : projectBean.getSoftwareLicense().getLicenseCode();
            String projectAccessLevel = (projectBean.getProjectAccessLevel() == null) ? null : projectBean.getProjectAccessLevel().getProjectAccessLevel();

            ProjectDAO dao = new ProjectDAO();
            // Both lookups return null for unknown values, and those nulls drive the two checks
            // that follow.
            SoftwareLicenseDTO licenseDTO = dao.findSoftwareLicenseByLicenseCode(projectLicenseCode);
            ProjectAccessLevelDTO accessLevelDTO = dao.findProjectAccessLevelByType(projectAccessLevel);
            if (licenseDTO == null)
                throw new InvalidCommandArgumentException("Unknown software license defined: '" + projectLicenseCode + "'.");
            if (accessLevelDTO == null)
                throw new InvalidCommandArgumentException("Unknown project access level defined: '" + projectAccessLevel + "'.");
            // the actual creation is requested asynchronously via JMS
            ProjectDTO projectDTO = assembleProjectDTO(userDTO, licenseDTO, projectGroupIdentifierDTO, accessLevelDTO, projectBean);
            // Resolves the JMS producer facade through the `ServiceLocator` only after every check
            // has passed. This command does not wait for, or read back, a result.
            ProjectJMSProducerFacadeLocal jmsLocal = ((ProjectJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectJMSProducerFacadeLocalHome.JNDI_NAME)).create();
            jmsLocal.requestProjectCreation(projectDTO);
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (InvalidCommandArgumentException icae) {
            throw icae;
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

        // Returning false tells commons-chain that processing is not complete, so the chain goes
        // on to its next command.
        return false;
    }

    /**
     * Builds the DTO to send: it checks the page URL's syntax, wraps the bean and the resolved
     * DTOs, and adds a maintainer link for the requesting user. A null or empty page URL skips the
     * URL check.
     */
    private ProjectDTO assembleProjectDTO(UserDTO userDTO, SoftwareLicenseDTO softwareLicenseDTO, ProjectGroupIdentifierDTO projectGroupIdentifierDTO,
                                          ProjectAccessLevelDTO projectAccessLevelDTO, ProjectBean projectBean) throws InvalidCommandArgumentException {
            try {
                // only validates the URL syntax
                if (projectBean.getProjectPageURL() != null && projectBean.getProjectPageURL().length() > 0)
                    new URL(projectBean.getProjectPageURL());
                // The resolved group, license and access-level DTOs are attached here, in place of
                // the bean's own values.
                ProjectDTO projectDTO = new ProjectDTO(projectBean, projectGroupIdentifierDTO, softwareLicenseDTO, projectAccessLevelDTO);
                UserProjectRoleTypeDTO roleTypeDTO = new UserProjectRoleTypeDTO();
                // Only the role name is set on this role DTO.
                roleTypeDTO.setRoleName(UserProjectRoleTypeBean.PROJECT_MAINTAINER);
                // The link takes whatever project id the new DTO reports at this point.
                UserProjectLinkDTO linkDTO = new UserProjectLinkDTO(userDTO.getUserName(), roleTypeDTO, projectDTO.getProjectId());
                projectDTO.getUserProjectLinkSet().add(linkDTO);
                return projectDTO;
            } catch (MalformedURLException mue) {
                // Replaces the parser's message with a fixed message that users can read.
                throw new InvalidCommandArgumentException("The given project page link is not a valid URL.");
            } catch (IllegalArgumentException iae) {
                throw new InvalidCommandArgumentException(iae);
            }
    }

}
