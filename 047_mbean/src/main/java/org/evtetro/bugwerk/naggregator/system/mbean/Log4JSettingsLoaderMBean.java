/*
 * JMX interface exposing the log4j config path and its refresh period, plus JBoss service
 * lifecycle operations.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import org.jboss.system.ServiceMBean;

public interface Log4JSettingsLoaderMBean extends ServiceMBean {
  
  public String getConfigLocation();
  public void setConfigLocation(String configLocation);    
  public int getRefreshPeriod();
  public void setRefreshPeriod(int refreshPeriod);
  
}
