/*
 * Caching profile for the payment configuration page, the reverse of the order pages. It turns on
 * the two account-to-payment-account features and turns off the transaction and order-record
 * features.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.profile;

import org.evtetro.bugwerk.naggregator.project.web.profile.PlainProjectsBeanCaching;

public class PaymentConfigPageBeanCaching extends PlainProjectsBeanCaching {
	
	public PaymentConfigPageBeanCaching() {
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_TRANSACTIONS,
				false);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_ORDER_RECORDS,
				false);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_MB_ACCOUNT_TO_PAYMENT_ACCOUNT,
				true);
		this.setFeatureEnabled(
				AccountingBeanCachingFeatures.LINK_BANK_ACCOUNT_TO_PAYMENT_ACCOUNT,
				true);
	}

	
}
