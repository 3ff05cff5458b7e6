/*
 * Runs as a JBoss service that points Log4J at an XML configuration file and has Log4J re-read it
 * on a fixed period. The file path and the period are MBean attributes. Starting the service, or
 * changing the period, hands both to DOMConfigurator.configureAndWatch, so the path must be set
 * before either happens.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.xml.DOMConfigurator;
import org.jboss.system.ServiceMBeanSupport;

/**
 * 
 * JBoss MBean based extension of Log4J that starts up with JBoss and
 * configures Log4J from the configured XML file.
 * 
 */
public class Log4JSettingsLoader extends ServiceMBeanSupport
		implements
			Log4JSettingsLoaderMBean {


	private static final Log logger = LogFactory
			.getLog(Log4JSettingsLoader.class);


	private String configLocation;

	/**
	 * Milliseconds between checks of the config file for changes; 60 * 1000 is one minute.
	 */
	private int refreshPeriod = 60 * 1000;

	public String getConfigLocation() {
		return configLocation;
	}


	public void setConfigLocation(String configLocation) {
		this.configLocation = configLocation;
		// Only logs whether the file exists; a missing file is not rejected, and the new path is
		// used at the next configure call.
		logger.info("New Log4j config file '" + configLocation + "' was "
				+ ((new File(configLocation).exists()) ? "found" : "not found")
				+ ".");
	}

	public void startService() throws Exception {
		logger.info("Log4JSettingsLoaderService started with config '"
				+ new File(configLocation).getAbsolutePath()
				+ "', refresh period is '" + refreshPeriod + "'.");
		logger.info("Config file was " + ((new File(configLocation).exists()) ? "found" : "not found") + ".");
		callDOMConfigurator();
	}

	@Override
	public void start() throws Exception {
		logger.info("Starting Log4JSettingsLoaderService.");
		super.start();
	}

	@Override
	public void stop() {
		logger.info("Stopping Log4JSettingsLoaderService.");
		super.stop();
	}

	public int getRefreshPeriod() {
		return refreshPeriod;
	}

	public void setRefreshPeriod(int refresh) {
		this.refreshPeriod = refresh;
		logger.info("New Log4j config refresh period is '" + refresh + "'.");
		// Reconfigures at once so the new period applies immediately; configLocation must already
		// be set.
		callDOMConfigurator();
	}

	/**
	 * <p>
	 * Configures Log4J from the config file and watches it for changes using
	 * the refresh period.
	 */
	public void callDOMConfigurator() {
		DOMConfigurator.configureAndWatch(new File(configLocation)
				.getAbsolutePath(), refreshPeriod);
	}

}
