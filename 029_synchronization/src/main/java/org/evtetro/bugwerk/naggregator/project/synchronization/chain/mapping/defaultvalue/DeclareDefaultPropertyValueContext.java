/*
 * Builds the context for DeclareDefaultPropertyValueCommand. It stores the user, project id,
 * subscription, connector id, and target property name and value under the keys that command
 * reads. No checks run here; the command does them when executed.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.mapping.defaultvalue;

import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DeclareDefaultPropertyValueContext extends CommonContext {
	public DeclareDefaultPropertyValueContext(UserDTO CurrentUserDTO, Long intProjectId, SyncSubscriptionDTO syncSubscrDTO,
			 						 Long intSyncSubscriptionId,
			 						 String strExternalSyncTargetPropertyName,
			 						 String strExternalSyncTargetPropertyValue) 
			 throws Exception {
		this.put(DefaultUserActionContext.USER_DTO, CurrentUserDTO);
		// Written under the inherited PROJECT_ID constant, which must match the
		// DefaultProjectActionContext.PROJECT_ID key that the command reads.
		this.put(PROJECT_ID, intProjectId);
		this.put(DefaultSyncActionContext.SYNC_SUBSCRIPTION_DTO, syncSubscrDTO);
		this.put(DefaultSyncActionContext.SYNC_CONNECTOR_ID, intSyncSubscriptionId);
		this.put(DefaultSyncActionContext.TARGET_PROPERTY_NAME, strExternalSyncTargetPropertyName);
		this.put(DefaultSyncActionContext.TARGET_PROPERTY_VALUE, strExternalSyncTargetPropertyValue);
	}
}
