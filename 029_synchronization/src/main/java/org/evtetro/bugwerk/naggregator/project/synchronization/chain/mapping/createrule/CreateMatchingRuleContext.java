/*
 * Packs the inputs for CreateMatchingRuleCommand into a CommonContext map under the keys that
 * command reads. Building this context and then executing the command is the whole call sequence.
 * The constructor only stores values; all checks are left to the command.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.createrule;

import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateMatchingRuleContext extends CommonContext {
	public CreateMatchingRuleContext(UserDTO CurrentUserDTO, Long intProjectId, SyncSubscriptionDTO syncSubscrDTO,
			 						 Long intSyncSubscriptionId,
			 						 String strNaggSyncConnectorPropertyName, String strExternalSyncTargetPropertyName,
			 						 String strNaggSyncConnectorPropertyValue, String strExternalSyncTargetPropertyValue,
	 								 boolean rulePropertyValueIsRegex) 
			 throws Exception {
		this.put(DefaultUserActionContext.USER_DTO, CurrentUserDTO);
		// Stored under the inherited PROJECT_ID key, while the command reads
		// DefaultProjectActionContext.PROJECT_ID. The two constants must name the same key, or the
		// command finds no project id.
		this.put(PROJECT_ID, intProjectId);
		this.put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO, syncSubscrDTO);
		this.put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, intSyncSubscriptionId);
		this.put(DefaultSyncActionContext.SOURCE_PROPERTY_NAME, strNaggSyncConnectorPropertyName);
		this.put(DefaultSyncActionContext.TARGET_PROPERTY_NAME, strExternalSyncTargetPropertyName);
		this.put(DefaultSyncActionContext.SOURCE_PROPERTY_VALUE, strNaggSyncConnectorPropertyValue);
		this.put(DefaultSyncActionContext.TARGET_PROPERTY_VALUE, strExternalSyncTargetPropertyValue);
		// The primitive flag is boxed because the map holds objects; the command casts this entry
		// back to Boolean.
		this.put(DefaultSyncActionContext.MATCH_RULE_REGEX_FILTERED, new Boolean(rulePropertyValueIsRegex));
	}
}
