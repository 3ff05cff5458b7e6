package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.droprule;

import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Builds the map DropMatchingRuleCommand reads, so its keys must stay in step with that command.
 */
public class DropMatchingRuleContext extends CommonContext {
	public DropMatchingRuleContext(UserDTO CurrentUserDTO, 
						   		   Long intProjectId,
						   		   SyncSubscriptionDTO syncSubscrDTO,
						   		   Long intSyncSubscriptionId,
						   		   String strExternalSystemPropertyName,
						   		   Long intRuleId) 
			 throws Exception {
		this.put("USER_DTO", CurrentUserDTO);
		this.put("PROJECT_ID", intProjectId);
		this.put("SYNC_SUBSCRIPTION_DTO", syncSubscrDTO);
		this.put("SYNC_CONNECTOR_ID", intSyncSubscriptionId);
		this.put("TARGET_PROPERTY_NAME", strExternalSystemPropertyName);
		// The rule id is the only entry this context adds beyond the keys shared with the other
		// mapping contexts.
		this.put("MATCHING_RULE_LINK_ID", intRuleId);
	}
}
