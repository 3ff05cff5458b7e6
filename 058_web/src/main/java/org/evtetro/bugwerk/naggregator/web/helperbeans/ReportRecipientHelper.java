/*
 * Pairs a report subscription recipient with a report subscription so the web tier can pass both
 * as one object. Both fields stay null until their setters run. Nothing checks that the recipient
 * belongs to the subscription.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;

public class ReportRecipientHelper {

	private NotificationReportSubscriptionRecipientBean recipientBean;
	private NotificationReportSubscriptionBean subscriptionBean;
	
	public NotificationReportSubscriptionRecipientBean getRecipientBean() {
		return recipientBean;
	}
	public void setRecipientBean(
			NotificationReportSubscriptionRecipientBean recipientBean) {
		this.recipientBean = recipientBean;
	}
	public NotificationReportSubscriptionBean getSubscriptionBean() {
		return subscriptionBean;
	}
	public void setSubscriptionBean(
			NotificationReportSubscriptionBean subscriptionBean) {
		this.subscriptionBean = subscriptionBean;
	}
}
