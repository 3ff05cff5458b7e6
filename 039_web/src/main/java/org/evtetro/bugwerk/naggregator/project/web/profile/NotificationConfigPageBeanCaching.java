/*
 * Its constructor uses the inherited setFeatureEnabled to turn LINK_NOTIFICATION_REGULATION on and
 * LINK_QUOTA_REGULATION off.
 */
package org.evtetro.bugwerk.naggregator.project.web.profile;

import org.evtetro.bugwerk.naggregator.user.web.profile.SessionContactDataUserBeanCaching;

public class NotificationConfigPageBeanCaching extends
		SessionContactDataUserBeanCaching {

	public NotificationConfigPageBeanCaching() {
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_NOTIFICATION_REGULATION, true);
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_QUOTA_REGULATION, false);
	}

}
