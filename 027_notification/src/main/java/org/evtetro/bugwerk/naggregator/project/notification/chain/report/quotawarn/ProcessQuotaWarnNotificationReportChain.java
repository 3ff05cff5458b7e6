/*
 * Runs the daily quota warn report in three steps: load active subscriptions, mail the reports,
 * then persist the subscriptions' updated run dates.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn;

import org.apache.commons.chain.impl.ChainBase;

public class ProcessQuotaWarnNotificationReportChain extends ChainBase {

    public ProcessQuotaWarnNotificationReportChain() {
        super();
        addCommand(new ObtainSubscriptionsFromDAO());
        addCommand(new ProcessNotificationReportSubscriptions());
        addCommand(new SaveAllDTOsToDAO());
    }
}
