/*
 * Names the keys that project actions use with the CommonContext this class extends. Each
 * constant's value is its own name.
 */
package org.evtetro.bugwerk.naggregator.project;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Adds no fields or methods of its own, so all behaviour comes from CommonContext.
 */
public class DefaultProjectActionContext extends CommonContext {
    /**
     * PROJECT_GROUP_DTO and PROJECT_GROUP are different strings, so a value put under one is not
     * found under the other. The same holds for the other DTO and non-DTO pairs below.
     */
    public static final String PROJECT_GROUP_DTO = "PROJECT_GROUP_DTO";
    public static final String PROJECT_GROUP = "PROJECT_GROUP";
    public static final String PROJECT_ID = "PROJECT_ID";
    public static final String PROJECT_NAME = "PROJECT_NAME";
    public static final String PUBLIC_PROJECT = "PUBLIC_PROJECT";
    public static final String PROJECT_DTO = "PROJECT_DTO";
    public static final String PROJECT_BEAN = "PROJECT_BEAN";
    public static final String PROJECT_DESCRIPTION = "PROJECT_DESCRIPTION";
    public static final String PROJECT_LICENSE_DTO = "PROJECT_LICENSE_DTO";
    public static final String PROJECT_LICENSE_CODE = "PROJECT_LICENSE_CODE";
    public static final String PROJECT_PAGE_URL = "PROJECT_PAGE_URL";
    public static final String SOFTWARE_LICENSE_DTO_ARRAY = "SOFTWARE_LICENSE_DTO_ARRAY";
    public static final String PROJECT_DTO_ARRAY = "PROJECT_DTO_ARRAY";
    public static final String NOTIFICATION_REGULATION_RECORD_DTO_ARRAY = "NOTIFICATION_REGULATION_RECORD_DTO_ARRAY";
    public static final String PROJECT_MEMBER_NAME = "PROJECT_MEMBER_NAME";
    public static final String PROJECT_MEMBER_ROLE_NAME = "PROJECT_MEMBER_ROLE_NAME";
    /**
     * The key strings below are compared as plain strings, so a caller has to use these exact
     * constants and not spell the names out again.
     */
    public static final String ABANDON_PROJECTS = "ABANDON_PROJECTS";
    public static final String MEMBERSHIPS_TOUCHED = "MEMBERSHIPS_TOUCHED";
    public static final String NEW_PROJECT_MEMBERS_LIST = "NEW_PROJECT_MEMBERS_LIST";
    public static final String ABANDONED_PROJECT_MEMBERS_LIST = "ABANDONED_PROJECT_MEMBERS_LIST";
    public static final String FEATURE_REGULATION_RECORD = "FEATURE_REGULATION_RECORD";
}
