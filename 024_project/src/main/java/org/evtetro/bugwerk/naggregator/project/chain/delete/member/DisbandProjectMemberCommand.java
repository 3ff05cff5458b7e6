package org.evtetro.bugwerk.naggregator.project.chain.delete.member;

import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

/**
 * Lets the given user abandon the specified project. The user has to be
 * project-admin to do this for others, but regular project-members can
 * leave the project themselves.
 *
 */
public class DisbandProjectMemberCommand implements Command {
	
    /**
     * Removes a link between the given member and the specified project, as long as
     * the current user may do so and the project keeps at least one maintainer.
     */
    public boolean execute(final Context ctx) throws Exception {
    	final String userName = (String)ctx.get(DefaultUserActionContext.USER_NAME);
        final Long projectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
        final String memberName = (String)ctx.get(DefaultProjectActionContext.PROJECT_MEMBER_NAME);
        // ABANDON_PROJECTS only matters when the member is the project's sole admin. It then
        // decides whether that admin may still be removed.
        final Boolean abandonSingles = (Boolean)ctx.get(DefaultProjectActionContext.ABANDON_PROJECTS);
        
        final ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
        final UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
        
        try {
            final UserProjectLinkDTO memberLinkDTO = projectFacadeLocal.getUserProjectLink(memberName, projectId);

        	if(memberLinkDTO == null) {
        		throw new InvalidCommandArgumentException("User '" + memberName + "' is not associated with the project.");
        	}

            // The project is loaded by the link's own project id, so the admin count and the
            // removal both act on the member's project.
            final ProjectDTO projectDTO = projectFacadeLocal.getProject(memberLinkDTO.getProjectId());
        	
        	// Case admin or background job. Always allowed, unless the last project-admin remains
        	if(userFacadeLocal.isUserInRole(userName, UserRoleBean.PROJECT_ADMIN_ROLE) || userFacadeLocal.isUserInRole(userName, UserRoleBean.PROJECT_BACKGROUND_JOB)) {
        		if(UserProjectRoleTypeBean.PROJECT_MAINTAINER.equals(memberLinkDTO.getUserProjectRoleType().getRoleName()) && 
        				getAdminCountForProject(projectDTO) == 1) {
        			// The last admin may leave only if their link is the project's only link and
        			// the caller asked for it. With other members present, the project keeps its
        			// maintainer.
        			if(projectDTO.getUserProjectLinkSet().size() != 1 || !abandonSingles.booleanValue() ) {
        				throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
        			} else {
        				disbandAndStore(memberLinkDTO, projectDTO);
        			}
        		} else {
        			// OK. No admin, so nothing to care about
        			disbandAndStore(memberLinkDTO, projectDTO);
        		}
        		// Admins and background jobs skip the UI checks below. Returning false lets the
        		// rest of the chain run.
        		return false;
        	}
        	
        	// Case UI
            final UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userName, projectId);
            if(userProjectLink == null) {
                throw new InvalidCommandArgumentException("You don`t have access with the specified project.");
            }

            final boolean sameUser = memberName.equals(userName);
            if(UserProjectRoleTypeBean.PROJECT_MAINTAINER.equals(userProjectLink.getUserProjectRoleType().getRoleName())) {
            	// Only self-removal can drop the last admin here, since a different admin is the
            	// caller. An admin removing someone else is always allowed.
            	if(sameUser && getAdminCountForProject(projectDTO) == 1) throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
            	disbandAndStore(memberLinkDTO, projectDTO);
            } else {
                if(sameUser) {
                	disbandAndStore(memberLinkDTO, projectDTO);
                } else {
                    throw new InvalidCommandArgumentException("The current user is not in role project-admin and " +
                    		"cannot perform this action.");
                }
            }
            return false; // continue running the command chain
        } catch (final IllegalArgumentException iae) {
            // An IllegalArgumentException from the facades counts as bad input. DAO failures are
            // reported as unexpected.
            throw new InvalidCommandArgumentException(iae.getMessage());
        } catch (final DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }
    
    /**
     * Counts links whose role is project_admin. A project without links gives 0.
     */
    private int getAdminCountForProject(final ProjectDTO projectDTO) {
    	int count = 0;

    	for(Iterator i=projectDTO.getUserProjectLinkSet().iterator();i.hasNext();) {
    		final UserProjectLinkDTO linkDTO = (UserProjectLinkDTO)i.next();
    		if(linkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
    			count++;
    		}
    	}
    	return count;
    }
    
    private void disbandAndStore(final UserProjectLinkDTO memberLinkDTO, final ProjectDTO projectDTO) throws DAOException {
		// The link is removed from the project's set by equality and deleted by the update below
		// (the set is the inverse side, so taking the link out of it alone deletes nothing).
		projectDTO.getUserProjectLinkSet().remove(memberLinkDTO);
		final ProjectDAO projectDAO = new ProjectDAO();
		projectDAO.update(projectDTO, new UserProjectLinkDTO[0], new UserProjectLinkDTO[] { memberLinkDTO });
    }
}
