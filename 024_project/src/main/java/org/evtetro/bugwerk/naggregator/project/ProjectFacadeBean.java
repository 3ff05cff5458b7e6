/*
 * Session bean that serves project operations to other EJB callers. Each business method logs its
 * entry at debug level, then either runs a command or chain object over a context built from its
 * arguments, or calls a fresh ProjectDAO directly. Failures are translated on the way out:
 * InvalidCommandArgumentException is rethrown as is, most methods turn IllegalArgumentException
 * into InvalidCommandArgumentException, and any other exception is wrapped in
 * UnexpectedCommandExecutionException and logged at error level. The instance holds two pieces of
 * state. The container supplies sessionCtx, which gives the caller principal used for identity and
 * visibility checks, and ejbCreate builds the userFacade used for user lookups and role tests. The
 * two getProject methods hide member-access projects from callers who lack a link or a privileged
 * role, and getProjectGroups and the two caller-access checks rely on that rule.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.chain.create.project.issue.IssueProjectCreationCommand;
import org.evtetro.bugwerk.naggregator.project.chain.create.project.issue.IssueProjectCreationContext;
import org.evtetro.bugwerk.naggregator.project.chain.delete.member.DisbandProjectMemberCommand;
import org.evtetro.bugwerk.naggregator.project.chain.delete.member.DisbandProjectMemberContext;
import org.evtetro.bugwerk.naggregator.project.chain.delete.project.DeleteProjectCommand;
import org.evtetro.bugwerk.naggregator.project.chain.delete.project.DeleteProjectContext;
import org.evtetro.bugwerk.naggregator.project.chain.delete.project.issue.IssueProjectDeletionCommand;
import org.evtetro.bugwerk.naggregator.project.chain.delete.project.issue.IssueProjectDeletionContext;
import org.evtetro.bugwerk.naggregator.project.chain.delete.user.DeleteUserAssociationsCommand;
import org.evtetro.bugwerk.naggregator.project.chain.delete.user.DeleteUserAssociationsContext;
import org.evtetro.bugwerk.naggregator.project.chain.delete.user.deletable.CheckUserDeletableCommand;
import org.evtetro.bugwerk.naggregator.project.chain.delete.user.deletable.CheckUserDeletableContext;
import org.evtetro.bugwerk.naggregator.project.chain.update.UpdateProjectChain;
import org.evtetro.bugwerk.naggregator.project.chain.update.UpdateProjectContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectAccessLevelDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.global.ProcessGlobalProjectRegulationsChain;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.global.ProcessGlobalProjectRegulationsContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ProjectFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(ProjectFacadeBean.class);	

	/**
	 * Container-supplied context; every method that needs the caller's name reads
	 * getCallerPrincipal() from it at call time rather than caching the name.
	 */
	private SessionContext sessionCtx;
	/**
	 * Stays null until ejbCreate runs. Every method that checks roles or resolves users by name
	 * depends on it having been set.
	 */
	private UserFacadeLocal userFacade = null;


	/**
	 * Under the EJB lifecycle the container calls this before ejbCreate, so sessionCtx is
	 * available to every business method.
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;		
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}	

	public void ejbCreate() throws CreateException {
		// Resolves the user facade's local home through ServiceLocator by its JNDI name and
		// creates one facade instance. That instance is then reused by every later call on this
		// bean instance.
		userFacade = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	/**
	 * Applies changes to an existing project by running UpdateProjectChain. The context carries
	 * both the bean and the session context, so the chain can see who is calling.
	 */
	public void updateProject(ProjectBean projectBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->updateProject")
				.append("projectBean", projectBean)
				.toString());

		try {

			UpdateProjectChain command = new UpdateProjectChain();
			UpdateProjectContext context = new UpdateProjectContext(projectBean, sessionCtx);
			command.execute(context);

			logger.debug(new ToStringBuilder(this)
					.append("<--updateProject")
					.toString());

		} catch (InvalidCommandArgumentException icae) {

			// Argument rejections are expected outcomes, so they are logged only at debug level
			// and passed to the caller unchanged.
			logger.debug(new ToStringBuilder(this)
					.append("<--updateProject")
					.append(icae)
					.toString());

			throw icae;

		} catch (Exception e) {

			// Any other failure, checked or runtime, is wrapped so callers only ever see the two
			// declared exception types.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--updateProject")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	/**
	 * Persists the DTO through ProjectDAO.create without any command chain. Nothing in this method
	 * checks the caller, and every failure, argument problems included, surfaces as
	 * UnexpectedCommandExecutionException.
	 */
	public void createProject(ProjectDTO projectDTO) throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->createProject")
				.append("projectDTO", projectDTO)
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			projectDAO.create(projectDTO);

		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--createProject")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public void issueProjectCreation(ProjectBean projectBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->issueProjectCreation")
				.append("projectBean", projectBean)
				.toString());

		try {

			// The requesting user comes from userFacade.getUser(), which takes no name argument.
			// The creation request is therefore tied to whatever user the user facade resolves for
			// the current call.
			UserDTO userDTO = userFacade.getUser();
			IssueProjectCreationCommand command = new IssueProjectCreationCommand();
			IssueProjectCreationContext context = new IssueProjectCreationContext(userDTO, projectBean);
			command.execute(context);

		} catch (InvalidCommandArgumentException icae) {

			logger.debug(new ToStringBuilder(this)
					.append("<--issueProjectCreation")
					.append(icae)
					.toString());

			throw icae;

		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--issueProjectCreation")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public void issueProjectDeletion(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->issueProjectDeletion")
				.append("projectId", projectId)
				.toString());

		try {

			IssueProjectDeletionCommand command = new IssueProjectDeletionCommand();
			// The caller's principal name is placed into the context next to the project id, so
			// the deletion command acts on behalf of the authenticated caller.
			IssueProjectDeletionContext context = new IssueProjectDeletionContext(sessionCtx.getCallerPrincipal().getName(), projectId);
			command.execute(context);

			logger.debug(new ToStringBuilder(this)
					.append("<--issueProjectDeletion")
					.toString());

		} catch (InvalidCommandArgumentException icae) {

			logger.debug(new ToStringBuilder(this)
					.append("<--issueProjectDeletion")
					.append(icae)
					.toString());

			throw icae;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--issueProjectDeletion")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public void disbandProjectMember(Long projectId, String memberName, Boolean abandonSingles) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->disbandProjectMember")
				.append("projectId", projectId)
				.append("memberName", memberName)
				.toString());

		try {

			DisbandProjectMemberCommand command = new DisbandProjectMemberCommand();
			// The context carries the caller name, the project id, the member to remove and the
			// abandonSingles flag. The flag is passed through to the command but is not included
			// in the entry log above.
			DisbandProjectMemberContext context = new DisbandProjectMemberContext(sessionCtx.getCallerPrincipal().getName(), projectId, memberName, abandonSingles);
			command.execute(context);

			logger.debug(new ToStringBuilder(this)
					.append("<--disbandProjectMember")
					.toString());

		} catch (InvalidCommandArgumentException icae) {
			
			logger.debug(new ToStringBuilder(this)
					.append("<--disbandProjectMember")
					.append(icae)
					.toString());

			throw icae;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--disbandProjectMember")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}
	
	public boolean checkUserDeletable(String userName) throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->checkUserDeletable")
				.append("userName", userName)
				.toString());

		try {

			// This method has no separate catch for InvalidCommandArgumentException, so any
			// failure of the lookup or of the command is reported as
			// UnexpectedCommandExecutionException.
			CheckUserDeletableCommand command = new CheckUserDeletableCommand();
			// The user is resolved by name first, and the command then works on that UserDTO
			// rather than on the raw name.
			CheckUserDeletableContext context = new CheckUserDeletableContext(userFacade.getUserByName(userName));
			command.execute(context);
			
			// The command reports its verdict through the context under USER_DELETABLE. If the
			// command leaves that key unset, the cast yields null and booleanValue() throws; that
			// exception is then wrapped like any other failure.
			boolean deletable = ((Boolean)context.get(DefaultUserActionContext.USER_DELETABLE)).booleanValue();

			logger.debug(new ToStringBuilder(this)
					.append("<--checkUserDeletable", deletable)
					.toString());

			return deletable;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--checkUserDeletable")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	/**
	 * Looks a project up by group identifier plus name and applies the member-access visibility
	 * rule, returning null both when no project matches and when the caller may not see it.
	 */
	public ProjectDTO getProject(String projectGroupIdentifier, String projectName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProject")
				.append("projectGroupIdentifier", projectGroupIdentifier)
				.append("projectName", projectName)
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();

			// The DAO yields null when nothing matches, and the null check below skips the
			// visibility test in that case.
			ProjectDTO projectDTO = projectDAO.findProjectByName(projectGroupIdentifier, projectName);

			// The nested if is the whole body of this unbraced if. Because && short-circuits, the
			// two role lookups run only for projects whose access level is MEMBER_ACCESS.
			if (projectDTO != null)

				if (projectDTO.getProjectAccessLevel().getProjectAccessLevel().equals(ProjectAccessLevelBean.MEMBER_ACCESS)
						&& !userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE)
						&& !userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_BACKGROUND_JOB)) {

					// A caller without an admin or background-job role must hold some user-project
					// link to a member-access project. For example, a plain user with no link to
					// such a project gets null, while the same user holding any link, whatever its
					// role, gets the DTO.
					UserProjectLinkDTO roleLink = getUserProjectLink(sessionCtx.getCallerPrincipal().getName(), projectDTO.getProjectId());

					if (roleLink == null)

						projectDTO = null;
				}

			logger.debug(new ToStringBuilder(this)
					.append("<--getProject", projectDTO)
					.toString());

			return projectDTO;

		} catch (IllegalArgumentException iae) {
			
			// IllegalArgumentException raised by the DAO lookup is treated as a bad argument
			// rather than as an unexpected failure.
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProject")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProject")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}
	
	
	/**
	 * Removes the named user's project-side associations by running DeleteUserAssociationsCommand
	 * over the UserDTO that the user facade resolves for that name.
	 */
	public void deleteUserAspects(String userName) throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->deleteUserAspects")
				.append("userName", userName)
				.toString());

		try {

			DeleteUserAssociationsCommand command = new DeleteUserAssociationsCommand();
			DeleteUserAssociationsContext context = new DeleteUserAssociationsContext(userFacade.getUserByName(userName));
			command.execute(context);

			logger.debug(new ToStringBuilder(this)
					.append("<--deleteUserAspects")
					.toString());

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--deleteUserAspects")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}	

	/**
	 * Unlike issueProjectDeletion, this context carries only the project id and no caller name, so
	 * the command gets no caller identity through it.
	 */
	public void deleteProject(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->deleteProject")
				.append("projectId", projectId)
				.toString());

		try {

			DeleteProjectCommand command = new DeleteProjectCommand();
			DeleteProjectContext context = new DeleteProjectContext(projectId);
			command.execute(context);			

			logger.debug(new ToStringBuilder(this)
					.append("<--deleteProject")
					.toString());

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--deleteProject")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--deleteProject")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}
	
	/**
	 * Same lookup and member-access visibility rule as the name-based getProject, keyed by project
	 * id instead.
	 */
	public ProjectDTO getProject(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProject")
				.append("projectId", projectId)
				.toString());

		try {		

			ProjectDAO projectDAO = new ProjectDAO();

			ProjectDTO projectDTO = projectDAO.findProjectById(projectId);

			if (projectDTO != null)

				if (projectDTO.getProjectAccessLevel().getProjectAccessLevel().equals(ProjectAccessLevelBean.MEMBER_ACCESS)
						&& !userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE)
						&& !userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_BACKGROUND_JOB)) {
				
					// Delegates to the two-argument getUserProjectLink with the caller's name, so
					// only the caller's own links count here.
					UserProjectLinkDTO roleLink = getUserProjectLink(sessionCtx.getCallerPrincipal().getName(), projectDTO.getProjectId());
					
					if (roleLink == null)
						
						projectDTO = null;
				}

			logger.debug(new ToStringBuilder(this)
					.append("<--getProject", projectDTO)
					.toString());

			return projectDTO;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProject")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProject")
					.append(ucee)
					.toString());

			throw ucee;

		}
	}

	/**
	 * Returns the DAO result as is, with no visibility filtering. Callers such as
	 * getUserProjectLink and getProjectGroups do their own selection on top of it.
	 */
	public UserProjectLinkDTO[] getUserProjectLinksByUser(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getUserProjectLinksByUser")
				.append("userName", userName)
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			UserProjectLinkDTO[] links = projectDAO.findUserProjectLinksByUser(userName);

			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLinksByUser", links)
					.toString());

			return links;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLinksByUser")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getUserProjectLinksByUser")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}	

	public UserProjectLinkDTO getUserProjectLink(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Convenience form that always checks the link of the current caller principal.
		return getUserProjectLink(sessionCtx.getCallerPrincipal().getName(), projectId);
	}

	public UserProjectLinkDTO getUserProjectLinkById(Long projectLinkId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getUserProjectLinkById")
				.append("projectLinkId", projectLinkId)
				.toString());

		try {

			ProjectDAO dao = new ProjectDAO();
			// Looks the link up by its own id, not by project or user, and does no caller check.
			UserProjectLinkDTO linkDTO = dao.findUserProjectLinkById(projectLinkId);

			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLinkById", linkDTO)
					.toString());

			return linkDTO;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLinkById")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getUserProjectLinkById")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	/**
	 * Finds the named user's link to one project by scanning all of that user's links in memory,
	 * rather than by running a targeted query.
	 */
	public UserProjectLinkDTO getUserProjectLink(String userName, Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getUserProjectLink")
				.append("userName", userName)
				.append("projectId", projectId)
				.toString());

		try {

			UserProjectLinkDTO[] links = getUserProjectLinksByUser(userName);
			UserProjectLinkDTO preselectedLink = null;

			// This loop relies on getUserProjectLinksByUser returning an array; the raw Iterator
			// needs the cast below.
			Iterator linkIt = Arrays.asList(links).iterator();
			while (linkIt.hasNext()) {

				preselectedLink = (UserProjectLinkDTO)linkIt.next();

				// Long.equals compares values, so boxed ids match even when they are different
				// Long objects. The first matching link wins if several share the project id.
				if (preselectedLink.getProjectId().equals(projectId))

					break;

				// Reset after each miss so that finishing the loop without a break leaves null.
				// For example, links for projects 3 and 7 return the second link when asked for 7,
				// and null when asked for 9.
				preselectedLink = null;
			}

			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLink", preselectedLink)
					.toString());

			return preselectedLink;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLink")
					.append(icae)
					.toString());

			throw icae;
			
		}  catch (InvalidCommandArgumentException icae) {

			// Both declared exception types can already arrive from getUserProjectLinksByUser;
			// they are rethrown here so they are not wrapped a second time by the generic catch
			// below.
			logger.debug(new ToStringBuilder(this)
					.append("<--getUserProjectLink")
					.append(icae)
					.toString());

			throw icae;

		}  catch (UnexpectedCommandExecutionException ucee) {

			logger.error(new ToStringBuilder(this)
					.append("<--getUserProjectLink")
					.append(ucee)
					.toString());

			throw ucee;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getUserProjectLink")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}	

	public RegulationRecordStateDTO[] getRegulationRecordStates() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getRegulationRecordStates")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Returns all regulation record states the DAO knows, with no caller-specific
			// filtering.
			RegulationRecordStateDTO[] recordStateDTO = projectDAO.findRegulationRecordStates();
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getRegulationRecordStates", recordStateDTO)
					.toString());
			
			return recordStateDTO;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
			.append("<--getRegulationRecordStates")
			.append(ucee)
			.toString());
			
			throw ucee;
		}
	}

	public RegulationRecordStateDTO getRegulationRecordStateByName(String stateName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getRegulationRecordStateByName")
				.append("stateName", stateName)
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Looks up a single record state by its name; what comes back for an unknown name is
			// decided by the DAO.
			RegulationRecordStateDTO recordStateDTO = projectDAO.findRegulationRecordStateByName(stateName);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getRegulationRecordStateByName", recordStateDTO)
					.toString());
			
			return recordStateDTO;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException iie = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getRegulationRecordStateByName")
					.append(iie)
					.toString());

			throw iie;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getRegulationRecordStateByName")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	/**
	 * Collects the group identifiers of projects that the named user maintains, keeping only
	 * projects that the current caller is allowed to see.
	 */
	public ProjectGroupIdentifierDTO[] getProjectGroups(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProjectGroups")
				.append("userName", userName)
				.toString());

		try {

			UserProjectLinkDTO[] projectLinks = getUserProjectLinksByUser(userName);
			// Raw HashSet that collapses duplicate identifiers according to
			// ProjectGroupIdentifierDTO's equals and hashCode. Its iteration order, and so the
			// order of the returned array, is not defined.
			HashSet projectIdentList = new HashSet();

			Iterator links = Arrays.asList(projectLinks).iterator();
			while (links.hasNext()) {

				UserProjectLinkDTO projectLink = (UserProjectLinkDTO)links.next();

				// Only links whose role type is PROJECT_MAINTAINER count. For example, a user who
				// maintains projects 1 and 2 in group G and holds another role in project 3 in
				// group H gets only G.
				if (projectLink.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {

					// getProject applies the member_access visibility rule while looking up the
					// group. Projects hidden from the caller are skipped.
					ProjectDTO linkedProject = getProject(projectLink.getProjectId());

					if (linkedProject != null)

						projectIdentList.add(linkedProject.getProjectGroupIdentifier());
				}
			}

			// Copies the set into a typed array; an empty set yields an empty array, not null.
			ProjectGroupIdentifierDTO[] identifiers = (ProjectGroupIdentifierDTO[])projectIdentList.toArray(new ProjectGroupIdentifierDTO[0]);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(identifiers)
					.toString());
			
			return identifiers;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException iie = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(iie)
					.toString());

			throw iie;
			
		} catch (InvalidCommandArgumentException icae) {

			// Rethrown untouched because the nested getUserProjectLinksByUser and getProject calls
			// already raise this type.
			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(icae)
					.toString());

			throw icae;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public ProjectGroupIdentifierDTO[] getProjectGroups() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException  {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProjectGroups")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Returns every project group identifier from the DAO, with no caller or user
			// filtering.
			ProjectGroupIdentifierDTO[] identifierDTOs = projectDAO.findProjectGroupIdentifiers();

			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(identifierDTOs)
					.toString());

			return identifierDTOs;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException iie = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(iie)
					.toString());

			throw iie;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProjectGroups")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public void revalidateGlobalRegulations() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->revalidateGlobalRegulations")
				.toString());

		try {

			// Runs the global regulation chain over a new, empty context, so the chain takes no
			// inputs from this facade.
			ProcessGlobalProjectRegulationsChain chain = new ProcessGlobalProjectRegulationsChain();
			chain.execute(new ProcessGlobalProjectRegulationsContext());

		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--revalidateGlobalRegulations")
					.append(ucee)
					.toString());
			throw ucee;
		}

		// The exit log is written only on success, because the catch above always throws.
		logger.debug(new ToStringBuilder(this)
				.append("<--revalidateGlobalRegulations")
				.toString());
	}

	// TODO can that be changed for a raw sql count?
	public int getProjectCount() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProjectCount")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Loads the full project array and takes its length, so every call builds a ProjectDTO
			// for each stored project.
			int projectCount = projectDAO.findAllProjects().length;

			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectCount")
					.append(projectCount)
					.toString());

			return projectCount;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProjectCount")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public ProjectDTO[] getProjectsFiltered(Long projectIdFilter, String projectGroupFilter, String projectNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getProjectsFiltered")
				.append("projectIdFilter", projectIdFilter)
				.append("projectGroupFilter", projectGroupFilter)
				.append("projectNameFilter", projectNameFilter)
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// All three filters are handed to the DAO unchanged. How null or empty filters narrow
			// the result is decided there, and no visibility rule is applied here.
			ProjectDTO[] projects = projectDAO.findProjectsByFilter(projectIdFilter, projectGroupFilter, projectNameFilter);

			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectsFiltered")
					.append(projects)
					.toString());

			return projects;

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--getProjectsFiltered")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getProjectsFiltered")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	public SoftwareLicenseDTO[] getAllSoftwareLicenses() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getAllSoftwareLicenses")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();

			// Plain lookup of all licenses. Only a DAO failure changes the outcome, and it
			// surfaces as UnexpectedCommandExecutionException.
			SoftwareLicenseDTO[] softwareLicenses = projectDAO.findAllLicenses();

			logger.debug(new ToStringBuilder(this)
					.append("<--getAllSoftwareLicenses")
					.append(softwareLicenses)
					.toString());

			return softwareLicenses;

		} catch (Exception e) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getAllSoftwareLicenses")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}	

	public ProjectAccessLevelDTO[] getAllProjectAccessLevels() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getAllProjectAccessLevels")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Plain lookup of all project access levels, such as the member-access and
			// content-open values used by the visibility checks.
			ProjectAccessLevelDTO[] accessLevels = projectDAO.findAllProjectAccessLevels();

			logger.debug(new ToStringBuilder(this)
					.append("<--getAllProjectAccessLevels")
					.append(accessLevels)
					.toString());

			return accessLevels;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getAllProjectAccessLevels")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}	

	public UserProjectRoleTypeDTO[] getAllUserProjectRoleTypes() throws UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->getAllUserProjectRoleTypes")
				.toString());

		try {

			ProjectDAO projectDAO = new ProjectDAO();
			// Plain lookup of all user project role types, including the maintainer type that
			// getProjectGroups and hasCallerMaintainerAccess test against.
			UserProjectRoleTypeDTO[] userProjectRolesTypes = projectDAO.findAllUserProjectRolesTypes();

			logger.debug(new ToStringBuilder(this)
					.append("<--getAllUserProjectRoleTypes")
					.append(userProjectRolesTypes)
					.toString());

			return userProjectRolesTypes;

		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			
			logger.error(new ToStringBuilder(this)
					.append("<--getAllUserProjectRoleTypes")
					.append(ucee)
					.toString());

			throw ucee;
		}
	}

	/**
	 * Decides whether the caller may see a project's content by checking a fixed order of
	 * conditions, returning at the first one that settles it.
	 */
	public boolean isProjectContentAccessibleForCaller(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->isProjectContentAccessibleForCaller")
				.append("projectId", projectId)
				.toString());

		try {

			// The lookups below go through a local facade created from the JNDI home instead of
			// calling this instance's methods directly.
			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create(); 

			// First rule: any link between the caller and the project grants access, whatever the
			// link's role.
			if (null != projectFacadeLocal.getUserProjectLink(sessionCtx.getCallerPrincipal().getName(), Long.valueOf(projectId)))

				return true;

			// Second rule: getProject returns null both for a missing project and for a
			// member-access project hidden from the caller, and either case means no access.
			ProjectDTO projectDTO = projectFacadeLocal.getProject(Long.valueOf(projectId)); // can cause invalid argument exception
			
			if (projectDTO == null)

				return false;

			// Third rule: admin and background-job roles see any visible project's content.
			if (userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE) 
					|| userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_BACKGROUND_JOB)) {

				return true;
			}

			// Last rule: everyone else gets in only when the access level is CONTENT_OPEN. For
			// example, a project with another access level returns false here for a caller without
			// a link.
			return projectDTO.getProjectAccessLevel().getProjectAccessLevel().equals(ProjectAccessLevelBean.CONTENT_OPEN);

		} catch (IllegalArgumentException iae) {
			
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			
			logger.debug(new ToStringBuilder(this)
					.append("<--isProjectContentAccessibleForCaller")
					.append(icae)
					.toString());

			throw icae;
			
		} catch (InvalidCommandArgumentException icae) {
			
			logger.debug(new ToStringBuilder(this)
					.append("<--isProjectContentAccessibleForCaller")
					.append(icae)
					.toString());

			throw icae;
			
		}catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--isProjectContentAccessibleForCaller", ucee)
					.toString());

			throw ucee;
		}
	}
	
	/**
	 * Decides whether the caller may act as maintainer of a project, again checking conditions in
	 * a fixed order.
	 */
	public boolean hasCallerMaintainerAccess(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		logger.debug(new ToStringBuilder(this)
				.append("-->hasCallerMaintainerAccess")
				.append("projectId", projectId)
				.toString());

		try {

			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create(); 

			// The project id is boxed with Long.valueOf to match the facade's signature, and the
			// lookup goes through a freshly created local facade.
			UserProjectLinkDTO linkDTO = projectFacadeLocal.getUserProjectLink(sessionCtx.getCallerPrincipal().getName(), Long.valueOf(projectId)); // can cause invalid argument exception

			// A caller who holds a link is judged by that link alone. A caller linked with a
			// non-maintainer role gets false, even with an admin role, because this return comes
			// before the role check.
			if (linkDTO != null)

				return linkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER);

			// Without a link, the project must still be visible to the caller, and a null result
			// ends the check with false.
			ProjectDTO projectDTO = projectFacadeLocal.getProject(Long.valueOf(projectId));
			
			if (projectDTO == null)

				return false;

			// Only admin or background-job roles grant maintainer access to a project the caller
			// has no link to.
			return userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE) 
					|| userFacade.isUserInRole(sessionCtx.getCallerPrincipal().getName(), UserRoleBean.PROJECT_BACKGROUND_JOB);
			
		} catch (InvalidCommandArgumentException icae) {
			
			// This method has no separate IllegalArgumentException catch, so such an exception
			// reaches the generic catch below and is reported as unexpected.
			logger.debug(new ToStringBuilder(this)
			.append("<--hasCallerMaintainerAccess")
			.append(icae)
			.toString());

			throw icae;
			
		} catch (Exception e) {
			
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);

			logger.error(new ToStringBuilder(this)
					.append("<--hasCallerMaintainerAccess", ucee)
					.toString());

			throw ucee;
		}
	}
}
