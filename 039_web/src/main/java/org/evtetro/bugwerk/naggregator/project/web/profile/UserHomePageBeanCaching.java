/*
 * Its constructor uses the inherited setFeatureEnabled to turn LINK_NOTIFICATION_REGULATION off
 * and LINK_QUOTA_REGULATION on.
 */
package org.evtetro.bugwerk.naggregator.project.web.profile;

import org.evtetro.bugwerk.naggregator.user.web.profile.SessionContactDataUserBeanCaching;

public class UserHomePageBeanCaching extends SessionContactDataUserBeanCaching {

	public UserHomePageBeanCaching() {
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_NOTIFICATION_REGULATION, false);
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_QUOTA_REGULATION, true);
	}

}
