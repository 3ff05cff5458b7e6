/*
 * Compares the project's proposed member links with its stored ones and refuses an update that
 * names an unknown user or leaves no maintainer. Proposed links come from the ProjectBean array.
 * Stored links come from the ProjectDTO set that CheckRightsAndArgsCommand put into the context,
 * so this command must run after it. Proposed links without a stored match become new members, and
 * stored links without a proposed match become removed members. Both lists, plus a flag saying
 * whether either one is non-empty, are put into the context for SaveProjectCommand.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * Ermittelt mit den Daten auf Bean und DTO ab, ob es neuer Teilnehmer gibt und ob Gründe zum Löschen vorliegen 
 * (z.B. Verblieb kein Administrator).
 */
public class CheckManageProjectMemberCommand implements Command {

	static Log logger = LogFactory.getLog(CheckManageProjectMemberCommand.class);
	
	/* (non-Javadoc)
	 * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
	 */
	public boolean execute(Context ctx) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		
		ProjectBean 		proposedProjectBean 		= (ProjectBean) ctx.get(DefaultProjectActionContext.PROJECT_BEAN);
		ProjectDTO 			existingProjectDTO			= (ProjectDTO) ctx.get(DefaultProjectActionContext.PROJECT_DTO);
						
		try {
			
			// The user facade is looked up once per call. If the lookup or create fails, the error
			// reaches the generic catch and surfaces as UnexpectedCommandExecutionException.
			UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			
			ArrayList newMembers 		= new ArrayList();
			ArrayList removedMembers 	= new ArrayList();
			
			boolean	memberAlreadyPresent 	= false;
			boolean	memberToBeKept			= false;
						
			Iterator proposedProjectMembers = Arrays.asList(proposedProjectBean.getUserProjectLinks()).iterator();
			while(proposedProjectMembers.hasNext()) {
				UserProjectLinkBean proposedProjectMember = (UserProjectLinkBean) proposedProjectMembers.next();
				// Each proposed user must be known. The first unknown user aborts the command
				// before anything is put into the context.
				if(!userFacadeLocal.isUserKnown(proposedProjectMember.getUserName())) {
					throw new InvalidCommandArgumentException("Unknown user linked to project.");
				}
				Iterator existingMembers = existingProjectDTO.getUserProjectLinkSet().iterator();
				while(existingMembers.hasNext()) {
					UserProjectLinkBean existingMember = (UserProjectLinkBean) existingMembers.next();					
					// A link matches only when both the user name and the role name agree.
					// Example: a user stored as developer but proposed as maintainer matches
					// nothing here, so the proposed link goes into newMembers. The second pass
					// then puts the stored developer link into removedMembers, so a role change
					// becomes one removal plus one addition.
					if(existingMember.getUserName().equals(proposedProjectMember.getUserName()) &&
					   existingMember.getUserProjectRoleType().getRoleName().equals(proposedProjectMember.getUserProjectRoleType().getRoleName())) {
						memberAlreadyPresent = true;
						break;
					}
				}
				if(!memberAlreadyPresent) {
					newMembers.add(proposedProjectMember);
				}
				// The flag is declared outside the loop, so it is reset for the next proposed
				// link; otherwise one match would mark every later link as present.
				memberAlreadyPresent = false;
			}

			Iterator project_members = existingProjectDTO.getUserProjectLinkSet().iterator();
			while(project_members.hasNext()) {
				UserProjectLinkBean existingProjectMember = (UserProjectLinkBean) project_members.next();
				Iterator proposedProjectMembersAgain = Arrays.asList(proposedProjectBean.getUserProjectLinks()).iterator();
				while(proposedProjectMembersAgain.hasNext()) {
					UserProjectLinkBean proposedProjectMember = (UserProjectLinkBean) proposedProjectMembersAgain.next();
					if(existingProjectMember.getUserName().equals(proposedProjectMember.getUserName()) &&
					   existingProjectMember.getUserProjectRoleType().getRoleName().equals(proposedProjectMember.getUserProjectRoleType().getRoleName())) {
						memberToBeKept = true;
						break;		
					}
				}
				if(!memberToBeKept) {
					removedMembers.add(existingProjectMember);	
				}
				// This is the same reset as in the first pass.
				memberToBeKept = false;
			}
			
			// Only the proposed links are counted, so an update that drops the last maintainer is
			// refused even if a maintainer is stored. The check throws before any context entry is
			// written.
			if(getAdminCountForProject(proposedProjectBean) == 0) {
				throw new InvalidCommandArgumentException("A project has to have at least one maintainer.");
			}
						
			ctx.put(DefaultProjectActionContext.MEMBERSHIPS_TOUCHED, new Boolean(newMembers.size() != 0 || removedMembers.size() != 0));
			ctx.put(DefaultProjectActionContext.ABANDONED_PROJECT_MEMBERS_LIST, removedMembers);
			ctx.put(DefaultProjectActionContext.NEW_PROJECT_MEMBERS_LIST, newMembers);
				
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae.getMessage());
		}catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		
		return false;

	}

	/**
	 * Counts the proposed links whose role name equals PROJECT_MAINTAINER. For example, links of
	 * maintainer, developer and maintainer give 2, and an empty array gives 0.
	 */
	private int getAdminCountForProject(ProjectBean projectBean) {
		int adminCount = 0;
		Iterator iterator = Arrays.asList(projectBean.getUserProjectLinks()).iterator();
		while(iterator.hasNext()) {
			UserProjectLinkBean userProjectLink = (UserProjectLinkBean) iterator.next();
			if(userProjectLink.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
				adminCount++;
			}
		}
		return adminCount;
	}
	
}
