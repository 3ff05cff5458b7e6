/*
 * String keys naming the cacheable user web bean features.
 */
package org.evtetro.bugwerk.naggregator.user.web.profile;

public class UserWebBeanCachingFeatures {

    /**
     * The key's value is SESSIONS_CACHED, not the constant's name.
     */
    public static final String ACTIVATION_RECORD_CACHED = "SESSIONS_CACHED";

    public static final String CONTACT_DATA_CACHED = "CONTACT_DATA_CACHED";

}
