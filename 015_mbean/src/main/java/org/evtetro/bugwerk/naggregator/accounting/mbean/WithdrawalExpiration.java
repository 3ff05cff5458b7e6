/*
 * Runs the accounting facade's doExpireOrderWithdrawal as a scheduled job. It is built on
 * AbstractQuartzJobBean the same way as the regulation revalidation job, except that the facade
 * home is looked up under AccountingFacadeLocalHome.JNDI_NAME.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class WithdrawalExpiration extends AbstractQuartzJobBean implements
        WithdrawalExpirationMBean {

    private static final Log log = LogFactory
            .getLog(WithdrawalExpiration.class);

    private AccountingFacadeLocal accountingFacadeLocal;

    public WithdrawalExpiration() {
        // As a Quartz cron expression, this schedule fires once a day at 06:40:00.
        super("OrderWithdrawalRightExpirationJob", 
              "OrderWithdrawalRightExpirationCronTrigger", 
              "ACCOUNTING_MODULE_JOBS", 
              "evtetro.bugwerk.naggregator:accounting.job=OrderWithdrawalRightExpiration",
              "0 40 6 ? * *");
    }

    @Override
    public void start() throws Exception {
        // The facade is created before super.start(), so the field is already set when the
        // superclass's start logic runs; startService repeats the same lookup.
        accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        accountingFacadeLocal = null;
    }

    @Override
    protected void startService() throws Exception {
        accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
        super.startService();
    }

    public void perform() {
        try {
            log.info("Performing check for order expiring withdrawal rights.");
            // The finally ends the session even when the facade throws; the outer catch logs any
            // exception, including one from login, and perform returns normally.
            login();
            try {
                accountingFacadeLocal.doExpireOrderWithdrawal();
            } finally {
                logout();
            }
        } catch (Exception e) {
            log.error("Problem performing check for order expiring withdrawal rights!", e);
        }
    }
}
