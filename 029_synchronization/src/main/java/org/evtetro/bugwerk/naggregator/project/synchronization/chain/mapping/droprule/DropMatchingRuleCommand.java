/*
 * Removes one matching rule from a synchronization subscription as a Commons Chain command. The
 * rule is given by the rule id, target property name and connector id that DropMatchingRuleContext
 * puts in the context. The command first confirms that the user maintains the project and that the
 * subscription belongs to it. Then, for a Bugzilla target only, it hands these values to the
 * Bugzilla sync facade's dropMatchingRule.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.droprule;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DropMatchingRuleCommand implements Command {
	private static final Log logger = LogFactory.getLog(DropMatchingRuleCommand.class);
	
	public boolean execute(Context ctx) throws Exception {
		UserDTO CurrentUserDTO = (UserDTO)ctx.get(DefaultUserActionContext.USER_DTO);
		Long intProjectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
		SyncSubscriptionDTO syncSubscrDTO = (SyncSubscriptionDTO)ctx.get(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO);
		String strExternalSystemPropertyName = (String) ctx.get(DefaultSyncActionContext.TARGET_PROPERTY_NAME);
		Long intSyncSubscriptionId = (Long) ctx.get(DefaultSyncActionContext.SYNC_CONNECTOR_ID);
		Long intRuleId = (Long) ctx.get(DefaultSyncActionContext.MATCHING_RULE_ID);
		

		ProjectFacadeLocalHome intProjFacadeHome = (ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
		ProjectFacadeLocal intProjFacade = intProjFacadeHome.create();
		// A null link means the user has no role in this project; it is rejected the same way as a
		// non-maintainer role.
		UserProjectLinkDTO userProjectLinkDTO =	intProjFacade.getUserProjectLink(CurrentUserDTO.getUserName(), intProjectId);
		if(userProjectLinkDTO != null && userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
			// A subscription from another project is refused even for a maintainer. For example,
			// context project 4 with a subscription of project 8 throws.
			if(syncSubscrDTO != null && syncSubscrDTO.getProjectDTO().getProjectId().equals(intProjectId)) {
				// For non-Bugzilla targets nothing is dropped and no exception is raised.
				if(syncSubscrDTO.getSyncTargetType().getSyncTargetType().equals(SyncTargetTypeDTO.BUGZILLA)) {
					BugzillaSyncFacadeLocalHome intBugzillaFacadeHome = (BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(BugzillaSyncFacadeLocalHome.JNDI_NAME);
					BugzillaSyncFacadeLocal intBugzillaFacade = intBugzillaFacadeHome.create();
					// The arguments go in this order: subscription id from the DTO, connector id
					// from the context, target property name, then rule id.
					intBugzillaFacade.dropMatchingRule(
						syncSubscrDTO.getSyncSubscriptionId(), intSyncSubscriptionId,
						strExternalSystemPropertyName, intRuleId);
				}
			} else {
		  		throw new InsufficientInstructionException("Invalid subscription specified.");
			}
		} else {
			// Raised when the role check fails, ahead of any subscription check.
			throw new InsufficientInstructionException("Current user is not a project maintainer and cannot perform this " +
					 								   "operation.");
		}
		
		// Returning false lets a surrounding Commons Chain run its remaining commands.
		return false;
	}
}
