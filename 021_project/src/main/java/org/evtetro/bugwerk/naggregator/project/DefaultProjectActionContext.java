package org.evtetro.bugwerk.naggregator.project;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Keys for values that project actions keep in the shared context. Some stored strings differ from
 * the constant names (SELECTED_WEB_PROJECT_BEAN is stored as "USERS_WEB_PROJECT_BEAN"), so look
 * entries up through these constants, never through literals.
 */
public class DefaultProjectActionContext extends CommonContext {
	
	/**
	 * The group has two separate entries, the DTO and the plain group; a reader must use the key
	 * the writer used.
	 */
	public static final String PROJECT_GROUP_DTO = "PROJECT_GROUP_DTO";
	public static final String PROJECT_GROUP = "PROJECT_GROUP";
	
	/**
	 * Id, name and DTO of a project are three independent keys.
	 */
	public static final String PROJECT_ID = "PROJECT_ID";
	public static final String PROJECT_NAME       = "PROJECT_NAME";
    public static final String PROJECT_DTO = "PROJECT_DTO"; 

	public static final String PROJECT_DESCRIPTION = "PROJECT_DESCRIPTION";
	public static final String PROJECT_LICENSE_DTO = "PROJECT_LICENSE_DTO";
	public static final String PROJECT_LICENSE_CODE = "PROJECT_LICENSE_CODE";
	public static final String PROJECT_PAGE_URL = "PROJECT_PAGE_URL";
	
	// holds all software licenses from db
	public static final String SOFTWARE_LICENSE_DTO_ARRAY = "SOFTWARE_LICENSE_DTO_ARRAY";
	
	// holds the project we are viewing
	public static final String SELECTED_WEB_PROJECT_BEAN = "USERS_WEB_PROJECT_BEAN";

	// used to display all projects
	public static final String PROJECT_DTO_ARRAY = "PROJECT_DTO_ARRAY";

	// will hold the quotas for all projects
	public static final String QUOTA_REGULATION_RECORD_DTO_ARRAY = "QUOTA_REGULATION_RECORD_DTO_ARRAY";

	// will hold the notifications performed
	public static final String NOTIFICATION_REGULATION_RECORD_DTO_ARRAY = "NOTIFICATION_REGULATION_RECORD_DTO_ARRAY";

	// will hold the actual notification request
	public static final String NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY = "NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY";
	
	// will hold the recipients of sent reports
	public static final String NOTIFICATION_REPORT_SUBSCRIPTION_RECIPIENT_DTO_ARRAY = "NOTIFICATION_REPORT_SUBSCRIPTION_RECICPIENT_DTO_ARRAY";

	// will hold mailaddresses
	public static final String NOTIFICATION_REPORT_MAILADDRESS_ARRAY = "NOTIFICATION_REPORT_MAILADDRESS_ARRAY";

	// will hold project reporttypes as names
	public static final String NOTIFICATION_REPORT_TYPE_NAME_ARRAY = "NOTIFICATION_REPORT_TYPE_NAME_ARRAY";
}
