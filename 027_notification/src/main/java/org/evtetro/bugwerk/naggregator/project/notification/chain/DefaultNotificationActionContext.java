/*
 * Defines the shared keys under which notification commands read and write their inputs, such as
 * subscription DTO arrays, subscription beans and regulation record beans, in a Commons Chain
 * context.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Context for various notification actions, e.g. subscription.
 * 
 */
public class DefaultNotificationActionContext extends CommonContext {
    public static final String NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY = "NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY";
    public static final String SUBSCRIPTION_BEAN = "SUBSCRIPTION_BEAN";
    public static final String NOTIFICATION_REGULATION_RECORD_BEAN = "NOTIFICATION_REGULATION_RECORD_BEAN";
}
