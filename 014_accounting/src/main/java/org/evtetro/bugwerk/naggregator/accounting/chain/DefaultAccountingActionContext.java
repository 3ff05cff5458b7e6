/*
 * Defines the string keys under which accounting actions supply and read data in their shared
 * CommonContext. Each constant is one key, and no two constants share a string value, so each
 * addresses its own entry. Matching is by the string value, not by the constant's name.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Action context for accounting actions. Contains constants under which data
 * is supplied.
 *
 */
public class DefaultAccountingActionContext extends CommonContext {

	/**
	 * Product names and their quantities are supplied under two separate keys.
	 */
	public static final String SELECTED_PRODUCT_NAMES = "SELECTED_PRODUCT_NAMES";
	public static final String SELECTED_PRODUCT_QUANTITIES = "SELECTED_PRODUCT_QUANTITIES";
	/**
	 * The constant's name and its value are spelled alike, so code that uses the literal string
	 * must use this spelling.
	 */
	public static final String UNLCLEARED_PAYMENTS_ARRAY = "UNLCLEARED_PAYMENTS_ARRAY";
	public static final String MODIFIED_PAYMENT_ACCOUNTS_ARRAY = "MODIFIED_PAYMENT_ACCOUNTS_ARRAY";
	public static final String MONEYBOOKERS_ACCOUNT_NAME = "MONEYBOOKERS_ACCOUNT_NAME";
	/**
	 * The value differs from the constant's name, so code that uses the literal key must write
	 * "USER_BILLING_DATA".
	 */
	public static final String BILLING_USER_CONTACT_DATA = "USER_BILLING_DATA";
	public static final String ORDER_RECORD_DTO_ARRAY = "ORDER_RECORD_DTO_ARRAY";
	public static final String SETTLED_ORDER_RECORD_DTO_ARRAY = "SETTLED_ORDER_RECORD_DTO_ARRAY";
	/**
	 * The key string says PROFILE where the constant says PRODUCT, so code that uses the literal
	 * must follow the string.
	 */
	public static final String ORDERED_QUOTA_PRODUCT_NAME = "ORDERED_QUOTA_PROFILE_NAME";
	/**
	 * The value again differs from the constant's name, so code that uses the literal must write
	 * "QUOTA_UPGRADE_ORDER_QUANTITY".
	 */
	public static final String ORDERED_QUOTA_PRODUCT_QUANTITY ="QUOTA_UPGRADE_ORDER_QUANTITY";
	public static final String ORDERED_NOTIFICATION_PRODUCT_NAME = "ORDERED_NOTIFICATION_PRODUCT_NAME";
	public static final String ORDERED_NOTIFICATION_PRODUCT_QUANTITY = "ORDERED_NOTIFICATION_PRODUCT_QUANTITY";
	/**
	 * An order record may be supplied by its id, by its DTO or in an array, each under its own
	 * key.
	 */
	public static final String ORDER_RECORD_ID = "ORDER_RECORD_ID";
	public static final String ORDER_RECORD_DTO = "ORDER_RECORD_DTO";
	public static final String ORDER_RECORD_WEB_BEAN_ARRAY = "ORDER_RECORD_WEB_BEAN_ARRAY";
	public static final String ORDER_RECORD_STATE = "ORDER_RECORD_STATE";
	public static final String ORDER_RECORD_COMMENT = "ORDER_RECORD_COMMENT";
	public static final String TRANSACTION_RECEIVED_DATE = "TRANSACTION_RECEIVED_DATE";
	/**
	 * The cent amount, currency, account ident, type, external id and comment of a transaction are
	 * each supplied under their own key.
	 */
	public static final String TRANSACTION_CENT_AMOUNT = "TRANSACTION_CENT_AMOUNT";
	public static final String TRANSACTION_CURRENCY = "TRANSACTION_CURRENCY";
	public static final String TRANSACTION_ACCOUNT_IDENT = "TRANSACTION_ACCOUNT_IDENT";
	public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
	public static final String TRANSACTION_EXTERNAL_ID = "TRANSACTION_EXTERNAL_ID";
	public static final String TRANSACTION_COMMENT = "TRANSACTION_COMMENT";
	public static final String TRANSACTION_ID = "TRANSACTION_ID";
	public static final String TRANSACTION_DTO = "TRANSACTION_DTO";
	/**
	 * The value drops the word WEB that the constant's name carries, so code that uses the literal
	 * must write "TRANSACTION_BEAN_ARRAY".
	 */
	public static final String TRANSACTION_WEB_BEAN_ARRAY = "TRANSACTION_BEAN_ARRAY";
	public static final String PRODUCT_CATALOG_WEB_BEAN = "PRODUCT_CATALOG_WEB_BEAN";
	public static final String PAYMENT_ACCOUNT_DTO = "PAYMENT_ACCOUNT_DTO";
	public static final String ACCOUNTING_CONFIGURATION_MBEAN = "ACCOUNTING_CONFIGURATION_MBEAN";
	public static final String PDF_DATA = "PDF_DATA";
	public static final String ACCOUNTING_CONFIGURATION_WEB_BEAN = "ACCOUNTING_CONFIGURATION_WEB_BEAN";
	public static final String ORDER_RECORD_WITHDRAWN = "ORDER_RECORD_WITHDRAWN";
	/**
	 * The six bank account fields are kept apart, one key for each field.
	 */
	public static final String BANK_ACCOUNT_ACCOUNT_HOLDER = "BANK_ACCOUNT_ACCOUNT_HOLDER";
	public static final String BANK_ACCOUNT_ACCOUNT_NUMBER = "BANK_ACCOUNT_ACCOUNT_NUMBER";
	public static final String BANK_ACCOUNT_SORT_CODE = "BANK_ACCOUNT_SORT_CODE";
	public static final String BANK_ACCOUNT_BANK_NAME = "BANK_ACCOUNT_BANK_NAME";
	public static final String BANK_ACCOUNT_BIC = "BANK_ACCOUNT_BIC";
	public static final String BANK_ACCOUNT_IBAN = "BANK_ACCOUNT_IBAN";
	public static final String PRODUCT_ITEM_DTO = "PRODUCT_ITEM_DTO";
	public static final String PRODUCT_GROUP_NAME = "PRODUCT_GROUP_NAME";
	public static final String PRODUCT_ITEM_NAME = "PRODUCT_ITEM_NAME";
	public static final String PRODUCT_ITEM_INTERVAL_LENGTH = "PRODUCT_ITEM_INTERVAL_LENGTH";
	/**
	 * The constant's name says MONTHLY but the stored key says INTERVAL, so code that uses the
	 * literal must follow the string.
	 */
	public static final String PRODUCT_ITEM_MONTHLY_PRICE = "PRODUCT_ITEM_INTERVAL_PRICE";
	public static final String PRODUCT_ITEM_EFFECT = "PRODUCT_ITEM_EFFECT";
	public static final String PRODUCT_ITEM_COMPARABLE = "PRODUCT_ITEM_COMPARABLE";
	public static final String PRODUCT_ITEM_BOOKABLE = "PRODUCT_ITEM_BOOKABLE";
	
}
