/*
 * Caching profile for the order summary page, using the same feature choices as the order
 * management page. Transactions and order records are enabled, while both account links are
 * disabled.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.profile;

import org.evtetro.bugwerk.naggregator.project.web.profile.PlainProjectsBeanCaching;

public class OrderSummaryPageBeanCaching extends PlainProjectsBeanCaching {
	
	public OrderSummaryPageBeanCaching() {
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
