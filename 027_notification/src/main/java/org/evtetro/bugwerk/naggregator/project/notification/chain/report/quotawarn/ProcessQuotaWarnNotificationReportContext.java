/*
 * Chain context for the quota warn report; it adds nothing to CommonContext but its own type.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ProcessQuotaWarnNotificationReportContext extends CommonContext {
    public ProcessQuotaWarnNotificationReportContext() throws Exception {
    }
}
