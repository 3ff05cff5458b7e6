/*
 * Wraps a single regulation record bean into a chain context, under the key that
 * RegulateProjectCommand reads.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.create;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Regulate a project by feature.
 * 
 */
public class RegulateProjectContext extends CommonContext {
    public RegulateProjectContext(NotificationRegulationRecordBean projectFeatureBean) {
        // The bean is stored as given, and the command checks later whether it is null.
        put(DefaultNotificationActionContext.NOTIFICATION_REGULATION_RECORD_BEAN, projectFeatureBean);
    }
}
