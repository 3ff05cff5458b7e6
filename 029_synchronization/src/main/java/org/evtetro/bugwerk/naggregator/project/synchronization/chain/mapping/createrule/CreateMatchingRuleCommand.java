/*
 * Creates a matching rule for a synchronization subscription as one Commons Chain command. It
 * reads from the context the user, project id, subscription, connector id, source and target
 * property names and values, and a regex flag. CreateMatchingRuleContext fills these under
 * matching keys. It then checks that the user maintains the project and that the subscription
 * belongs to that project. Only when the subscription targets Bugzilla does it pass the values to
 * the Bugzilla sync facade's createMatchingRule.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.createrule;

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

public class CreateMatchingRuleCommand implements Command {
	private static final Log logger = LogFactory.getLog(CreateMatchingRuleCommand.class);
	
	/**
	 * The checks run in a fixed order: role first, then subscription, then target type. A
	 * non-maintainer is therefore rejected before the subscription is looked at. Either failed
	 * check throws InsufficientInstructionException, and nothing is created.
	 */
	public boolean execute(Context ctx) throws Exception {
		UserDTO CurrentUserDTO = (UserDTO)ctx.get(DefaultUserActionContext.USER_DTO);
		Long intProjectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
		SyncSubscriptionDTO syncSubscrDTO = (SyncSubscriptionDTO)ctx.get(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO);
		Long intSyncSubscriptionId = (Long)ctx.get(DefaultSyncActionContext.SYNC_CONNECTOR_ID);
		String strNaggSyncConnectorPropertyName = (String)ctx.get(DefaultSyncActionContext.SOURCE_PROPERTY_NAME);
		String strExternalSyncTargetPropertyName = (String)ctx.get(DefaultSyncActionContext.TARGET_PROPERTY_NAME);
		String strNaggSyncConnectorPropertyValue = (String)ctx.get(DefaultSyncActionContext.SOURCE_PROPERTY_VALUE);
		String strExternalSyncTargetPropertyValue = (String)ctx.get(DefaultSyncActionContext.TARGET_PROPERTY_VALUE);
		// This is read as the Boolean object that CreateMatchingRuleContext wraps, so a context
		// built through that constructor always holds a value here.
		Boolean boolRulePropertyValueIsRegex = (Boolean)ctx.get(DefaultSyncActionContext.MATCH_RULE_REGEX_FILTERED);
		
		/* Check project role */
		ProjectFacadeLocalHome intProjFacadeHome = (ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
		ProjectFacadeLocal intProjFacade = intProjFacadeHome.create();
		// The facade returns the user's link to this project. A null link means the user has no
		// role in it and falls to the maintainer rejection below.
		UserProjectLinkDTO userProjectLinkDTO =	intProjFacade.getUserProjectLink(CurrentUserDTO.getUserName(), intProjectId);
		if(userProjectLinkDTO != null && userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
			// The project id in the context must equal the id of the subscription's own project.
			// For example, context project 7 with a subscription of project 9 is rejected. This
			// way a maintainer of one project cannot change another project's subscription.
			if(syncSubscrDTO != null && syncSubscrDTO.getProjectDTO().getProjectId().equals(intProjectId)) {
				// Only a Bugzilla target is handled. For any other target type no facade is
				// called, no exception is thrown, and the command returns false just as on
				// success.
				if(syncSubscrDTO.getSyncTargetType().getSyncTargetType().equals(SyncTargetTypeDTO.BUGZILLA)) {
					BugzillaSyncFacadeLocalHome intBugzillaFacadeHome = (BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(BugzillaSyncFacadeLocalHome.JNDI_NAME);
					BugzillaSyncFacadeLocal intBugzillaFacade = intBugzillaFacadeHome.create();
					// Both the subscription id taken from the DTO and the separate id read under
					// SYNC_CONNECTOR_ID are passed. They are followed by the property names, the
					// values and the regex flag, each pair in source-then-target order.
					intBugzillaFacade.createMatchingRule(
							syncSubscrDTO.getSyncSubscriptionId(), intSyncSubscriptionId,
							strNaggSyncConnectorPropertyName,
							strExternalSyncTargetPropertyName,
							strNaggSyncConnectorPropertyValue,
							strExternalSyncTargetPropertyValue,
							boolRulePropertyValueIsRegex);
				}
			} else {
		  		// Reached when the subscription is null or belongs to a different project than the
		  		// one in the context.
		  		throw new InsufficientInstructionException("Invalid subscription specified.");
			}
		} else {
			// Reached when the user has no link to the project or holds any role other than
			// maintainer.
			throw new InsufficientInstructionException("Current user is not a project maintainer and cannot perform this " +
					 								   "operation.");
		}
		
		// Returning false tells Commons Chain that processing is not complete, so any later
		// commands in the chain still run.
		return false;
	}
}
