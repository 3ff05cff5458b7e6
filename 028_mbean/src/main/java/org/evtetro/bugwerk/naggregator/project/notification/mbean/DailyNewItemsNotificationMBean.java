/*
 * Exposes the incident summary job's cron schedule and manual trigger as a service MBean.
 */
package org.evtetro.bugwerk.naggregator.project.notification.mbean;

import org.jboss.system.ServiceMBean;

public interface DailyNewItemsNotificationMBean extends ServiceMBean{
	public String getCronTab();
	public void setCronTab(String pCronTab);
	public void perform();
}
