/*
 * Names the switches that page caching profiles pass to setFeatureEnabled. The string values, not
 * the constant names, are the keys, and LINK_ORDER_RECORDS maps to a different text.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.profile;

public class AccountingBeanCachingFeatures {

	public static final String LINK_TRANSACTIONS =
			"LINK_TRANSACTIONS_TO_PAYMENT_ACCOUNT";
	
	public static final String LINK_ORDER_RECORDS =
			"LINK_ORDERS_TO_PAYMENT_ACCOUNT";

	public static final String LINK_MB_ACCOUNT_TO_PAYMENT_ACCOUNT =
			"LINK_MB_ACCOUNT_TO_PAYMENT_ACCOUNT";
	
	public static final String LINK_BANK_ACCOUNT_TO_PAYMENT_ACCOUNT =
			"LINK_BANK_ACCOUNT_TO_PAYMENT_ACCOUNT";
	
}
