/*
 * Declares a default value for a property of the external sync target, as one Commons Chain
 * command. It reads the user, project id, subscription, connector id, and target property name and
 * value from the context that DeclareDefaultPropertyValueContext fills. It first applies the same
 * maintainer and subscription-ownership checks as the matching-rule commands. It then calls the
 * Bugzilla sync facade's declareDefaultProperty, but only when the subscription targets Bugzilla.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.defaultvalue;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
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

public class DeclareDefaultPropertyValueCommand implements Command {
	public boolean execute(Context ctx) throws Exception {
		UserDTO CurrentUserDTO = (UserDTO)ctx.get(DefaultUserActionContext.USER_DTO);
		Long intProjectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
		SyncSubscriptionDTO syncSubscrDTO = (SyncSubscriptionDTO)ctx.get(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO);
		Long intSyncSubscriptionId = (Long)ctx.get(DefaultSyncActionContext.SYNC_CONNECTOR_ID);
		String strExternalSyncTargetPropertyName = (String)ctx.get(DefaultSyncActionContext.TARGET_PROPERTY_NAME);
		String strExternalSyncTargetPropertyValue = (String)ctx.get(DefaultSyncActionContext.TARGET_PROPERTY_VALUE);
		
		/* Check project role */
		ProjectFacadeLocalHome intProjFacadeHome = (ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
		ProjectFacadeLocal intProjFacade = intProjFacadeHome.create();
		// Looks up the user's role link in this project by user name. Having no link at all counts
		// the same as holding a non-maintainer role.
		UserProjectLinkDTO userProjectLinkDTO =	intProjFacade.getUserProjectLink(CurrentUserDTO.getUserName(), intProjectId);
		if(userProjectLinkDTO != null && userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
			// Rejects a missing subscription, or one whose project id differs from the context's,
			// for example project 3 against a subscription of project 5.
			if(syncSubscrDTO != null && syncSubscrDTO.getProjectDTO().getProjectId().equals(intProjectId)) {
				// Any target type other than Bugzilla passes through without a facade call or an
				// error.
				if(syncSubscrDTO.getSyncTargetType().getSyncTargetType().equals(SyncTargetTypeDTO.BUGZILLA)) {
					BugzillaSyncFacadeLocalHome intBugzillaFacadeHome = (BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(BugzillaSyncFacadeLocalHome.JNDI_NAME);
					BugzillaSyncFacadeLocal intBugzillaFacade = intBugzillaFacadeHome.create();
					// Only the target-side name and value are passed; this command reads no source
					// property or regex flag.
					intBugzillaFacade.declareDefaultProperty(
							syncSubscrDTO.getSyncSubscriptionId(), intSyncSubscriptionId,
							strExternalSyncTargetPropertyName, strExternalSyncTargetPropertyValue);
				}
			} else {
		  		throw new InsufficientInstructionException("Invalid subscription specified.");
			}
		} else {
			throw new InsufficientInstructionException("Current user is not a project maintainer and cannot perform this " +
					 								   "operation.");
		}
		
		// Returning false lets Commons Chain continue with the next command.
		return false;
	}
}
