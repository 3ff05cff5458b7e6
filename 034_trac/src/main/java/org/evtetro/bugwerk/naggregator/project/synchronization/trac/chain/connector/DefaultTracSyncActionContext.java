/*
 * String keys under which trac synchronization chain commands put and get values in a
 * CommonContext; the class adds no behaviour of its own.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DefaultTracSyncActionContext extends CommonContext {

	public static final String SUBSCRIPTION_ID = "SUBSCRIPTION_ID";
	public static final String CONNECTOR_ID = "CONNECTOR_ID";
	public static final String CONNECTOR = "CONNECTOR";
	public static final String CONNECTORS = "CONNECTORS";
	public static final String CONNECTOR_MAPPING_DTO = "CONNECTOR_MAPPING_DTO";

	public static final String SOURCE_PROPERTY_NAME = "SOURCE_PROPERTY_NAME";

	public static final String TARGET_PROPERTY_NAME = "TARGET_PROPERTY_NAME";

	public static final String SOURCE_PROPERTY_VALUE = "SOURCE_PROPERTY_VALUE";

	/**
	 * The stored key is "PROPERTY_VALUE", so readers must use this constant rather than its name.
	 */
	public static final String TARGET_PROPERTY_VALUE = "PROPERTY_VALUE";

	public static final String MATCH_RULE_REGEX_FILTERED = "MATCH_RULE_REGEX_FILTERED";

	/**
	 * The stored key is "MATCHING_RULE_LINK_ID", so lookups must go through this constant.
	 */
	public static final String MATCHING_RULE_ID = "MATCHING_RULE_LINK_ID";

	public static final String SYNC_CONNECTOR_URL = "SYNC_CONNECTOR_URL";

	/**
	 * The stored key is "SYNCC_CONNECTOR_USER", so writers and readers must share this constant.
	 */
	public static final String SYNC_CONNECTOR_USER = "SYNCC_CONNECTOR_USER";

	public static final String SYNC_CONNECTOR_PASS = "SYNC_CONNECTOR_PASS";

	public static final String SYNC_CONNECTOR_HT_USER = "SYNC_CONNECTOR_HT_USER";

	public static final String SYNC_CONNECTOR_HT_PASS = "SYNC_CONNECTOR_HT_PASS";

}
