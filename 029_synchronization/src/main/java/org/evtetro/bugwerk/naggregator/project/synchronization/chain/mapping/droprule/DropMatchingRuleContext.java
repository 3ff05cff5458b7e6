/*
 * Collects the inputs for DropMatchingRuleCommand. It stores the user, project id, subscription,
 * connector id, target property name and rule id under the keys that command reads, and the
 * command then does all checks.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.droprule;

import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DropMatchingRuleContext extends CommonContext {
	public DropMatchingRuleContext(UserDTO CurrentUserDTO, 
						   		   Long intProjectId,
						   		   SyncSubscriptionDTO syncSubscrDTO,
						   		   Long intSyncSubscriptionId,
						   		   String strExternalSystemPropertyName,
						   		   Long intRuleId) 
			 throws Exception {
		this.put(DefaultUserActionContext.USER_DTO, CurrentUserDTO);
		// The inherited PROJECT_ID key must be the same key the command reads through
		// DefaultProjectActionContext.PROJECT_ID.
		this.put(PROJECT_ID, intProjectId);
		this.put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO, syncSubscrDTO);
		this.put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, intSyncSubscriptionId);
		this.put(DefaultSyncActionContext.TARGET_PROPERTY_NAME, strExternalSystemPropertyName);
		this.put(DefaultSyncActionContext.MATCHING_RULE_ID, intRuleId);
	}
}
