/*
 * Caching profile for the order management page. It keeps the base project caching and turns on
 * the transaction and order-record features, while turning off both account-to-payment-account
 * features.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.profile;

import org.evtetro.bugwerk.naggregator.project.web.profile.PlainProjectsBeanCaching;

public class OrderManagementPageBeanCaching extends PlainProjectsBeanCaching {
	
	/**
	 * All four features are set explicitly, so whatever the base class defaults to, the page gets
	 * exactly this combination.
	 */
	public OrderManagementPageBeanCaching() {
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_TRANSACTIONS,
				true);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_ORDER_RECORDS,
				true);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_MB_ACCOUNT_TO_PAYMENT_ACCOUNT,
				false);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_BANK_ACCOUNT_TO_PAYMENT_ACCOUNT,
				false);
	}
	
}
