/*
 * Holds the string keys under which actions store and read values in a shared context: form input,
 * DTOs, beans and session data. Each constant's value is the key itself. Actions and page
 * rendering therefore agree on an entry only by using the same constant.
 */
package org.evtetro.bugwerk.naggregator.user;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Default context tokens used to pass data between actions and render web pages. Strings used as keys in both cases.
 */
public class DefaultUserActionContext extends CommonContext {

	/**
	 * Except for the two noted below, each key's string equals its constant name, so a lookup by
	 * literal text such as "USER_NAME" reaches the same entry as the constant.
	 */
	public final static String USER_NAME = "USER_NAME";
	public final static String TOS_ACCEPTED = "TOS_ACCEPTED";
	public final static String IS_CONSUMER_ACCOUNT = "IS_CONSUMER_ACCOUNT";
	public final static String ALL_COUNTRIES_DTO_ARRAY = "ALL_COUNTRIES_DTO_ARRAY";
	public final static String ALL_SALUTATIONS_DTO_ARRAY = "ALL_SALUTATIONS_DTO_ARRAY";
	public final static String REQ_USER_NAME = "REQ_USER_NAME";
	public final static String CURRENT_PASSWORD = "CURRENT_PASSWORD";
	/**
	 * REQ_PASSWORD1 and REQ_PASSWORD2 are separate keys, so both password entries can be held side
	 * by side in one context.
	 */
	public final static String REQ_PASSWORD1 = "REQ_PASSWORD1";
	public final static String REQ_PASSWORD2 = "REQ_PASSWORD2";
	public final static String REQ_GEN_MAIL = "REQ_GEN_MAIL";
	public final static String ACTIVATION_TOKEN = "ACTIVATION_TOKEN";
	public final static String INITIAL_USER_ROLES = "INITIAL_USER_ROLES";

	public final static String SALUTATION = "SALUTATION";
	public final static String FIRST_NAME = "FIRST_NAME";
	public final static String LAST_NAME = "LAST_NAME";
	public final static String COMPANY_TITLE = "COMPANY_TITLE";
	public final static String COMPANY_NICK = "COMPANY_NICK";
	public final static String STREET_ADDRESS = "STREET_ADDRESS";
	public final static String POSTAL_CODE = "POSTAL_CODE";
	public final static String CITY = "CITY";
	public final static String COUNTRY = "COUNTRY";
	public final static String VAT_ID = "VAT_ID";
	public final static String SUPPLIED_TOKEN = "SUPPLIED_TOKEN";
	public final static String SESSION_ID = "SESSION_ID";
	public final static String CREATION_DATE = "CREATION_DATE";
	public final static String LAST_ACCESS_DATE = "LAST_ACCESS_DATE";
	public final static String CALLER_ADDRESS = "CALLER_ADDRESS";
	public final static String FACADE_NAME = "FACADE_NAME";

	/**
	 * Keys ending in _DTO hold a single data object and keys ending in _DTO_ARRAY hold an array of
	 * them. The orphaning and orphaned arrays use distinct keys, so both lists can coexist in one
	 * context.
	 */
	public final static String USER_DTO = "USER_DTO";
	public final static String USER_DTO_ARRAY = "USER_DTO_ARRAY";
	public final static String ORPHANING_USER_DTO_ARRAY = "ORPHANING_USER_DTO_ARRAY";
	public final static String ORPHANED_USER_DTO_ARRAY = "ORPHANED_USER_DTO_ARRAY";
	public final static String USER_LOCALE_LINK_DTO = "USER_LOCALE_LINK_DTO";

	public final static String USER_WEB_BEAN = "USER_WEB_BEAN";
	public final static String USER_CONTACT_DATA_DTO = "USER_CONTACT_DATA_DTO";
	public final static String USER_ACTIVATION_RECORD_DTO_ARRAY = "USER_ACTIVATION_RECORD_DTO_ARRAY";
	/**
	 * The stored key is "ROLE_NAME", without the plural. Code that reads this entry by literal
	 * text must use that spelling rather than the constant's name.
	 */
	public final static String ROLE_NAMES = "ROLE_NAME";
	public final static String ACTIVATION_RECORD_NEW_STATE = "ACTIVATION_RECORD_NEW_STATE";
	/**
	 * The key string is "ACCOUNT_CREATION_APPROVAL_COMMENT" and does not match the constant's
	 * name. This constant is the only name here that links the two.
	 */
	public final static String ACTIVATION_RECORD_STATE_CHANGE_COMMENT = "ACCOUNT_CREATION_APPROVAL_COMMENT";
	public final static String USER_BEAN = "USER_BEAN";
	public final static String SESSION_CONTEXT = "SESSION_CONTEXT";
	public final static String USER_DELETABLE = "USER_DELETABLE";

}
