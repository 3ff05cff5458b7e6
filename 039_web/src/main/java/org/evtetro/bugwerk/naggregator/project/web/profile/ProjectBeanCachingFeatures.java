/*
 * Holds the two string keys used as feature names in setFeatureEnabled calls.
 */
package org.evtetro.bugwerk.naggregator.project.web.profile;

public class ProjectBeanCachingFeatures {

	public static final String LINK_QUOTA_REGULATION = "LINK_QUOTA_REGULATION";
	public static final String LINK_NOTIFICATION_REGULATION = "LINK_NOTIFICATION_REGULATION";
	
}
