/*
 * Exposes the JBoss service lifecycle plus a CronTab attribute and a perform operation over JMX.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.jboss.system.ServiceMBean;

public interface WithdrawalExpirationMBean extends ServiceMBean {
    public String getCronTab();
    public void setCronTab(String s);

    public void perform();
}
