/*
 * Wraps a proposed subscription bean in a project action context, storing it under the
 * SUBSCRIPTION_BEAN key from which CreateNotificationSubscriptionsCommand reads its input.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.create;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;

public class CreateNotificationSubscriptionsContext extends DefaultProjectActionContext {

    public CreateNotificationSubscriptionsContext(NotificationReportSubscriptionBean subscriptionBean) {
        put(DefaultNotificationActionContext.SUBSCRIPTION_BEAN, subscriptionBean);
    }

}
