/*
 * Validates a new project request taken from the chain context and hands the resulting ProjectDTO
 * to the JMS producer facade, which only requests registration. An existing group identifier of
 * the user is reused; otherwise the requested PROJECT_GROUP is claimed if nobody holds it. The
 * project name must be unused in that group and the license code must resolve. createProjectDTO
 * then checks the page link and links the creator as project_admin, and the DTO plus an info
 * message are written back to the context.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Rolls the project group, name, description, page link and license up into
 * a DTO and requests its registration.
 * 
 * Input:
 * 	PROJECT_GROUP
 *  PROJECT_NAME
 * 	PROJECT_PAGE_URL
 * 	PROJECT_DESCRIPTION
 * 	USER_DTO
 * 	PROJECT_LICENSE_CODE
 * 
 * Output:
 *  PROJECT_DTO
 *  INFO_MESSAGE
 * 
 */
public class CreateProjectCommand implements Command {

	/**
	 * Returns false so the chain goes on to the next command. DAO IllegalArgumentExceptions become
	 * InvalidCommandArgumentException, and a DAOException from the registration request becomes
	 * UnexpectedCommandExecutionException.
	 */
	public boolean execute(Context context) throws Exception {
		String projectGroup = (String) context.get("PROJECT_GROUP");
		UserDTO userDTO = (UserDTO) context.get("USER_DTO");

		ProjectGroupIdentifierDTO projectGroupIdentifierDTO;
		ProjectDAO projectDAO = new ProjectDAO();
		String projectName = (String) context.get("PROJECT_NAME");

		try {
			// When the user already has a group identifier, it wins and the PROJECT_GROUP value is
			// not used.
			projectGroupIdentifierDTO = projectDAO.findProjectGroupIdentifierByUser(userDTO);
			if (projectGroupIdentifierDTO == null) {
				// Reached only when the user has no identifier. If the requested identifier is
				// found at all, another user holds it and the request is rejected.
				if (projectDAO.findProjectGroupIdentifier(projectGroup) != null)
					throw new InvalidCommandArgumentException(
							"Project Group Identifier '" + projectGroup + "' is already in use, please choose a different identifier!");
				
				// Built in memory only; no DAO call in this method saves it.
				projectGroupIdentifierDTO = new ProjectGroupIdentifierDTO(projectGroup, userDTO);
			}
			
			// The name is checked against the chosen group identifier, which is either the user's
			// existing one or the newly built one.
			if (projectDAO.isProjectNameKnown(projectGroupIdentifierDTO.getProjectGroupIdentifier(), projectName)) {
				throw new InvalidCommandArgumentException("Project name '" + projectName + "' is already in use, please choose a different name!");
			}
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}

		SoftwareLicenseDTO licenseDTO;
		String projectLicenseCode = (String) context.get("PROJECT_LICENSE_CODE");
		try {
			licenseDTO = (new ProjectDAO()).findSoftwareLicenseByLicenseCode(projectLicenseCode);
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
		// An unknown license code yields null and is reported wrapped in
		// InsufficientInstructionException, unlike the group and name errors above.
		if (licenseDTO == null)
			throw new InsufficientInstructionException(new InvalidCommandArgumentException("No such project license: '" + projectLicenseCode + "'."));

		// all good, let's create this thing
		ProjectDTO projectDTO = createProjectDTO(userDTO, licenseDTO, projectGroupIdentifierDTO, (DefaultProjectActionContext) context);

		try {
			ProjectJMSProducerFacadeLocal jmsLocal = ((ProjectJMSProducerFacadeLocalHome) ServiceLocator
					.getEjbLocalHome("ProjectJMSProducerFacadeLocal")).create();
			// Only a registration request is sent here, which is why the info message asks the
			// user to be patient.
			jmsLocal.requestProjectRegistration(projectDTO);

			// The wording of the info message depends on whether the chosen license is OSI
			// approved.
			if (!projectDTO.getSoftwareLicenseDTO().isOsiOssApproved()) {
				context.put("INFO_MESSAGE", "Project '" + projectDTO.getProjectName() + "' has been registered - "
						+ "the system needs a moment to finalize the registration request, please be patient.");
			} else {
				context.put(
						"INFO_MESSAGE",
						"Project '" + projectDTO.getProjectName() + "' has been created - "
								+ "the system needs about a moment to finalize the registration request, please be patient. Please note: the "
								+ "extended OSS project features are granted after a review by the administrator.");
			}
			context.put("PROJECT_DTO", projectDTO);
			return false;
		} catch (IllegalArgumentException iae) {
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		} catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
	}

	/**
	 * Builds the DTO from PROJECT_NAME, PROJECT_DESCRIPTION and PROJECT_PAGE_URL. A malformed link
	 * or an IllegalArgumentException becomes InvalidCommandArgumentException.
	 */
	private ProjectDTO createProjectDTO(UserDTO userDTO, SoftwareLicenseDTO softwareLicenseDTO, ProjectGroupIdentifierDTO projectGroupIdentifierDTO,
			DefaultProjectActionContext context) throws RecoverableCommandException {
		String projectName = (String) context.get("PROJECT_NAME");
		String projectDescription = (String) context.get("PROJECT_DESCRIPTION");
		String projectPageURL = (String) context.get("PROJECT_PAGE_URL");

		try {
			// only validates the link, the URL object itself is not needed
			if (projectPageURL != null && projectPageURL.length() > 0)
				new URL(projectPageURL);

			ProjectDTO projectDTO = new ProjectDTO(projectName, projectPageURL, projectDescription, projectGroupIdentifierDTO, softwareLicenseDTO);

			// connect the project creator to the project, make them project_admin.
			UserProjectRoleTypeDTO roleTypeDTO = new UserProjectRoleTypeDTO();
			roleTypeDTO.setRoleName("project_admin");

			UserProjectLinkDTO linkDTO = new UserProjectLinkDTO(userDTO, roleTypeDTO, projectDTO);

			// The creator's link goes into the project's own list, so the DTO carries its admin
			// membership into the registration request.
			projectDTO.getUserProjectLinks().add(linkDTO);
			return projectDTO;
		} catch (MalformedURLException iae) {
			throw new InvalidCommandArgumentException("The given project page link is not a valid URL.");
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
	}
}
