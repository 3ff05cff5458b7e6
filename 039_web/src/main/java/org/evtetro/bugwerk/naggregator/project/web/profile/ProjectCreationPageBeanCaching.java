/*
 * Its constructor uses the inherited setFeatureEnabled to turn off both
 * LINK_NOTIFICATION_REGULATION and LINK_QUOTA_REGULATION.
 */
package org.evtetro.bugwerk.naggregator.project.web.profile;

import org.evtetro.bugwerk.naggregator.user.web.profile.SessionContactDataUserBeanCaching;

public class ProjectCreationPageBeanCaching extends
		SessionContactDataUserBeanCaching {

	public ProjectCreationPageBeanCaching() {
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_NOTIFICATION_REGULATION, false);
		setFeatureEnabled(ProjectBeanCachingFeatures.LINK_QUOTA_REGULATION, false);
	}

}
