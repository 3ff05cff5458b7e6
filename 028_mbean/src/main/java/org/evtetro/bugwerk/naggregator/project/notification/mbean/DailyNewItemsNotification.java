/*
 * Schedules a daily job that sends the ticket incident summary report through the notification
 * facade. On start the facade is obtained from its local home via the service locator, and then
 * the superclass lifecycle runs. Each perform call logs in, asks the facade for the report and
 * logs out again.
 */
package org.evtetro.bugwerk.naggregator.project.notification.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.mbean.AbstractQuartzJobBean;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class DailyNewItemsNotification extends AbstractQuartzJobBean implements DailyNewItemsNotificationMBean {
	private static final Log logger = LogFactory.getLog(DailyNewItemsNotification.class);
	
	private NotificationFacadeLocal notificationFacadeLocal;
	
	public DailyNewItemsNotification() {
		// The last argument is a Quartz cron expression (seconds, minutes, hours, day of month,
		// month, day of week), where '?' leaves day of month unset.
		super("DailyNewItemsNotificationJob",
				"DailyNewItemsNotificationCronTrigger",
				"NOTIFICATION_MODULE_JOBS",
				"evtetro.bugwerk.naggregator:notification.job=DailyNewItemsNotification",
				"0 30 6 ? * *"); // default: daily at 6.30am 
	}
	
	public void start() throws Exception {
		this.notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
		super.start();
	}

	public void stop() {
		// The facade is dropped only after the superclass stops, so a later perform call fails on
		// null and that failure is only logged.
		super.stop();
		this.notificationFacadeLocal = null;
	}
	
    protected void startService() throws Exception {
    	this.notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
    	super.startService();
    }
    
	public void perform() {
		try {
			logger.info("Delivering 'Daily New Report Items Notification' to all subscribers.");
			this.login();
			try {
				this.notificationFacadeLocal.performTicketIncidentSummaryReport();
			} finally {
				this.logout();
			}
		} catch (Exception e) {
			logger.error("Problem delivering 'Daily New Report Items Notification' to all subscribers", e);
		}
	}
}
