package org.evtetro.bugwerk.naggregator.project.mbean;

import org.jboss.system.ServiceMBean;

/**
 * MBean management interface of the regulation revalidation service.
 */
public interface RegulationRevalidationMBean extends ServiceMBean {

    public String getCronTab();
    public void setCronTab( String cron );
    /**
     * Being in the MBean interface, this can also be invoked manually through JMX.
     */
    public void perform();
    
}
