/*
 * Runs a daily scheduled job that has the user facade EJB sanitize stored user records. Both start
 * paths create the facade before handing over to the base class, and stop drops it only after the
 * base class stops; perform wraps the facade call in login and logout.
 */
package org.evtetro.bugwerk.naggregator.user.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * Scheduled job that triggers the sanitizing of the user record base.
 */
public class UserRecordSanitizing extends AbstractQuartzJobBean implements
        UserRecordSanitizingMBean {

    private static final Log log = LogFactory
            .getLog(UserRecordSanitizing.class);

    private UserFacadeLocal userFacadeLocal;

    public UserRecordSanitizing() {
        // The cron fields read seconds, minutes, hours, day of month, month, day of week, so 0 50
        // 6 ? * * fires every day at 06:50:00.
        super("UserRecordSanitizingJob", //
                "UserRecordSanitizingCronTrigger", //
                "USER_MODULE_JOBS", //
                "evtetro.bugwerk.naggregator:user.job=UserRecordSanitizing",
                "0 50 6 ? * *");
    }

    @Override
    public void start() throws Exception {
        this.userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
        // The facade is assigned before delegating, so it is already set when the base class start
        // runs.
        super.start();
    }

    @Override
    public void stop() {
        super.stop();
        this.userFacadeLocal = null;
    }

    @Override
    protected void startService() throws Exception {
        this.userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
        super.startService();
    }

    public void perform() {
        try {
            log.info("Performing scheduled user record base sanitizing...");
            this.login();
            try {
                this.userFacadeLocal.sanitizeUserRecords();
            } finally {
                // Logout sits in finally so it still runs when sanitizing throws.
                this.logout();
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so they never leave perform.
            log
                    .error(
                            "Problem performing scheduled user record base sanitizing..",
                            e);
        }
    }
}
