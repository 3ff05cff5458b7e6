/*
 * Adds a named user to an existing project with a given role. The checks run in order: the user
 * exists, is activated, holds the project_user role and is not yet linked to the project. The
 * acting user must be a global project_admin or linked to this project as project_admin. The new
 * link is appended to the loaded project and written back with ProjectDAO.update. Nothing is put
 * into the context.
 */
package org.evtetro.bugwerk.naggregator.project.chain.create.member;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Input:
 * 	PROJECT_ID
 * 	USER_DTO
 * 	PROJECT_MEMBER_NAME
 * 	PROJECT_MEMBER_ROLE_NAME
 */
public class AddProjectMemberCommand implements Command {

	public boolean execute(Context context) throws Exception {
		UserDTO userDTO = (UserDTO) context.get("USER_DTO");
		Long projectId = (Long) context.get("PROJECT_ID");
		String memberName = (String) context.get("PROJECT_MEMBER_NAME");
		String memberRole = (String) context.get("PROJECT_MEMBER_ROLE_NAME");

		ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectFacadeLocal"))
				.create();
		UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();

		try {
			UserDTO memberUserDTO = userFacadeLocal.getUserByName(memberName);
			if (memberUserDTO == null)
				throw new InvalidCommandArgumentException("No such user: '" + memberName + "'.");

			// Any state other than "activated" rejects the member. Calling equals on the literal
			// means a null state also rejects instead of throwing.
			if (!"activated".equals(memberUserDTO.getUserActivationRecord().getUserActivationStateDTO().getState()))
				throw new InvalidCommandArgumentException("User '" + memberName + "' is inactive and cannot be added.");

			if (!userFacadeLocal.isUserInRole(memberName, "project_user"))
				throw new InvalidCommandArgumentException("User '" + memberName + "' is not an account that deals with projects.");

			if (projectFacadeLocal.getUserProjectLink(memberUserDTO, projectId) != null)
				throw new InvalidCommandArgumentException("User '" + memberName + "' is already associated with this project.");

			// The global project_admin role is checked first; only without it does the
			// project-level link decide.
			if (!userFacadeLocal.isUserInRole(userDTO.getUserName(), "project_admin")) {
				UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userDTO, projectId);
				// A missing link and a link with any other role both deny the action.
				if (userProjectLink == null || !"project_admin".equals(userProjectLink.getUserProjectRoleTypeDTO().getRoleName()))
					throw new InsufficientInstructionException("The current user is not in role project-admin and cannot perform this action.");
			}

			ProjectDAO projectDAO = new ProjectDAO();
			UserProjectRoleTypeDTO memberRoleTypeDTO = projectDAO.findUserProjectRoleTypeByName(memberRole);
			ProjectDTO projectDTO = projectDAO.findProjectById(projectId);

			// Thrown as IllegalArgumentException so the catch below turns it, like DAO argument
			// errors, into InsufficientInstructionException.
			if (memberRoleTypeDTO == null)
				throw new IllegalArgumentException("Role type unknown: '" + memberRole + "'.");

			UserProjectLinkDTO memberLinkDTO = new UserProjectLinkDTO(memberUserDTO, memberRoleTypeDTO, projectDTO);
			projectDTO.getUserProjectLinks().add(memberLinkDTO);

			projectDAO.update(projectDTO);
		} catch (IllegalArgumentException iae) {
			// Only the message is carried over; the original exception is not attached as cause.
			throw new InsufficientInstructionException(iae.getMessage());
		}
		return false;
	}
}
