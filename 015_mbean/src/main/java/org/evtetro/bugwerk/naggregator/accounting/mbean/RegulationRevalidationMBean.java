/*
 * Exposes the job's CronTab attribute and a perform operation, on top of the ServiceMBean
 * lifecycle.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.jboss.system.ServiceMBean;

public interface RegulationRevalidationMBean extends ServiceMBean {
    
    public String getCronTab();

    public void setCronTab(String cronTab);
    
    public void perform();

}
