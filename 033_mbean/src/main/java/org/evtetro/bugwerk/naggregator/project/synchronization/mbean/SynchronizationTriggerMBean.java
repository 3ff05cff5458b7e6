/*
 * JMX management interface exposing the cron expression and a manual perform call.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.mbean;

import org.jboss.system.ServiceMBean;

public interface SynchronizationTriggerMBean extends ServiceMBean {

	public String getCronTab();

	public void setCronTab(String cronTab);

	public void perform();

}
