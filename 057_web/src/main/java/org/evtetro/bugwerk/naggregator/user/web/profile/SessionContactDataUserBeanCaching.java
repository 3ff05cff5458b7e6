/*
 * Web bean cache profile that, on construction, enables caching of activation records and contact
 * data.
 */
package org.evtetro.bugwerk.naggregator.user.web.profile;

import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;

/**
 * Sessions and contact data caching profile.
 */
public class SessionContactDataUserBeanCaching extends AbstractWebBeanCacheProfile {

    public SessionContactDataUserBeanCaching() {
        // Features are keyed by the string constants in UserWebBeanCachingFeatures.
        super.setFeatureEnabled(UserWebBeanCachingFeatures.ACTIVATION_RECORD_CACHED, true);
        super.setFeatureEnabled(UserWebBeanCachingFeatures.CONTACT_DATA_CACHED, true);
    }

}
