/*
 * Runs an accounting check on a schedule: start or startService creates the accounting facade,
 * then perform calls its withdrawal expiration routine. The facade reference is the only shared
 * state, set before the parent starts and cleared after it stops.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class WithdrawalExpiration extends AbstractQuartzJobBean implements WithdrawalExpirationMBean {
    private static final Log log = LogFactory.getLog(WithdrawalExpiration.class);
    private AccountingFacadeLocal accountingFacadeLocal;

    public WithdrawalExpiration() {
        // Read as a Quartz cron expression, the last string fires at 06:40:00 every day.
        super("OrderWithdrawalRightExpirationJob", "OrderWithdrawalRightExpirationCronTrigger", "ACCOUNTING_MODULE_JOBS",
                "evtetro.bugwerk.naggregator:accounting.job=OrderWithdrawalRightExpiration", "0 40 6 ? * *");
    }

    /**
     * Creating the facade before super.start() puts it in place before the parent's start logic
     * runs; a lookup or create failure aborts before super.start() is reached.
     */
    public void start() throws Exception {
        AccountingFacadeLocalHome accountingFacadeLocalHome = (AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome("AccountingFacadeLocal");
        accountingFacadeLocal = accountingFacadeLocalHome.create();
        super.start();
    }

    public void stop() {
        super.stop();
        accountingFacadeLocal = null;
    }

    protected void startService() throws Exception {
        AccountingFacadeLocalHome accountingFacadeLocalHome = (AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome("AccountingFacadeLocal");
        accountingFacadeLocal = accountingFacadeLocalHome.create();
        super.startService();
    }

    public void perform() {
        try {
            log.info("Performing check for order expiring withdrawal rights.");
            // After stop has cleared the facade this throws NullPointerException, which the catch
            // below logs like any other failure.
            accountingFacadeLocal.doExpireOrderWithdrawal();
        } catch (Exception e) {
            log.error("Problem performing check for order expiring withdrawal rights!", e);
        }
    }
}
