package org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.create;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;

/**
 * Chain context that carries the new subscription proposal under the key
 * CreateNotificationSubscriptionsCommand reads.
 */
public class CreateNotificationSubscriptionsContext extends DefaultProjectActionContext {

    public CreateNotificationSubscriptionsContext(NotificationReportSubscriptionBean subscriptionBean) {
        put("SUBSCRIPTION_BEAN", subscriptionBean);
    }

}
