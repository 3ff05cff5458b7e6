/*
 * Wraps a proposed subscription bean in a project action context, storing it under the
 * SUBSCRIPTION_BEAN key from which ModifyNotificationSubscriptionsCommand reads the changes to
 * apply.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.modify;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;

public class ModifyNotificationSubscriptionsContext extends DefaultProjectActionContext {

    public ModifyNotificationSubscriptionsContext(NotificationReportSubscriptionBean subscriptionBean) {
        put(DefaultNotificationActionContext.SUBSCRIPTION_BEAN, subscriptionBean);
    }

}
