/*
 * Defines the string keys under which synchronization commands put and get values in a shared
 * context map, adding nothing to CommonContext but these names. Callers and commands must agree on
 * the key strings, not on the constant names.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

@SuppressWarnings( "unchecked" )
public class DefaultSyncActionContext extends CommonContext {

    /**
     * CreateSyncSubscriptionCommand reads this key as the literal "SYNC_TARGET_TYPE", so this
     * value and that literal must stay equal; the command can finish only the target "bugzilla".
     */
    public static final String SYNC_TARGET_TYPE = "SYNC_TARGET_TYPE";
    public static final String SYNC_SUBSCRIPTION_CONNECTOR = "SYNC_SUBSCRIPTION_CONNECTOR";
    public static final String SYNC_SUBSCRIPTION_DTO = "SYNC_SUBSCRIPTION_DTO";
    public static final String SYNC_SUBSCRIPTION_ID = "SYNC_SUBSCRIPTION_ID";
    public static final String SYNC_CONNECTOR_ID = "SYNC_CONNECTOR_ID";
    public static final String SYNC_CONNECTOR_URL = "SYNC_CONNECTOR_URL";
    public static final String SYNC_CONNECTOR_USER = "SYNC_CONNECTOR_USER";
    public static final String SYNC_CONNECTOR_PASS = "SYNC_CONNECTOR_PASS";
    public static final String SYNC_CONNECTOR_HT_USER = "SYNC_CONNECTOR_HT_USER";
    public static final String SYNC_CONNECTOR_HT_PASS = "SYNC_CONNECTOR_HT_PASS";
    public static final String SOURCE_PROPERTY_NAME = "SOURCE_PROPERTY_NAME";
    public static final String TARGET_PROPERTY_NAME = "TARGET_PROPERTY_NAME";
    public static final String SOURCE_PROPERTY_VALUE = "SOURCE_PROPERTY_VALUE";
    /**
     * The stored key is "PROPERTY_VALUE", not the constant's name, so a lookup by the literal
     * "TARGET_PROPERTY_VALUE" finds nothing.
     */
    public static final String TARGET_PROPERTY_VALUE = "PROPERTY_VALUE";
    /**
     * Likewise the key here is "MATCHING_RULE_LINK_ID", not the constant's name.
     */
    public static final String MATCHING_RULE_ID = "MATCHING_RULE_LINK_ID";
    public static final String MATCH_RULE_REGEX_FILTERED = "MATCH_RULE_REGEX_FILTERED";
    public static final String SYNC_REGULATION_RECORD_DTO_ARRAY = "SYNC_REGULATION_RECORD_DTO_ARRAY";
    public static final String SYNC_PROFILE_NAME = "SYNC_PROFILE_NAME";
    public static final String SYNC_PROFILE_WEIGHT = "SYNC_PROFILE_WEIGHT";
    public static final String SYNC_PROFILE_CONNECTOR_COUNT = "SYNC_PROFILE_CONNECTOR_COUNT";
    public static final String SYNC_PROFILE_INTERVAL = "SYNC_PROFILE_INTERVAL";
    public static final String SYNC_PROFILE_AVAILABLE_BACKENDS_STRING_ARRAY = "SYNC_PROFILE_AVAILABLE_BACKENDS_STRING_ARRAY";

}
