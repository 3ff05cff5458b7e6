/*
 * String keys under which the synchronization commands put and read values in the shared
 * CommonContext; the class adds only constants. Writers and readers must use the same constant,
 * because several stored strings differ from the constant names.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * This class is intended to be the internal context for command classes
 * within the synchronization individual for creating, modfying, deleting
 * profiles, connectors, and so on.
 *
 */
public class DefaultSyncActionContext extends CommonContext {
    // keys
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
     * The stored key is "PROPERTY_VALUE", not the constant's name, so a lookup built from the name
     * would miss.
     */
    public static final String TARGET_PROPERTY_VALUE = "PROPERTY_VALUE";
    /**
     * The stored key also differs from the constant name here; go through the constant.
     */
    public static final String MATCHING_RULE_ID = "MATCHING_RULE_LINK_ID";
    public static final String MATCH_RULE_REGEX_FILTERED = "MATCH_RULE_REGEX_FILTERED";
    public static final String SYNC_REGULATION_RECORD_DTO_ARRAY = "SYNC_REGULATION_RECORD_DTO_ARRAY";
    public static final String SYNC_PROFILE_NAME = "SYNC_PROFILE_NAME";
    public static final String SYNC_PROFILE_WEIGHT = "SYNC_PROFILE_WEIGHT";
    /**
     * Connector count for a profile, kept apart from the profile's name, weight and interval keys.
     */
    public static final String SYNC_PROFILE_CONNECTOR_COUNT = "SYNC_PROFILE_CONNECTOR_COUNT";
    public static final String SYNC_PROFILE_INTERVAL = "SYNC_PROFILE_INTERVAL";
    /**
     * Holds a string array of backend names rather than a single value.
     */
    public static final String SYNC_PROFILE_AVAILABLE_BACKENDS_STRING_ARRAY = "SYNC_PROFILE_AVAILABLE_BACKENDS_STRING_ARRAY";
    
    // updateable
    public static final String SYNCHRONIZATION_PROFILE_BEAN = "SYNCHRONIZATION_PROFILE_BEAN";
    /**
     * Like the profile entry above, this key holds a bean object rather than a simple value.
     */
    public static final String SYNCHRONIZATION_CONNECTOR_BEAN = "SYNCHRONIZATION_CONNECTOR_BEAN";
    public static final String SYNCHRONIZATION_REGULATION_RECORD_BEAN = "SYNCHRONIZATION_REGULATION_RECORD_BEAN";
}
