/*
 * Schedules a daily job that sends the ticket quota warning report through the notification
 * facade. Its default schedule runs fifteen minutes before the incident summary job in the same
 * job group. Start creates the facade and then runs the superclass lifecycle, and perform wraps
 * the report call in a login and logout.
 */
package org.evtetro.bugwerk.naggregator.project.notification.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class DailyTicketQuotaWarnNotification extends AbstractQuartzJobBean implements DailyTicketQuotaWarnNotificationMBean {
	private static final Log logger = LogFactory.getLog(DailyTicketQuotaWarnNotification.class);
	
	private NotificationFacadeLocal notificationFacadeLocal;
	
	public DailyTicketQuotaWarnNotification() {
		super("DailyTicketQuotaWarnNotificationJob",
				"DailyTicketQuotaWarnNotificationCronTrigger",
				"NOTIFICATION_MODULE_JOBS",
				"evtetro.bugwerk.naggregator:notification.job=DailyTicketQuotaWarnNotification",
				"0 15 6 ? * *"); // default: daily at 6.15am 
	}
	
	public void start() throws Exception {
		// The facade is created before the superclass start, so perform has it once starting
		// completes.
		this.notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
		super.start();
	}

	public void stop() {
		super.stop();
		this.notificationFacadeLocal = null;
	}
	
    protected void startService() throws Exception {
    	this.notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
    	super.startService();
    }
    
	public void perform() {
		try {
			logger.info("Delivering 'Daily Quota Warn Notification' to all subscribers.");
			// If login throws, logout is skipped because the call sits outside the inner try; the
			// outer catch logs either failure, so nothing reaches the caller.
			this.login();
			try {
				this.notificationFacadeLocal.performTicketQuotaWarningReport();
			} finally {
				this.logout();
			}
		} catch (Exception e) {
			logger.error("Problem delivering 'Daily Quota Warn Notification' to all subscribers.", e);
		}
	}
}
