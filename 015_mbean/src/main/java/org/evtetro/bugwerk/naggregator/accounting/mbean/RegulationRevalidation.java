/*
 * Runs the accounting facade's global regulation revalidation as a scheduled job. The constructor
 * hands names, a group, an object name and a schedule to AbstractQuartzJobBean; start or
 * startService creates the facade; perform logs in, calls revalidateGlobalRegulations and logs
 * out.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class RegulationRevalidation extends AbstractQuartzJobBean implements
        RegulationRevalidationMBean {

    private static final Log log = LogFactory
            .getLog(RegulationRevalidation.class);

    private AccountingFacadeLocal accountingFacadeLocal;

    public RegulationRevalidation() {
        // Read as Quartz cron fields (seconds, minutes, hours, day of month, month, day of week),
        // the schedule fires at second 0 of minute 1 of every hour.
        super("GlobalRegulationRevalidationJob",
              "GlobalRegulationRevalidationCronTrigger", 
              "PROJECT_MODULE_JOBS", 
              "evtetro.bugwerk.naggregator:project.job=GlobalRegulationRevalidation",
              "0 1 * ? * *");
    }

    @Override
    public void start() throws Exception {
        accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome("AccountingFacadeLocal")).create();
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        // Cleared after super.stop(); a perform call after this hits a NullPointerException, which
        // perform's own catch logs.
        accountingFacadeLocal = null;
    }

    @Override
    protected void startService() throws Exception {
        accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome("AccountingFacadeLocal")).create();
        super.startService();
    }

    public void perform() {
        try {
            log.info("Performing global project regulations revalidation.");
            // If login throws, the inner try is never entered and logout is skipped; any
            // exception, whether from these calls or from the facade, is logged and not rethrown.
            login();
            try {
                accountingFacadeLocal.revalidateGlobalRegulations();
            } finally {
                logout();
            }
        } catch (Exception e) {
            log.error("Problem performing global project regulations revalidation.", e);
        }
    }
}
