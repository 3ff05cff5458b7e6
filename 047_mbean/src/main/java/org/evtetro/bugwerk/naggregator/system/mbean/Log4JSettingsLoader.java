/*
 * JBoss service that loads a log4j XML configuration from a file path and has log4j re-read it at
 * a set interval. configLocation must be set before the service starts or before the refresh
 * period changes, because both build a File from it. Starting the service and changing the period
 * each call configureAndWatch again.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.xml.DOMConfigurator;
import org.jboss.system.ServiceMBeanSupport;

public class Log4JSettingsLoader extends ServiceMBeanSupport implements Log4JSettingsLoaderMBean {
    
  private static final Log logger = LogFactory.getLog(Log4JSettingsLoader.class);
  
  private String configLocation;
  private int refreshPeriod;
  
  {
    // 60000 ms, meaning one minute between checks of the config file.
    refreshPeriod = 60000;
  }
  
  public String getConfigLocation() {
    return configLocation;
  }

  /**
   * Only records and logs the new path; the new file is read when startService or setRefreshPeriod
   * next runs.
   */
  public void setConfigLocation(String configLocation) {
    this.configLocation = configLocation;
    logger.info("New Log4j config file '" + configLocation + "' was " +
    		(new File(configLocation).exists() ? "found" : "not found") + ".");
  }

  public void startService() throws Exception {
    logger.info("Log4JSettingsLoaderService started with config '" + new File(configLocation).getAbsolutePath() +
    		"', refresh period is '" + refreshPeriod + "'.");
    logger.info("Config file was " +
	        (new File(configLocation).exists() ? "found" : "not found") +
	        ".");
    callDOMConfigurator();
  }

  public void start() throws Exception {
    logger.info("Starting Log4JSettingsLoaderService.");
    super.start();
  }
  
  public void stop() {
    logger.info("Stopping Log4JSettingsLoaderService.");
    super.stop();
  }

  public int getRefreshPeriod() {
    return refreshPeriod;
  }

  public void setRefreshPeriod(int refreshPeriod) {
    this.refreshPeriod = refreshPeriod;
    logger.info("New Log4j config refresh period is '" + refreshPeriod + "'.");
    // The new period takes effect at once, by configuring and watching the file again.
    callDOMConfigurator();
  }
  
  public void callDOMConfigurator() {
    // The path is made absolute, so a relative configLocation resolves against the server's
    // working directory.
    DOMConfigurator.configureAndWatch(new File(configLocation).getAbsolutePath(), refreshPeriod);
  }

}
