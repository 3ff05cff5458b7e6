package org.evtetro.bugwerk.naggregator.user.mbean;

import org.jboss.system.ServiceMBean;

/**
 * Configurable MBean for a regular user record sanitization.
 */
public interface UserRecordSanitizingMBean
    extends ServiceMBean {
    
    /**
     * This is the Quartz cron expression for the run schedule, and the implementing constructor
     * supplies the default.
     */
    public String getCronTab();

    public void setCronTab(String cronTab);
    
    /**
     * perform the sanitization once
     */
    public void perform();
    
}
